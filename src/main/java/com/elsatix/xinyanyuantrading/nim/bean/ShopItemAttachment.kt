/*
 * Shopping-item attachment (type code 2) with title, item id and image, stored under the same keys
 * as NoticeAttachment. NoticeMsgViewHolder creates one when a notice is clicked.
 */
package com.elsatix.xinyanyuantrading.nim.bean

import com.alibaba.fastjson.JSONObject

class ShopItemAttachment:CustomAttachment(CustomAttachmentType.ShopItem) {
    var title: String? = null
    var itemId: String? = null
    var image: String? = null
    /**
     * A missing key leaves the matching field null.
     */
    override fun parseData(data: JSONObject) {
        title = data.getString(KEY_TITLE)
        image = data.getString(KEY_IMAGE)
        itemId = data.getString(KEY_ITEMID)
    }

    /**
     * Returns a new object with all three keys on each call, so parseData on the receiving side
     * reads the same field names.
     */
    override fun packData(): JSONObject? {
        val data:JSONObject = JSONObject()
        data.put(KEY_TITLE,title)
        data.put(KEY_ITEMID,itemId)
        data.put(KEY_IMAGE,image)
        return data
    }
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_IMAGE = "image"
        const val KEY_ITEMID = "itemId"
    }
}
