/*
 * Integer codes that CustomAttachParser matches to pick an attachment subclass, so each code must
 * stay distinct.
 */
package com.elsatix.xinyanyuantrading.nim.bean

interface CustomAttachmentType {
    companion object {
        //这里是各种自定义消息的类型定义
        val Translate: Int = 1//翻译消息
        val ShopItem: Int = 2//商品消息
        val Notice: Int = 3//通知消息
    }
}
