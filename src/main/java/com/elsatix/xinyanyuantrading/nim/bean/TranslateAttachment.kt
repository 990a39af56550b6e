/*
 * Translate-type attachment that carries no data: parseData ignores its input and packData returns
 * null.
 */
package com.elsatix.xinyanyuantrading.nim.bean

import com.alibaba.fastjson.JSONObject

class TranslateAttachment: CustomAttachment(CustomAttachmentType.Translate) {
    override fun parseData(data: JSONObject) {
    }

    override fun packData(): JSONObject? {
        return null
    }
}
