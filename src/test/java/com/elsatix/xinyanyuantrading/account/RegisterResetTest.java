/*
 * Drives the register and reset forms from the login screen through one shared helper, then checks
 * the latest toast, the form's finish and result, and the user record the test server keeps. The
 * fill helper clicks a login-screen link, follows the intent that click started to reach the form,
 * types phone, both passwords and a code, and submits. Success tests then log in with the new
 * password to show the change took effect, while refusal tests show the server record did not
 * change.
 */
package com.elsatix.xinyanyuantrading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.login.LoginActivity;
import com.elsatix.xinyanyuantrading.main.MainActivity;
import com.elsatix.xinyanyuantrading.register.RegisterActivity;
import com.elsatix.xinyanyuantrading.reset.ResetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registering with an SMS code, resetting a forgotten password; each then logs in. */
public class RegisterResetTest extends AppTest {
    /** Fills the register or reset form (they share their ids); the code is asked for when [code] is null. */
    private Activity fill(Activity login, int link, String phone, String password, String confirm, String code) throws Exception {
        // The form is started by this click; peekNextStartedActivity reads that intent without
        // taking it off the queue, so a test can still fetch it later with
        // getNextStartedActivityForResult to hand a result back to login.
        AppHost.click(login, link);
        Intent intent = shadowOf(login).peekNextStartedActivity();
        Activity form = AppHost.follow(intent);
        AppHost.type(form, R.id.et_register_phone, phone);
        // Only null makes the helper tap verify so the server issues a code, then read back the
        // last code the server recorded for this phone; any other value, the empty string
        // included, is typed exactly as given.
        if (code == null) {
            AppHost.click(form, R.id.btn_verify);
            code = server.lastCode(phone);
        }
        AppHost.type(form, R.id.et_register_password, password);
        AppHost.type(form, R.id.et_register_password_confirm, confirm);
        AppHost.type(form, R.id.et_verify_code, code);
        // Register and reset both submit through btn_register, which is why one helper serves
        // both.
        AppHost.click(form, R.id.btn_register);
        return form;
    }

    @Test
    public void registerWithCodeThenLogIn() throws Exception {
        Activity login = AppHost.launch();
        // img_line opens the register form; a null code makes the helper request a real one from
        // the server.
        Activity register = fill(login, R.id.img_line, "13900000009", "pass99", "pass99", null);
        assertEquals(RegisterActivity.class, register.getClass());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Hands RESULT_OK back to the login screen through the intent it started for a result, as
        // if returning from the form, so login goes on to start its next screen.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // a fresh registration has no app version yet, so Home sends the user to log in
        Activity again = AppHost.follow(shadowOf(login).getNextStartedActivity());
        assertEquals(LoginActivity.class, again.getClass());
        // The server record holds the password exactly as typed, so the second log in below can
        // use it unchanged.
        assertEquals("pass99", server.user("13900000009").password);
        assertEquals(MainActivity.class, AppHost.logIn("13900000009", "pass99").getClass());
    }

    @Test
    public void differentPasswordsRegisterNobody() throws Exception {
        // A fixed code is passed so no code is requested, and the mismatched passwords are refused
        // before any account exists, so the lookup below finds no user.
        fill(AppHost.launch(), R.id.img_line, "13900000008", "pass99", "pass98", "123456");
        assertEquals("两次输入的密码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.user("13900000008"));
    }

    @Test
    public void resetWithCodeThenLogInWithTheNewPassword() throws Exception {
        // tv_forget opens the reset form for a phone that is already seeded, and the form then
        // shares the register form's field ids.
        Activity reset = fill(AppHost.launch(), R.id.tv_forget, "13800000002", "newpass", "newpass", null);
        assertEquals(ResetActivity.class, reset.getClass());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
        assertEquals(MainActivity.class, AppHost.logIn("13800000002", "newpass").getClass());
    }

    @Test
    public void resetWithoutCodeKeepsThePassword() throws Exception {
        // The empty string, unlike null, skips the code request and submits a blank code field;
        // the stored password stays at the seeded value the other tests log in with.
        fill(AppHost.launch(), R.id.tv_forget, "13800000002", "newpass", "newpass", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.user("13800000002").password);
    }
}
