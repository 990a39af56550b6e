/*
 * Notice-typed attachment without a payload: its JSON holds only type 3. When that JSON is parsed
 * back, CustomAttachParser creates a NoticeAttachment, not this class.
 */
package com.elsatix.xinyanyuantrading.nim.bean

import com.alibaba.fastjson.JSONObject

class NoticeCustomAttachment : CustomAttachment(CustomAttachmentType.Notice) {
    override fun parseData(data: JSONObject) {
    }

    override fun packData(): JSONObject?{
        return null
    }
}
