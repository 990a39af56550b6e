/*
 * Shows a notice attachment in the chat list as a middle item with an image and title. Clicking it
 * turns the notice into a shopping-item message for the same session. bindContentView stores the
 * attachment in noticeAttachment, and onItemClick later reads it, so a click relies on an earlier
 * bind.
 */
package com.elsatix.xinyanyuantrading.nim.bean

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elsatix.xinyanyuantrading.R
import com.netease.nim.uikit.business.session.module.list.MsgAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class NoticeMsgViewHolder(adapter:BaseMultiItemFetchLoadAdapter<*,*>):MsgViewHolderBase(adapter){
    var imageView: ImageView? = null
    var noticeAttachment: NoticeAttachment? = null

    override fun inflateContentView() {

    }

    override fun bindContentView() {
        var msg = message
        // Returning early leaves noticeAttachment holding whatever value it already had.
        if (msg.attachment == null) {
            return;
        }
        // This cast throws for any other attachment class, so the holder must only be used for
        // NoticeAttachment messages.
        noticeAttachment = msg.attachment as NoticeAttachment

        // Glide.with(view) ties the image request to the view's lifecycle, and both views are
        // looked up in the item layout on each bind.
        Glide.with(view)
            .load(noticeAttachment!!.image)
            .into(view.findViewById<ImageView>(R.id.iv_msg))
        var tv: TextView = view.findViewById(R.id.tv_titel)
        tv.text = noticeAttachment!!.title
    }

    override fun onItemClick() {
        // Copies title, image and itemId into a new ShopItemAttachment and always builds a P2P
        // message for this session. The message is handed to the adapter's listener through
        // sendMsgClick, not sent here.
        var msg: IMMessage = MessageBuilder.createCustomMessage(message.sessionId, SessionTypeEnum.P2P, ShopItemAttachment().also {
            it.title = noticeAttachment!!.title
            it.image = noticeAttachment!!.image
            it.itemId = noticeAttachment!!.itemId
        })
        (getMsgAdapter() as MsgAdapter).eventListener.sendMsgClick(msg)
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun getContentResId(): Int {
        return R.layout.item_im_notice
    }

}
