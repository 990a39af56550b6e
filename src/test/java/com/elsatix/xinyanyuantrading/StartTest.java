package com.elsatix.xinyanyuantrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elsatix.xinyanyuantrading.login.LoginActivity;
import com.elsatix.xinyanyuantrading.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 1: the app's start, logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(server);
    }

    @Test
    public void loggedOutStartLandsOnLogin() throws Exception {
        Activity activity = AppHost.launch();
        assertEquals(LoginActivity.class, activity.getClass());
    }

    @Test
    public void loggedInStartShowsHomeWithPushedGoods() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        assertEquals(MainActivity.class, main.getClass());
        AppHost.idle();
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).toString(),
                AppHost.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("JU3300")));
    }
}
