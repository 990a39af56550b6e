/*
 * Starts the app against StubServer, once logged out and once logged in through the login screen.
 */
package com.elsatix.xinyanyuantrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elsatix.xinyanyuantrading.login.LoginActivity;
import com.elsatix.xinyanyuantrading.main.MainActivity;

import org.junit.Test;

/** The app's start, logged out and logged in. */
public class StartTest extends AppTest {
    @Test
    public void loggedOutStartLandsOnLogin() throws Exception {
        Activity activity = AppHost.launch();
        assertEquals(LoginActivity.class, activity.getClass());
    }

    @Test
    public void loggedInStartShowsHomeWithPushedGoods() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        assertEquals(MainActivity.class, main.getClass());
        // Extra idling gives the home screen's requests time to answer before its texts are read.
        AppHost.idle();
        // When the check fails, its message is the full list of visible texts.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).toString(),
                AppHost.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("JU3300")));
    }
}
