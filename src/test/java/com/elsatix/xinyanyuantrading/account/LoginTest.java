/*
 * Exercises the login screen against StubServer: password login and SMS-code login, the phone
 * check before a code is requested, the agreement link, and logging out from Mine. StubServer's
 * User records show what the app sent during each step.
 */
package com.elsatix.xinyanyuantrading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.elsatix.basedatamodule.data.DataRepository;
import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.html.WebActivity;
import com.elsatix.xinyanyuantrading.login.LoginActivity;
import com.elsatix.xinyanyuantrading.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Logging in with a password or an SMS code, the agreement, logging out. */
public class LoginTest extends AppTest {
    @Test
    public void passwordLoginRecordsTheLoginAndRegistersImAndPush() throws Exception {
        // Stored before login so the login flow can send this push client id, which the server
        // then records.
        DataRepository.getInstance(RuntimeEnvironment.getApplication()).getMUserPrefs().setGeTuiClientId("getui-client-1");
        Activity main = AppHost.logIn("13800000001", "123456");
        assertEquals(MainActivity.class, main.getClass());
        StubServer.User user = server.user("13800000001");
        // The login record carries the device type and the push client id, and the IM record shows
        // that IM registration took place.
        assertEquals("android", user.info.get("deviceType").getAsString());
        assertEquals("getui-client-1", user.clientId);
        assertNotNull(user.im);
    }

    /** The store is verified while its owner's own status is not: the post-login prompt must not ask for certification. */
    @Test
    public void codeLoginOfAStoreOwnerGoesHomeWithoutTheCertificationPrompt() throws Exception {
        // Only the owner's own status changes on the server, and it changes before the app asks
        // for it.
        server.user("13800000001").info.addProperty("authenticationStatus", "No");
        Activity login = AppHost.launch();
        AppHost.type(login, R.id.et_login_phone, "13800000001");
        // Requests a code. StubServer keeps the last code for each phone, and the test reads it
        // back below as if it came by SMS.
        AppHost.click(login, R.id.btn_verify);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        AppHost.type(login, R.id.et_verify_code, server.lastCode("13800000001"));
        AppHost.click(login, R.id.btn_login);
        Activity main = AppHost.follow(shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class, main.getClass());
        // Passes when there is no dialog, when the dialog is hidden, or when its texts lack the
        // certification wording.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing()
                && AppHost.texts(dialog.getWindow().getDecorView()).toString().contains("完成店铺认证"));
    }

    @Test
    public void wrongPhoneGetsNoCode() throws Exception {
        Activity login = AppHost.launch();
        // Five digits cannot form a valid number, so no code request reaches the server, as the
        // null lastCode shows.
        AppHost.type(login, R.id.et_login_phone, "12345");
        AppHost.click(login, R.id.btn_verify);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("12345"));
    }

    @Test
    public void agreementLinkShowsTheUserAgreement() throws Exception {
        Activity login = AppHost.launch();
        AppHost.click(login, R.id.tv_secret);
        Activity web = AppHost.follow(shadowOf(login).getNextStartedActivity());
        assertEquals(WebActivity.class, web.getClass());
        // The web screen loads a bundled asset, and opening that asset right after proves the file
        // ships with the app.
        assertEquals("file:///android_asset/userNote.html", shadowOf((WebView) web.findViewById(R.id.wv_term)).getLastLoadedUrl());
        web.getAssets().open("userNote.html").close();
    }

    @Test
    public void logoutFromMineGoesBackToLogin() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        AppHost.idle();
        // On Mine (tab 3), logging out resets the name field to its logged-out text, starts the
        // login screen and clears the stored login flag.
        AppHost.click(main, R.id.ll_mine_logout);
        assertEquals("登录或注册", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DataRepository.getInstance(main).getMUserPrefs().isLogin());
    }
}
