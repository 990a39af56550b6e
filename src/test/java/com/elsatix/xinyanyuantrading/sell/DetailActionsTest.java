/*
 * Opens a product's detail screen from the Home feed, as a logged-in user, and exercises its
 * actions: the parameters screen, calling the seller through a dial intent, and sharing. Sharing
 * to WeChat is checked through the SDK's refusal in the log, and saving photos through gallery
 * inserts and a clipboard text. The tall screen qualifier lays out more of the feed and detail
 * views at once. setUp grants the storage permission, so saving pictures gets no permission
 * prompt.
 */
package com.elsatix.xinyanyuantrading.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.info.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The product screen's parameters, call, chat and share actions. */
@Config(qualifiers = "w411dp-h2000dp")
public class DetailActionsTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in as [phone] and opens [title] from the Home feed. */
    private Activity detail(String phone, String title) throws Exception {
        Activity main = AppHost.logIn(phone, "123456");
        // SellTest.withText finds the feed item showing the title, and its cl_home_item is tapped
        // to open the product.
        SellTest.withText(main.findViewById(R.id.fl_main), title).findViewById(R.id.cl_home_item).performClick();
        AppHost.idle();
        return AppHost.follow(shadowOf(main).getNextStartedActivity());
    }

    private static List<String> screen(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void parametersListTheMachine() throws Exception {
        Activity detail = detail("13800000001", "【震雄】震雄JM168 二手注塑机");
        AppHost.click(detail, R.id.tv_detail_info);
        Intent info = shadowOf(detail).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        List<String> rows = screen(AppHost.follow(info));
        // The parameters screen must list brand, series, model, condition and state among its
        // texts, in any order.
        assertTrue(rows.toString(), rows.containsAll(List.of("参数详情", "震雄", "JM", "JM168", "7成新", "原装正常使用")));
    }

    @Test
    public void callTheSellerDialsTheOwnersNumber() throws Exception {
        Activity detail = detail("13800000001", "【震雄】震雄JM168 二手注塑机");
        // Tapping the advice control asks first, showing the owner's number, 13800000002, not the
        // logged-in user's. Confirming starts ACTION_DIAL with a tel: URI.
        AppHost.click(detail, R.id.rl_detail_advice);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("是否拨号13800000002?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void shareHandsTheCardToWeChatAndSavesThePhotos() throws Exception {
        // 王五 shares his own machine: the store picture is his store's, seeded as the certification leaves one
        Activity detail = detail("13800000003", "【海天】海天长飞亚JU3300");
        AppHost.click(detail, R.id.iv_detail_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wechat).performClick();
        // The card, its cover fetched from the server, goes to the WeChat SDK, which refuses it
        // here: no WeChat app is installed on this device.
        for (int i = 0; i < 10 && !refused(); i++) AppHost.idle();
        assertTrue(refused());

        AppHost.click(detail, R.id.iv_detail_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_photo).performClick();
        // the photo and the store's picture, which the server serves under the store's id
        for (int i = 0; i < 10 && saved(detail) < 2; i++) AppHost.idle();
        assertEquals(2, saved(detail));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Sharing photos also copies a share text, beginning with the product title, to the
        // clipboard.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("店铺宝贝【海天长飞亚JU3300】"));
    }

    private static boolean refused() {
        // Looks for the exact message the WeChat SDK logs under its tag when the send is refused.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed"));
    }

    /** Pictures put into the gallery. */
    private static long saved(Activity activity) {
        // Counts only inserts into the external images URI, so each picture saved to the gallery
        // counts once.
        return shadowOf(activity.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count();
    }
}
