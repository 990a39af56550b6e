// Replaces NetEase IM UIKit (fork) NimUIKit: login, the current account, message view holder registry (with the fork's translation holder) and opening a P2P session.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTrans;
import com.netease.nim.uikit.business.session.viewholder.attachment.TranslateAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKit {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    static {
        viewHolders.put(TranslateAttachment.class, MsgViewHolderTrans.class);
    }
    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;

    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.options = options;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** The view holder class for a message's attachment; plain text when none is registered. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        // An attachment with no registered holder falls back to the plain text holder here,
        // whereas the UIKit shows such messages with its unknown-message holder.
        Class<? extends MsgViewHolderBase> viewHolder = attachment == null ? null : viewHolders.get(attachment.getClass());
        return viewHolder == null ? MsgViewHolderText.class : viewHolder;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * Only stored. This stub has no forward action to check it against, while the UIKit uses it to
     * keep forwarding off a message's menu.
     */
    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    /**
     * Only stored. Nothing here revokes messages, while the UIKit uses it to keep revoking off a
     * message's menu.
     */
    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    /** Logs in through the SDK; on success the account becomes the current one. */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static void startP2PSession(Context context, String account) {
        startP2PSessionWithMsg(context, account, null);
    }

    /** Opens the chat with account, showing the attachment (e.g. a goods notice) at the end as a local message. */
    public static void startP2PSessionWithMsg(Context context, String account, MsgAttachment attachment) {
        Intent intent = new Intent(context, P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account)
                .putExtra(P2PMessageActivity.EXTRA_ANCHOR, attachment);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
