package com.netease.nimlib.mixpush;

import android.os.Handler;

import com.netease.nimlib.g_2;
import com.netease.nimlib.j.j;
import com.netease.nimlib.mixpush.d.c;
import com.netease.nimlib.sdk.StatusCode;

import java.util.LinkedList;
import java.util.Queue;

// Runs queued enable/disable mix push requests one at a time
final class f_2 {

    private Queue<b> queue = new LinkedList<>();

    private b current;

    private Handler handler;

    final class b {

        final boolean a;

        final j b;

        public b(boolean enable, j request) {
            this.a = enable;
            this.b = request;
        }
    }

    /**
     * The request is queued first, then a start attempt is posted.
     */
    final void a(boolean enable, j request) {
        queue.offer(new b(enable, request));
        startNext();
    }

    // Starts the next queued request if none is running
    private void startNext() {
        // Queue checks and polls run on this handler's thread.
        handler().post(new Runnable() {
            @Override
            public final void run() {
                // Only one request runs at a time. Later ones wait until a(int) clears current.
                if (current != null || queue.isEmpty()) {
                    return;
                }
                current = queue.poll();
                if (g_2.e() != StatusCode.LOGINED) {
                    com.netease.nimlib.k.b_2.j((current.a ? "enable" : "disable") + " mix push failed, reason: offline");
                    // A status other than LOGINED ends the request with code 1. A pushType of 0
                    // ends it with code 2.
                    a(1);
                    return;
                }
                int pushType = d_2.c();
                if (current.a) {
                    com.netease.nimlib.k.b_2.k("enable mix push begin...");
                    if (pushType == 0) {
                        com.netease.nimlib.k.b_2.j("enable mix push failed, reason: unsupport");
                        a(2);
                        return;
                    }
                    c.a(com.netease.nimlib.c_2.d(), pushType, new f_2$2(f_2.this, pushType));
                } else {
                    com.netease.nimlib.k.b_2.k("disable mix push begin...");
                    String disableAppKey = b_2.c(pushType);
                    com.netease.nimlib.mixpush.c.a pushInfo = new com.netease.nimlib.mixpush.c.a(pushType, disableAppKey, "");
                    com.netease.nimlib.d.e_2.a().a(new f_2$3(f_2.this, new com.netease.nimlib.mixpush.e.a(pushInfo)));
                }
            }
        });
    }

    // Completes the current request with the given code and moves on
    final void a(int resCode) {
        // current must be set when this runs. Each started request has to end here, or the queue
        // never advances.
        current.b.a(resCode).b();
        com.netease.nimlib.k.b_2.k((current.a ? "enable" : "disable") + " mix push end");
        // Cleared before startNext() so the posted check can start the next request.
        current = null;
        startNext();
    }

    private Handler handler() {
        // The handler is created lazily on first use.
        if(handler == null) {
            handler = com.netease.nimlib.e.b.a.b(com.netease.nimlib.c_2.d());
        }
        return handler;
    }

    static final class a {
        /**
         * The single shared instance is created when this holder class is first accessed.
         */
        public static final f_2 a = new f_2();
    }
}
