// Replaces NetEase IM SDK (com.netease.nimlib.sdk) SDKOptions: the start options the app sets.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

/**
 * The NIMClient stub stores these options but reads none of them, whereas the SDK applies them at
 * startup.
 */
public class SDKOptions {
    public boolean preloadAttach = true;
    public MessageNotifierCustomization messageNotifierCustomization;
    public boolean sessionReadAck;
    public boolean animatedImageThumbnailEnabled;
    public String sdkStorageRootPath;
    public boolean asyncInitSDK;
    public boolean reducedIM;
    public boolean checkManifestConfig;
    public boolean enableTeamMsgAck;
    public boolean shouldConsiderRevokedMessageUnreadCount;
    public String loginCustomTag;
}
