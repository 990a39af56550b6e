/*
 * Renders a translation message as a chat row whose content layout holds one text view showing the
 * TranslateAttachment's string, with no avatar but with avatar padding kept.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.attachment.TranslateAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderTrans extends MsgViewHolderBase {
    public MsgViewHolderTrans(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    TextView tv;
    @Override
    protected int getContentResId() {
        return R.layout.item_translate;
    }

    @Override
    protected void inflateContentView() {

        tv=view.findViewById(R.id.tv_trans);
    }

    @Override
    protected void bindContentView() {
        TranslateAttachment attachment= (TranslateAttachment) message.getAttachment();
        // A null attachment leaves the text view unchanged.
        if (attachment!=null){
            tv.setText(attachment.getStr());
        }
    }

    @Override
    protected boolean isPaddingHeadImage() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        // Reports the long click as handled without doing anything here.
        return true;
    }
}
