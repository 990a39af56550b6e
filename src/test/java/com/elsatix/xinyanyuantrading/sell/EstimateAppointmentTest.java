/*
 * Drives the estimate and appointment screens by starting each one for a result from the logged-in
 * main screen. Each test fills the form through option-picker dialogs and typed fields, using
 * SellTest's helpers. The estimate test then hands the estimate's result back to main and reads
 * the Sell form. The appointment test reads the product the stub server stored after both steps.
 * Storage permission is granted before every test.
 */
package com.elsatix.xinyanyuantrading.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.appointment.AppointmentActivity;
import com.elsatix.xinyanyuantrading.estimate.EstimateActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The two screens nothing in the app starts, started by their intent as the host can: the
 * estimate (its "我要卖" fills the Sell form) and the two-step appointment form.
 */
public class EstimateAppointmentTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with write access to external storage
        // already granted on the Robolectric application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts [screen] from the main screen for a result, as MainActivity.openGujiaView does. */
    private static Activity start(Activity main, Class<? extends Activity> screen, int requestCode) throws Exception {
        // Starting from main, not directly, records the request on main's shadow, and
        // SellTest.returnResult later uses that request to deliver the screen's answer back.
        main.startActivityForResult(new Intent(main, screen), requestCode);
        // getNextStartedActivity removes the recorded intent from main's plain started queue, and
        // follow returns the activity it starts.
        return AppHost.follow(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void estimateShowsTheServersPriceAndSellCarriesTheFields() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        Activity estimate = start(main, EstimateActivity.class, 25);
        AppHost.click(estimate, R.id.et_estimate_place);
        // The place picker has three wheels, and each is set to its first entry.
        SellTest.pick(0, 0, 0);
        AppHost.click(estimate, R.id.et_estimate_brand);
        SellTest.pick(1);
        AppHost.click(estimate, R.id.et_estimate_series);
        SellTest.pick(0);
        AppHost.click(estimate, R.id.et_estimate_model);
        SellTest.pick(0);
        AppHost.click(estimate, R.id.et_estimate_time);
        // Two wheels are set to offsets 18 and 2 from each picker's minimum value, and the Sell
        // form later shows the outcome as 2016-03.
        SellTest.pick(18, 2);
        AppHost.click(estimate, R.id.et_estimate_condition);
        SellTest.pick(1);
        AppHost.click(estimate, R.id.btn_estimate_confirm);
        // Confirming with no phone is refused. The toast asks for one, and the latest dialog is
        // still a framework AlertDialog (the last picker), not the androidx result dialog read
        // below.
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);

        AppHost.type(estimate, R.id.et_estimate_phone, "13900000009");
        AppHost.click(estimate, R.id.btn_estimate_confirm);
        // Once a phone is typed, the newest dialog is the androidx result dialog, and its texts
        // must include the server's price.
        androidx.appcompat.app.AlertDialog result = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(result.getWindow().getDecorView()).toString().contains("￥56000元"));
        // The positive button finishes the estimate with a result, which returnResult hands to
        // main so it can switch tabs and fill the Sell form.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        SellTest.returnResult(main, estimate);

        // Index 2 is the same tab SellTest.sellTab selects for the Sell form.
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tl_main)).getSelectedTabPosition());
        // Every value picked or typed on the estimate arrives unchanged in the matching Sell
        // field.
        assertEquals(Arrays.asList("震雄", "JM", "JM168", "2016-03", "9成新", "13900000009"),
                Arrays.asList(SellTest.text(main, R.id.et_sell_brand), SellTest.text(main, R.id.et_sell_series), SellTest.text(main, R.id.et_sell_model),
                        SellTest.text(main, R.id.et_sell_time), SellTest.text(main, R.id.et_sell_condition), SellTest.text(main, R.id.et_sell_phone)));
    }

    @Test
    public void appointmentBothStepsPostTheMachineWithItsPhotos() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        Activity form = start(main, AppointmentActivity.class, 0);
        // Each row holds a field id followed by the wheel positions to pick. The time row has no
        // positions, so its picker is confirmed at its current values.
        int[][] picks = {{R.id.et_sell_brand, 0}, {R.id.et_sell_time}, {R.id.et_sell_hydraulicpumptype, 2}, {R.id.et_sell_series, 0},
                {R.id.et_sell_model, 1}, {R.id.et_sell_locationmode, 2}, {R.id.et_sell_condition, 1}, {R.id.et_sell_status, 0},
                {R.id.et_sell_place, 0, 0, 0}};
        for (int[] p : picks) {
            AppHost.click(form, p[0]);
            // copyOfRange drops the id and keeps only the positions, so a one-element row yields
            // an empty array.
            SellTest.pick(Arrays.copyOfRange(p, 1, p.length));
        }
        AppHost.type(form, R.id.et_sell_downmode, "460");
        AppHost.type(form, R.id.et_sell_screw, "45");
        AppHost.type(form, R.id.et_sell_price, "90000");
        AppHost.type(form, R.id.et_sell_amount, "1");
        AppHost.click(form, R.id.tv_confirm);
        // The first confirm, made without photos, stops at this toast before the second step is
        // reached.
        assertEquals("请添加注塑机图片", ShadowToast.getTextOfLatestToast());

        // The add button is looked up inside the photo list, and its click launches the image
        // picker that pickPhotos answers next.
        form.findViewById(R.id.rv_sell_photo).findViewById(R.id.iv_appointment_add).performClick();
        SellTest.pickPhotos(form, "#3366CC", "#339966");
        AppHost.click(form, R.id.tv_confirm);
        ArrayList<EditText> title = new ArrayList<>();
        // With photos added, confirm moves to the second step. The first visible EditText under
        // the finish button's root is taken as the title field.
        SellTest.collect(form.findViewById(R.id.tv_finish).getRootView(), EditText.class, title);
        title.get(0).setText("预约卖海天MA1600");
        AppHost.click(form, R.id.tv_finish);

        // The stub server finds the product by title, so a missing post shows up as a null lookup.
        JsonObject p = server.productTitled("预约卖海天MA1600");
        // The price comes back as 90000.0, although 90000 was typed.
        assertEquals(Arrays.asList("海天", "天隆MA", "MA1600", "伺服机", "9成新", "90000.0"),
                Arrays.asList(p.get("brand").getAsString(), p.get("series").getAsString(), p.get("modelNo").getAsString(),
                        p.get("hydraulicPumpType").getAsString(), p.get("productCondition").getAsString(), p.get("price").getAsString()));
        // The image field joins the uploaded photos' server URLs with commas, so two photos split
        // into two URLs.
        String[] images = p.get("image").getAsString().split(",");
        assertEquals(2, images.length);
        assertTrue(images[0] + " " + images[1], images[0].startsWith(server.url() + "upload/") && images[1].startsWith(server.url() + "upload/"));
        assertEquals("商品发布成功", ShadowToast.getTextOfLatestToast());
        // The form finishes itself after a successful publish.
        assertTrue(form.isFinishing());
    }
}
