package com.elsatix.xinyanyuantrading.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** What the store, visitor and subordinate tests do on the screens: Mine, lists, dialogs. */
final class Screens {
    private Screens() {}

    /** Logs in and opens the Mine tab. */
    static Activity mine(String phone) throws Exception {
        Activity main = AppHost.logIn(phone, "123456");
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        settle();
        return main;
    }

    /** Clicks [id] on [from] and returns the screen it opens. */
    static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        settle();
        Activity next = AppHost.follow(shadowOf(from).getNextStartedActivity());
        settle();
        return next;
    }

    /** Runs the main looper with its clock moving (animations, delayed posts) while the server answers. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppHost.idle();
        }
    }

    /** The pull-to-refresh gesture on the refresh layout [id]. */
    static void pull(Activity a, int id) throws InterruptedException {
        ((RefreshLayout) a.findViewById(id)).autoRefresh();
        settle();
    }

    /** The row of the list [rvId] that shows [text], or null. */
    static View row(Activity a, int rvId, String text) {
        RecyclerView rv = a.findViewById(rvId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (String.join("|", all(child)).contains(text)) return child;
        }
        return null;
    }

    static String shown(Activity a) {
        return String.join("|", AppHost.texts(a.getWindow().getDecorView()));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks entry [i] of the list dialog on top. */
    static void choose(int i) throws InterruptedException {
        ListView lv = dialog().getListView();
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
        settle();
    }

    static void press(int button) throws InterruptedException {
        dialog().getButton(button).performClick();
        settle();
    }

    /** A call to the server as another user's app would make it; returns the envelope's data. */
    static String call(StubServer server, String token, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject o = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return o.get("data").isJsonPrimitive() ? o.get("data").getAsString() : o.get("data").toString();
    }

    static String token(StubServer server, String phone) throws Exception {
        return call(server, null, "POST", "authenticate/login", "{\"principalObject\":{\"principal\":\"" + phone
                + "\"},\"credentialObject\":{\"credential\":\"123456\",\"credentialType\":\"password\"}}");
    }

    private static List<String> all(View v) {
        List<String> out = new java.util.ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
