// Replaces Baidu Mobile Statistics (mtj-sdk) StatService: no statistics service can be had, so tracing does nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void autoTrace(Context context) {
    }
}
