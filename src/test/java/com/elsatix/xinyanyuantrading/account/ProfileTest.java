/*
 * Edits the profile of StubServer user 13800000004 from Mine. The avatar, nickname and region are
 * changed and saved, then compared with the server's record and with the screen opened again. A
 * second test checks that an empty nickname stops the save. pick simulates the image picker by
 * answering its activity result with a temporary file's path.
 */
package com.elsatix.xinyanyuantrading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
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

/** Editing my profile from Mine, the avatar picked and uploaded. */
public class ProfileTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps [view], which opens the image picker, and answers it with a photo file, as the picker does. */
    static void pick(Activity activity, int view) throws Exception {
        // The click is expected to start the picker for result, and the answer below is matched to
        // that picker's intent.
        AppHost.click(activity, view);
        File photo = File.createTempFile("photo", ".png");
        // Only a few bytes, since the path is what the picker result carries.
        try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}); }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        // Lets the avatar upload answer before the caller continues.
        AppHost.idle();
    }

    /** Mine's avatar opens the profile screen. */
    private Activity openAccount(Activity main) throws Exception {
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        // Tab 3 is Mine. Idling lets it load before its avatar is tapped to open the profile
        // screen.
        AppHost.idle();
        AppHost.click(main, R.id.iv_head);
        return AppHost.follow(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editProfileThenSeeItAgain() throws Exception {
        Activity main = AppHost.logIn("13800000004", "123456");
        Activity account = openAccount(main);
        pick(account, R.id.iv_auth_profile);
        AppHost.type(account, R.id.et_account_nickname, "小赵");
        AppHost.click(account, R.id.et_account_place);
        // Accepts the region picker's preselected place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // Saving through the title bar's action finishes the screen.
        AppHost.click(account, R.id.tv_title_function);
        assertTrue(account.isFinishing());
        // the progress dialog that the avatar upload raised shows the save's own text
        assertEquals("正在保存...", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pg)).getText().toString());
        StubServer.User user = server.user("13800000004");
        assertEquals("小赵", user.info.get("nickname").getAsString());
        String place = ((TextView) account.findViewById(R.id.et_account_place)).getText().toString();
        // The screen shows the region as the province followed by a space and the rest, so the
        // stored province must lead the text.
        assertTrue(place.startsWith(user.info.get("province").getAsString() + " "));
        // The avatar went through StubServer's upload path, so its stored address starts there.
        assertTrue(user.info.get("profilePicture").getAsString().startsWith(server.url() + "upload/"));
        // Reopening the screen reads the profile again, so it must show what was saved.
        Activity again = openAccount(main);
        assertEquals("小赵", ((TextView) again.findViewById(R.id.et_account_nickname)).getText().toString());
        assertEquals(place, ((TextView) again.findViewById(R.id.et_account_place)).getText().toString());
    }

    @Test
    public void emptyNicknameIsNotSent() throws Exception {
        Activity account = openAccount(AppHost.logIn("13800000004", "123456"));
        // Clearing the nickname stops the save at the validation toast, so StubServer keeps the
        // seeded nickname 赵六.
        AppHost.type(account, R.id.et_account_nickname, "");
        AppHost.click(account, R.id.tv_title_function);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("赵六", server.user("13800000004").info.get("nickname").getAsString());
    }
}
