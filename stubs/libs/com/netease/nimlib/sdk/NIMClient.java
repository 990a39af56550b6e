// Replaces NetEase IM SDK (com.netease.nimlib.sdk) NIMClient: a local stand-in (no IM cloud) holding the services and the online status.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static SDKOptions options;

    /** Sets up the services; with a LoginInfo the client logs in by itself, as the SDK's auto login does. */
    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
        AuthServiceObserver authObserver = new AuthServiceObserver();
        services.put(AuthServiceObserver.class, authObserver);
        services.put(AuthService.class, new AuthService(authObserver));
        services.put(MsgService.class, new MsgService());
        if (info != null) getService(AuthService.class).login(info, null);
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(services.get(clazz));
    }

    public static StatusCode getStatus() {
        AuthService auth = getService(AuthService.class);
        return auth == null ? StatusCode.UNLOGIN : auth.getStatus();
    }
}
