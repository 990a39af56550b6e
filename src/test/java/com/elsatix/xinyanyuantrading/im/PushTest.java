/*
 * Simulates Getui push delivery by building the app's GetuiIntentService with a payload extra and
 * running one start command. A prodId payload opens the product's detail and a sessionId payload
 * opens a peer-to-peer chat, both started from the logged-in main screen. Two more tests check
 * that the push client id reaches the server after log in, and that a launch fetches and logs in
 * the IM account again when the stored one has been cleared. ChatTest reuses push to open chats
 * and details.
 */
package com.elsatix.xinyanyuantrading.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.elsatix.basedatamodule.UserPrefs;
import com.elsatix.basedatamodule.bean.ProdBean;
import com.elsatix.basedatamodule.data.DataRepository;
import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.detail.DetailActivity;
import com.elsatix.xinyanyuantrading.receiver.GetuiIntentService;
import com.igexin.sdk.PushManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What Getui delivers to the app's intent service, and the IM session kept up. */
public class PushTest extends AppTest {
    /** Hands the app's intent service a pushed payload, as Getui does. */
    static void push(String payload) throws InterruptedException {
        // The payload travels as bytes in the platform default charset under "payload".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetuiIntentService.class).putExtra("payload", payload.getBytes());
        // The service is created and given one start command (flags 0, start id 1); idling then
        // lets the work it posts start the next screen.
        Robolectric.buildService(GetuiIntentService.class, intent).create().startCommand(0, 1);
        AppHost.idle();
    }

    @Test
    public void pushedProductOpensDetail() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        push("{\"prodId\":\"p-seed-3\"}");
        // The screen is started from the main activity's shadow, which is where the service's
        // launch is recorded.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p-seed-3", next.<ProdBean>getParcelableExtra("machine_model").getId());
        Activity detail = AppHost.follow(next);
        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("震雄JM168")));
    }

    @Test
    public void pushedSessionOpensChat() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        String seller = server.user("13800000002").id();
        push("{\"sessionId\":\"" + seller + "\"}");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(seller, next.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void clientIdIsRegisteredAfterLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before log in, and every service started during log in is
        // then scanned.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppHost.logIn("13800000001", "123456");
        Intent started, clientId = null;
        // The queue of started services is drained, keeping the last intent with a "clientid"
        // extra; with none, clientId stays null and the next line fails.
        while ((started = shadowOf(app).getNextStartedService()) != null)
            if (started.hasExtra("clientid")) clientId = started;
        assertEquals(GetuiIntentService.class.getName(), clientId.getComponent().getClassName());
        // Replaying that intent into the service makes it report the client id, which the server
        // record must then hold.
        Robolectric.buildService(GetuiIntentService.class, clientId).create().startCommand(0, 1);
        AppHost.idle();
        assertEquals(PushManager.getInstance().getClientid(app), server.user("13800000001").clientId);
    }

    @Test
    public void imAccountIsFetchedOnResumeWhileOffline() throws Exception {
        AppHost.logIn("13800000001", "123456");
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs prefs = DataRepository.getInstance(app).getMUserPrefs();
        // IM is initialised and the stored account cleared after log in, so the client starts
        // logged out, as asserted next.
        NIMClient.init(app, null, null);
        prefs.setUserImAccount("");
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        // Launching again while offline with no stored account must fetch the account from the
        // server (the user's id), store it and log the IM client in with it.
        AppHost.launch();
        String id = server.user("13800000001").id();
        assertEquals(id, prefs.getUserImAccount());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(id, NimUIKit.getAccount());
    }
}
