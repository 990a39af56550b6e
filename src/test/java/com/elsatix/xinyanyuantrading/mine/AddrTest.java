/*
 * Drives the address list and the add and edit form as the user PHONE, whose Mine tab setUp opens
 * before each test. Addresses a test needs beforehand are written through the app's own data
 * repository by saveThroughApp, and only then is the list screen opened, so it loads them on
 * start. Each test then checks two things: what the rows or toasts show, and what the inherited
 * server now stores for PHONE.
 */
package com.elsatix.xinyanyuantrading.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.stream.Collectors;

/** The address list (default, delete) and the add / edit form with its region picker. */
public class AddrTest extends AppTest {
    /**
     * The same number is used to log in and to read the server's stored addresses, so one value
     * has to serve both.
     */
    private static final String PHONE = "13800000001";
    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = MineHost.mine(PHONE);
    }

    /**
     * Only the receiver's name, the street detail and the default flag vary. Phone and region are
     * fixed, so rows can be told apart only by name or detail.
     */
    private void saveThroughApp(String name, String detail, boolean dflt) throws InterruptedException {
        HashMap<String, Object> map = new HashMap<>();
        map.put("receiverName", name);
        map.put("receiverPhone", "13900000000");
        map.put("province", "广东省");
        map.put("city", "深圳市");
        map.put("district", "宝安区");
        map.put("fullAddress", detail);
        map.put("isDflt", dflt);
        // ignore() turns a failed save or a login demand into an AssertionError, so set-up errors
        // fail the test at this point rather than in a later assertion.
        MineHost.repository().confirmAddr(map, MineHost.ignore());
        // Waits for the save to finish, so the next save or the list screen sees this address on
        // the server.
        AppHost.idle();
    }

    /**
     * Returns null when the row at that position has not been bound yet, which
     * aDefaultNotYetShownLosesItsMark relies on.
     */
    private RecyclerView.ViewHolder row(Activity list, int position) {
        return ((RecyclerView) list.findViewById(R.id.rl_addr)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listSetDefaultAndDelete() throws Exception {
        saveThroughApp("甲", "西乡街道1号", false);
        saveThroughApp("乙", "新安街道2号", false);
        Activity list = MineHost.open(main, R.id.ll_mine_addr);
        // The test does not fix the order of the two rows, so it finds the one named 乙: if row 0
        // shows it, second is 0, otherwise 1.
        int second = AppHost.texts(row(list, 0).itemView).contains("乙") ? 0 : 1;
        assertTrue(AppHost.texts(row(list, second).itemView).contains("设为默认"));
        row(list, second).itemView.performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(row(list, second).itemView).contains("默认地址"));
        // Checks the server as well as the row: the first stored address with isDflt true must be
        // 乙's.
        assertEquals("乙", server.addresses(PHONE).stream().filter(a -> a.get("isDflt").getAsBoolean()).findFirst().get().get("receiverName").getAsString());

        // 1 - second is the other row, 甲's. Its delete control only opens a confirmation dialog;
        // the positive button below is what deletes.
        row(list, 1 - second).itemView.findViewById(R.id.tv_addr_delete).performClick();
        AppHost.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rl_addr)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("乙"), server.addresses(PHONE).stream().map(a -> a.get("receiverName").getAsString()).collect(Collectors.toList()));
    }

    @Test
    public void aDefaultNotYetShownLosesItsMark() throws Exception {
        // Five plain addresses plus a sixth marked default, so the list holds more rows than are
        // bound at first.
        for (int i = 1; i <= 5; i++) saveThroughApp("收货人" + i, "西乡街道" + i + "号", false);
        saveThroughApp("丙", "新安街道6号", true);
        Activity list = MineHost.open(main, R.id.ll_mine_addr);
        // Position 5 has no bound row yet, so its mark can only come from a bind that happens
        // after the default has moved.
        assertNull(row(list, 5));
        row(list, 0).itemView.performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(row(list, 0).itemView).contains("默认地址"));
        ((RecyclerView) list.findViewById(R.id.rl_addr)).scrollToPosition(5);
        // The scroll lays out only when the paused main looper runs. One second of looper time
        // lets position 5 bind before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Now bound after row 0 became the default, position 5 must offer to be set as default
        // rather than show the default mark.
        assertTrue(AppHost.texts(row(list, 5).itemView).contains("设为默认"));
    }

    @Test
    public void addWithRegionPickerThenEdit() throws Exception {
        Activity list = MineHost.open(main, R.id.ll_mine_addr);
        AppHost.click(list, R.id.btn_addr);
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        Activity form = AppHost.follow(addIntent);
        AppHost.type(form, R.id.et_addr_name, "张三");
        AppHost.type(form, R.id.et_addr_phone, "13912345678");
        AppHost.click(form, R.id.et_addr_area);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The first NumberPicker in the dialog is the province column. Only it is moved; the
        // assertion below expects 广州市 and 越秀区 for city and district without touching any other
        // column.
        NumberPicker province = AppHost.find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The province is found by its displayed name, so the test does not depend on where 广东省
        // sits in the list.
        province.setValue(Arrays.asList(province.getDisplayedValues()).indexOf("广东省"));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        AppHost.type(form, R.id.et_addr_detail, "天河路1号");
        AppHost.click(form, R.id.tv_title_function);
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject saved = server.addresses(PHONE).get(0);
        assertEquals("广东省 广州市 越秀区 天河路1号", saved.get("province").getAsString() + " " + saved.get("city").getAsString()
                + " " + saved.get("district").getAsString() + " " + saved.get("fullAddress").getAsString());

        // Hands the list the form's OK result for the add intent. Row 0 holds the new address
        // before its edit control is tapped.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        AppHost.idle();
        row(list, 0).itemView.findViewById(R.id.tv_addr_edit).performClick();
        AppHost.idle();
        Activity edit = AppHost.follow(shadowOf(list).getNextStartedActivity());
        AppHost.type(edit, R.id.et_addr_detail, "天河路2号");
        AppHost.click(edit, R.id.tv_title_function);
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());
        // Index 0 still holds the one address with the new detail, so the edit changed that record
        // rather than adding another.
        assertEquals("天河路2号", server.addresses(PHONE).get(0).get("fullAddress").getAsString());
    }

    @Test
    public void shortPhoneIsRefusedAndNothingSent() throws Exception {
        Activity list = MineHost.open(main, R.id.ll_mine_addr);
        AppHost.click(list, R.id.btn_addr);
        Activity form = AppHost.follow(shadowOf(list).getNextStartedActivity());
        AppHost.type(form, R.id.et_addr_name, "张三");
        AppHost.type(form, R.id.et_addr_phone, "123");
        AppHost.type(form, R.id.et_addr_detail, "天河路1号");
        AppHost.click(form, R.id.tv_title_function);
        // A three-digit phone is refused with a toast, and the server list stays empty, so the
        // check runs before any request.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.addresses(PHONE).isEmpty());
    }
}
