/*
 * Drives store certification from start to finish. It logs in as StubServer user 13800000004,
 * accepts the prompt that follows and fills in the company page. It then picks five photos,
 * submits, and checks StubServer's records and the Mine tab. A second test leaves the store name
 * empty and checks that nothing reaches the server. Photo picking is simulated by answering the
 * picker's activity result with a temporary file's path.
 */
package com.elsatix.xinyanyuantrading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.auth.AuthActivity;
import com.elsatix.xinyanyuantrading.auth.company.CompanyFragment;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** Applying for store certification from the post-login prompt; Mine then shows it pending. */
public class AuthTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // Granted before each test, so no runtime permission request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in the user without a store and follows the prompt's "去认证" to the company page. */
    private Activity openCompanyAuth(Activity main) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The latest dialog after login is the certification prompt. Its positive button starts
        // the auth screen, which follow then builds.
        AppHost.idle();
        Activity auth = AppHost.follow(shadowOf(main).getNextStartedActivity());
        assertEquals(AuthActivity.class, auth.getClass());
        return auth;
    }

    /** The company page's view (the person page beside it has the same ids). */
    private View company(Activity auth, int id) {
        // The search goes by fragment because the person page carries the same ids, so a plain
        // findViewById on the activity could return that page's view.
        for (Fragment f : ((FragmentActivity) auth).getSupportFragmentManager().getFragments())
            if (f instanceof CompanyFragment) return f.getView().findViewById(id);
        // Reached when no company page is attached, so the test fails with a clear reason.
        throw new AssertionError("no company page");
    }

    /**
     * The click opens the picker for result. The test then feeds back a result holding one photo
     * path under Matisse's selection key, as the picker would.
     */
    private void pick(Activity auth, int id) throws Exception {
        company(auth, id).performClick();
        AppHost.idle();
        File photo = File.createTempFile("photo", ".png");
        // Tiny content that starts like a PNG header; the path is what the result carries.
        try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 4}); }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        // Gives the photo's handling time to finish before the next step.
        AppHost.idle();
    }

    @Test
    public void applyForStoreCertificationThenMineShowsItPending() throws Exception {
        Activity main = AppHost.logIn("13800000004", "123456");
        Activity auth = openCompanyAuth(main);
        ((TextView) company(auth, R.id.et_auth_realname)).setText("赵六");
        ((TextView) company(auth, R.id.et_auth_storename)).setText("赵六机械");
        // Item 0 of the gender list is the one later expected as 男 in the settlement record.
        company(auth, R.id.et_auth_sex).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        company(auth, R.id.et_auth_place).performClick();
        // Accepts the region picker's preselected entry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // All five photo slots of the company page are filled before the form is submitted.
        for (int id : new int[]{R.id.iv_auth_idcard_front, R.id.iv_auth_idcard_back, R.id.iv_auth_storecard, R.id.iv_auth_idcard_hand, R.id.iv_auth_profile})
            pick(auth, id);
        // The title bar's action submits the application.
        AppHost.click(auth, R.id.tv_title_function);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
        // StubServer's records show what was sent: a settlement with the chosen gender, and the
        // user's store carrying the typed name.
        StubServer.User user = server.user("13800000004");
        assertNotNull(user.settlement);
        assertEquals("男", user.settlement.get("gender").getAsString());
        assertEquals("赵六机械", server.store(user.storeId).get("name").getAsString());
        TabLayout tabs = main.findViewById(R.id.tl_main);
        // Tab 0 is selected first so that selecting tab 3 is a real change of tab, which lets Mine
        // show the status anew.
        tabs.getTabAt(0).select();
        AppHost.idle();
        tabs.getTabAt(3).select();
        AppHost.idle();
        assertEquals("认证中", ((TextView) main.findViewById(R.id.tv_mine_auth)).getText().toString());
    }

    @Test
    public void missingStoreNameSendsNoApplication() throws Exception {
        Activity auth = openCompanyAuth(AppHost.logIn("13800000004", "123456"));
        ((TextView) company(auth, R.id.et_auth_realname)).setText("赵六");
        company(auth, R.id.et_auth_sex).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Without a store name the submit stops at validation, so the user's settlement stays null
        // on the server.
        AppHost.click(auth, R.id.tv_title_function);
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.user("13800000004").settlement);
    }
}
