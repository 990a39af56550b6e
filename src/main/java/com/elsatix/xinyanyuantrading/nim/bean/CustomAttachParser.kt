/*
 * Converts custom attachment JSON to and from the attachment classes. The envelope holds an
 * integer "type" and an optional object under "itemDictionary"; packData writes it, and parse
 * reads it. parse picks a subclass by type and hands the inner object to that subclass's fromJson.
 * CustomAttachment.toJson calls packData, so both directions share the same key names.
 */
package com.elsatix.xinyanyuantrading.nim.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

class CustomAttachParser: MsgAttachmentParser {
    /**
     * Exceptions are swallowed. A failure before the subclass is chosen returns null, and one
     * thrown inside fromJson returns the attachment as filled so far.
     */
    override fun parse(json: String): MsgAttachment? {
        var attachment: CustomAttachment? = null
        try {
            val `object` = JSON.parseObject(json)
            // A missing "type" makes getInteger return null, the !! throws, and parse returns
            // null.
            val type: Int = `object`.getInteger(KEY_TYPE)!!
            val data: JSONObject? = `object`.getJSONObject(KEY_DATA)
            // {"type":2,"itemDictionary":{"title":"A"}} yields a ShopItemAttachment titled "A".
            // Type 3 yields NoticeAttachment, and any other value, such as 9, yields
            // TranslateAttachment.
            when (type) {
                CustomAttachmentType.Translate -> attachment = TranslateAttachment()
                CustomAttachmentType.ShopItem -> attachment = ShopItemAttachment()
                // Unknown types fall back to TranslateAttachment.
                CustomAttachmentType.Notice -> attachment = NoticeAttachment()
                else -> attachment = TranslateAttachment()
            }
            attachment.fromJson(data)
        } catch (e: Exception) {
        }
        return attachment
    }
    companion object {
        private var KEY_TYPE = "type"
        private var KEY_DATA = "itemDictionary"
        /**
         * Omits itemDictionary when data is null: packData(3, null) gives {"type":3}, and parse
         * then passes null to fromJson, which leaves all fields unset.
         */
        fun packData(type: Int, data: JSONObject?): String {
            val `object` = JSONObject()
            `object`[KEY_TYPE] = type
            if (data != null) {
                `object`[KEY_DATA] = data
            }
            return `object`.toJSONString()
        }
    }
}
