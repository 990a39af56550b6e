// Replaces NetEase IM UIKit (fork) MsgViewHolderText: shows a plain text message; a long press translates it (the fork's TextTrans).
package com.netease.nim.uikit.business.session.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.TextTrans;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * The text is set as is, with no emoji or link handling as in the UIKit's text holder.
 */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView body;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        body = view.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        body.setText(message.getContent());
        body.setTextColor(message.getDirect() == MsgDirectionEnum.Out ? Color.WHITE : Color.BLACK);
    }

    @Override
    protected boolean onItemLongClick() {
        new TextTrans((Activity) context).translate(message, getMsgAdapter());
        return true;
    }
}
