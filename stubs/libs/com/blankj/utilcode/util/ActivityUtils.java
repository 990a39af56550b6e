// Replaces blankj utilcode ActivityUtils: finishes the activities the Utils tracker knows.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {

    public static void finishAllActivities(boolean isLoadAnim) {
        for (Activity activity : Utils.ACTIVITIES.toArray(new Activity[0])) {
            if (!activity.isFinishing()) {
                activity.finish();
                if (!isLoadAnim) activity.overridePendingTransition(0, 0);
            }
        }
    }
}
