// Replaces NetEase IM SDK (com.netease.nimlib.sdk.mixpush) MixPushConfig: the Xiaomi push credentials.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
}
