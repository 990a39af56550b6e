package com.elsatix.basedatamodule.util;

import android.util.Log;

/**
 * Debug log of the data layer.
 */
public class LogUtil {
    private static final String TAG = "basedatamodule";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
