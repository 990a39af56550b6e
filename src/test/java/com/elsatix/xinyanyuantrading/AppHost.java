package com.elsatix.xinyanyuantrading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.elsatix.basedatamodule.data.DataRepository;
import com.elsatix.xinyanyuantrading.nim.ImUserInfoUtil;

import stubserver.StubServer;

/**
 * The host's part of a run: the replacement server on this machine, the app pointed at it by the
 * trading.server setting, the launcher activity of the manifest started, and every activity the
 * app starts in turn started as Android would.
 */
public final class AppHost {
    private AppHost() {}

    /**
     * Starts the replacement server on a free port and points the app at it; the app's
     * singletons, which outlive one test in Robolectric's class loader, start anew.
     */
    public static StubServer startServer() throws Exception {
        DataRepository.Companion.destroyInstance();
        ViewModelFactory.Companion.destroyInstance();
        StubServer server = StubServer.start(0);
        System.setProperty("trading.server", server.url());
        return server;
    }

    /**
     * Stops the server and drops the app's singletons, so that the next test's application,
     * which Robolectric creates before the test starts, does not find this test's login.
     */
    public static void stop(StubServer server) throws ReflectiveOperationException {
        server.stop();
        DataRepository.Companion.destroyInstance();
        ViewModelFactory.Companion.destroyInstance();
        // the IM credentials' holder keeps the first context it got and has no reset of its own
        Field instance = ImUserInfoUtil.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the launcher activity and follows the activities it starts; returns the last. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return follow(launch);
    }

    /** Starts the activity of [intent] and follows the activities it starts; returns the last. */
    public static Activity follow(Intent intent) throws Exception {
        Activity current = null;
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            intent = shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    /**
     * Logs in as a person would: the app's start, which lands on the login screen while nobody is
     * logged in, the password tab, phone and password typed, "登录" clicked; returns the screen
     * the app goes on to (the main screen).
     */
    public static Activity logIn(String phone, String password) throws Exception {
        Activity login = launch();
        click(login, R.id.tv_password_login);
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, password);
        click(login, R.id.btn_login);
        return follow(shadowOf(login).getNextStartedActivity());
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Lets the main looper run what the server's answers posted, waiting for them briefly. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of [type] under [root], the root included, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T hit = find(((ViewGroup) root).getChildAt(i), type);
                if (hit != null) return hit;
            }
        return null;
    }

    /** The texts of the visible views under [view], in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
