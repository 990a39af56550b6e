// Replaces blankj utilcode AppUtils (old 1.2x API): app foreground/background listeners kept by key.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class AppUtils {

    public static void registerAppStatusChangedListener(Object obj, Utils.OnAppStatusChangedListener listener) {
        if (obj instanceof Activity) Utils.init((Activity) obj);
        Utils.STATUS_LISTENERS.put(obj, listener);
    }

    public static void unregisterAppStatusChangedListener(Object obj) {
        Utils.STATUS_LISTENERS.remove(obj);
    }
}
