// Replaces NetEase IM UIKit (fork) MsgViewHolderBase: lays out one message row (side by direction, head space) around the subclass's content, in a bubble (outgoing dark, incoming light).
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Heads are blank light-grey squares, and the bubble colours are fixed. There is no nickname,
 * send-progress, failure or read-receipt view as in the UIKit's message holder.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected View view;
    protected Context context;
    protected IMMessage message;
    private View leftHead, rightHead;
    private LinearLayout row, side;
    private FrameLayout bubble;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /** A middle item (a notice) is centred without heads. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /** Keeps the head's space when the head is not shown. */
    protected boolean isPaddingHeadImage() {
        return true;
    }

    protected final MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    /** Builds the row: head, content from getContentResId(), head. */
    public final View createItemView(ViewGroup parent) {
        context = parent.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        int headSize = 5 * pad;
        row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        leftHead = new View(context);
        rightHead = new View(context);
        leftHead.setBackgroundColor(Color.LTGRAY);
        rightHead.setBackgroundColor(Color.LTGRAY);
        bubble = new FrameLayout(context);
        LayoutInflater.from(context).inflate(getContentResId(), bubble, true);
        bubble.setOnClickListener(v -> onItemClick());
        bubble.setOnLongClickListener(v -> onItemLongClick());
        // the bubble takes at most the width between the heads, on its direction's side
        side = new LinearLayout(context);
        side.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(leftHead, new LinearLayout.LayoutParams(headSize, headSize));
        LinearLayout.LayoutParams sideParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        sideParams.setMargins(pad, 0, pad, 0);
        row.addView(side, sideParams);
        row.addView(rightHead, new LinearLayout.LayoutParams(headSize, headSize));
        view = row;
        inflateContentView();
        return row;
    }

    public final void bindMessage(IMMessage message) {
        this.message = message;
        boolean middle = isMiddleItem();
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        side.setGravity(middle ? Gravity.CENTER_HORIZONTAL : out ? Gravity.END : Gravity.START);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(row.getPaddingTop());
        shape.setColor(out && !middle ? 0xFF37474F : Color.WHITE);
        bubble.setBackground(shape);
        int head = isShowHeadImage() ? View.VISIBLE : isPaddingHeadImage() ? View.INVISIBLE : View.GONE;
        leftHead.setVisibility(middle || out ? View.GONE : head);
        rightHead.setVisibility(middle || !out ? View.GONE : head);
        bindContentView();
    }
}
