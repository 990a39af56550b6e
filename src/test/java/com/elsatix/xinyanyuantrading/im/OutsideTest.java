/*
 * Logs in, selects the Mine tab (index 3) and checks what each Mine entry sends outside the app.
 * WeChat sharing is captured by a proxy IWXAPI set into the Mine fragment, so the share request
 * can be read without a real WeChat client. Customer service and feedback are checked through the
 * intents they start: a dial after confirming a dialog, and a view of a web page.
 */
package com.elsatix.xinyanyuantrading.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.main.MainActivity;
import com.elsatix.xinyanyuantrading.main.mine.MineFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** What leaves the app from the Mine tab (WeChat, the dialer, the browser). */
public class OutsideTest extends AppTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Tab index 3 is Mine, whose fragment then sits in the fl_main container.
        main = (MainActivity) AppHost.logIn("13800000001", "123456");
        main.mTabLayout.getTabAt(3).select();
        AppHost.idle();
    }

    @Test
    public void inviteSendsThePartnerRegisterLinkToWeChat() throws Exception {
        List<Object> sent = new ArrayList<>();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        // The proxy answers every call with a Boolean: sendReq stores its request and answers
        // true, and any other method answers false.
        mine.setApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add(args[0])));
        AppHost.click(main, R.id.ll_mine_download);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wechat).performClick();
        // Polls up to 40 idle rounds, stopping once a request is captured, because the share
        // request may only be sent after background steps finish.
        for (int i = 0; i < 40 && sent.isEmpty(); i++) AppHost.idle();
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // Scene 0 is the WeChat SDK's WXSceneSession, so the link goes into a chat rather than the
        // timeline.
        assertEquals(0, req.scene);
        // The invite link ends with the inviting user's id from the server record.
        assertEquals("http://h5.shop.example/#/phone/register/" + server.user("13800000001").id(),
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void customerServiceDialsTheServiceNumber() throws Exception {
        AppHost.click(main, R.id.ll_mine_server);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms the call dialog, which then starts a dial intent carrying
        // the service number.
        AppHost.idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:05550100123"), dial.getData());
    }

    @Test
    public void feedbackOpensTheBrowser() throws Exception {
        AppHost.click(main, R.id.ll_mine_fankui);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the host of the opened page is checked, not its full path.
        assertEquals("support.qq.com", view.getData().getHost());
    }
}
