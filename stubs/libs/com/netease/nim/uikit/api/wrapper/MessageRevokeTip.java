// Replaces NetEase IM UIKit MessageRevokeTip: the tip shown in place of a revoked message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        if (revokeAccount != null && revokeAccount.equals(NimUIKit.getAccount())) return "你撤回了一条消息";
        if (item.getSessionType() == SessionTypeEnum.P2P) return "对方撤回了一条消息";
        return revokeAccount + "撤回了一条消息";
    }
}
