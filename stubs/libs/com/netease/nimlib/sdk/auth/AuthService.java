// Replaces NetEase IM SDK (com.netease.nimlib.sdk.auth) AuthService: logs in locally (no IM cloud) and moves the online status.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    /** The IM server's answer to a missing or wrong account or token. */
    public static final int RES_EPSWD = 302;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AuthServiceObserver observer;
    private StatusCode status = StatusCode.UNLOGIN;

    public AuthService(AuthServiceObserver observer) {
        this.observer = observer;
    }

    public StatusCode getStatus() {
        return status;
    }

    /** Answers on the main thread, as the SDK does: LOGINED, or PWD_ERROR for a missing account or token. */
    public void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        setStatus(StatusCode.LOGINING);
        main.post(() -> {
            boolean valid = info != null && !isEmpty(info.getAccount()) && !isEmpty(info.getToken());
            setStatus(valid ? StatusCode.LOGINED : StatusCode.PWD_ERROR);
            if (callback == null) return;
            if (valid) callback.onSuccess(info);
            else callback.onFailed(RES_EPSWD);
        });
    }

    private void setStatus(StatusCode code) {
        if (status == code) return;
        status = code;
        observer.notifyStatus(code);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
