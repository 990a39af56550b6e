package com.elsatix.xinyanyuantrading.main.mine

import com.netease.nim.uikit.business.session.module.MsgForwardFilter
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Lets every message of a chat be forwarded. */
object ConfigImForwardFilter : MsgForwardFilter {
    override fun shouldIgnore(message: IMMessage): Boolean = false
}
