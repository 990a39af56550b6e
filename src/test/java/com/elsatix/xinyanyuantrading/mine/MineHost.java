package com.elsatix.xinyanyuantrading.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elsatix.basedatamodule.RemoteCallback;
import com.elsatix.basedatamodule.data.DataRepository;
import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The steps the Mine tests share: logging in onto the Mine tab, opening its entries, pulling a list. */
final class MineHost {
    private MineHost() {}

    /** Logs in and selects the Mine tab; returns the main screen. */
    static Activity mine(String phone) throws Exception {
        Activity main = AppHost.logIn(phone, "123456");
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        AppHost.idle();
        return main;
    }

    /** Taps a Mine entry and returns the screen it opens. */
    static Activity open(Activity main, int entry) throws Exception {
        AppHost.click(main, entry);
        return AppHost.follow(shadowOf(main).getNextStartedActivity());
    }

    /** Pulls the first refresh layout under [root] down, as a finger would, and waits for the answer. */
    static void pull(View root) throws InterruptedException {
        AppHost.find(root, SmartRefreshLayout.class).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static DataRepository repository() {
        return DataRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A callback for set-up calls made through the app's data layer, whose answer the test does not read. */
    static <T> RemoteCallback<T> ignore() {
        return new RemoteCallback<T>() {
            @Override public void onSuccess(T data, String msg) {}
            @Override public void onFail(String msg) { throw new AssertionError(msg); }
            @Override public void needLogin() { throw new AssertionError("needLogin"); }
        };
    }
}
