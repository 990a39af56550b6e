/*
 * Renders a chat message that carries a shop item. bindContentView casts the message attachment to
 * ShopItemAttachment, colours the title by message direction, loads the image with Glide and sets
 * the title text. A click takes the cached attachment's itemId, fetches a ProdBean from
 * DataRepository and, on success, opens DetailActivity with it under "machine_model". onItemClick
 * depends on bindContentView having stored an attachment first.
 */
package com.elsatix.xinyanyuantrading.nim.bean

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum

class ShopItemMsgViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*,*>) :MsgViewHolderBase(adapter) {
    /**
     * Set in bindContentView and read by onItemClick; stays null until a message with an
     * attachment has been bound.
     */
    var shopItemAttachment: ShopItemAttachment? = null
    var imageView: ImageView? = null


    override fun bindContentView() {

        // With no attachment there is nothing to show, and the cast below would throw on null.
        message.getAttachment() ?: return


        // Outgoing messages get a white title and incoming ones black; any other direction leaves
        // the colour unchanged.
        if (message.direct === MsgDirectionEnum.Out) {
            view.findViewById<TextView>(R.id.tv_titel).setTextColor(Color.WHITE)
        } else if (message.direct === MsgDirectionEnum.In) {
            view.findViewById<TextView>(R.id.tv_titel).setTextColor(Color.BLACK)
        }
       shopItemAttachment = message.getAttachment() as ShopItemAttachment


        context.let {
            Glide.with(view)
                .load(shopItemAttachment!!.image)
                .into( view.findViewById<ImageView>(R.id.iv_msg) )
        }

        view.findViewById<TextView>(R.id.tv_titel).let {

            it.text = shopItemAttachment!!.title
        }

    }

    override fun getContentResId(): Int {
        return R.layout.item_im_shopitem
    }

    override fun inflateContentView() {

    }

    /**
     * Only attachments with a non-null itemId start a product lookup; other clicks do nothing.
     */
    override fun onItemClick() {
           if(null!=shopItemAttachment!!.itemId) {
               getProdBean(prodId = shopItemAttachment!!.itemId!!)
           }
    }

    fun getProdBean(prodId: String) {

        // The fetch is asynchronous; the failure and login-required callbacks are empty, so in
        // those cases the click shows nothing.
        DataRepository.getInstance(context).getProdBean(
           prodId
            ,
            object : RemoteCallback<ProdBean> {
                override fun onSuccess(data: ProdBean, msg: String) {
                    context.startActivity(
                        Intent(this@ShopItemMsgViewHolder.context,
                            DetailActivity::class.java).putExtra("machine_model", data))

                }

                override fun onFail(errorMsg: String) {

                }

                override fun needLogin() {

                }
            })
    }


}
