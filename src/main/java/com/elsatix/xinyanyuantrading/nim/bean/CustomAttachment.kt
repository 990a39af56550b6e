/*
 * Base class for custom attachments. It keeps the type code and sends serialization through
 * CustomAttachParser, so subclasses only read and write their inner data object.
 */
package com.elsatix.xinyanyuantrading.nim.bean

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * 这里是自定义消息附件的基类
 */
abstract class CustomAttachment(type: Int) : MsgAttachment {
    /**
     * The send flag is ignored, so the JSON is the same whether the attachment is sent or stored.
     */
    override fun toJson(send: Boolean): String {
        return CustomAttachParser.packData(type, packData())
    }

    var type:Int = type
        protected set

    /**
     * Null data skips parseData, so subclasses can rely on receiving a non-null object.
     */
    fun fromJson(data: JSONObject?) {
        if (data != null) {
            parseData(data)
        }
    }

    protected abstract fun parseData(data: JSONObject)
    protected abstract fun packData():JSONObject?
}
