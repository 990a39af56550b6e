// Replaces blankj utilcode Utils (old 1.2x API): the activity tracker behind AppUtils and ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class Utils {

    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    static final Map<Object, OnAppStatusChangedListener> STATUS_LISTENERS = new LinkedHashMap<>();
    private static Application app;
    private static int startedCount;

    /** Installs the lifecycle tracker once per Application; the activity that asks is already created and started. */
    static void init(Activity current) {
        // Runs once per Application, so tracking starts at the first Activity that registers a
        // status listener and earlier activities go unlisted, unlike the library, whose
        // Utils.init(Application) tracks from app start.
        if (app == current.getApplication()) return;
        app = current.getApplication();
        ACTIVITIES.clear();
        ACTIVITIES.add(current);
        startedCount = 1;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedCount++ == 0) {
                    for (OnAppStatusChangedListener l : STATUS_LISTENERS.values().toArray(new OnAppStatusChangedListener[0])) l.onForeground();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0) {
                    for (OnAppStatusChangedListener l : STATUS_LISTENERS.values().toArray(new OnAppStatusChangedListener[0])) l.onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }
}
