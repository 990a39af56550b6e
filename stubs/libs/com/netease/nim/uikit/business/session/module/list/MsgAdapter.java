// Replaces NetEase IM UIKit (fork) MsgAdapter: the session's message list, one view holder class per attachment type.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no time labels between messages, unlike the UIKit adapter. View type numbers are
 * handed out in the order holder classes are first met.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

    public interface ViewHolderEventListener {
        void sendMsgClick(IMMessage message);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgViewHolder;

        Holder(View itemView, MsgViewHolderBase msgViewHolder) {
            super(itemView);
            this.msgViewHolder = msgViewHolder;
        }
    }

    private final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();
    private final ViewHolderEventListener eventListener;
    private RecyclerView recyclerView;

    public MsgAdapter(List<IMMessage> data, ViewHolderEventListener eventListener) {
        super(data);
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /** Scrolls to the last message. */
    public void toBottommPos() {
        if (recyclerView != null && getItemCount() > 0) recyclerView.scrollToPosition(getItemCount() - 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = NimUIKit.getMsgItemViewHolder(mData.get(position).getAttachment());
        if (!viewTypes.contains(type)) viewTypes.add(type);
        return viewTypes.indexOf(type);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            MsgViewHolderBase msgViewHolder = viewTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new Holder(msgViewHolder.createItemView(parent), msgViewHolder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.msgViewHolder.bindMessage(mData.get(position));
    }
}
