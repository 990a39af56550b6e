package com.elsatix.xinyanyuantrading.main.mine

import com.netease.nim.uikit.business.session.module.MsgRevokeFilter
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Lets every message of a chat be revoked. */
object ConfigImRevokeFilter : MsgRevokeFilter {
    override fun shouldIgnore(message: IMMessage): Boolean = false
}
