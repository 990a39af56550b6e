/*
 * Drives the push-rule settings for PHONE, opened in setUp. Rules are added through a province
 * picker dialog, through a brand chosen on BrandActivity and handed back as a result, and through
 * a year picker. A rule is removed by swiping its row open, and the title button submits. The
 * submitted rules are compared, as JSON and in order, with what the server stores for the user.
 */
package com.elsatix.xinyanyuantrading.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.elsatix.basedatamodule.bean.Conf;
import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.brand.BrandActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Push-rule settings, province, brand and year rules, a duplicate refused, a rule deleted by swiping. */
public class PushRuleTest extends AppTest {
    private static final String PHONE = "13800000001";
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        settings = MineHost.open(MineHost.mine(PHONE), R.id.ll_mine_notification);
    }

    /**
     * Picks the province by its displayed name in the dialog's first NumberPicker, confirms, then
     * idles so the new row is shown.
     */
    private void addProvince(String name) throws InterruptedException {
        AppHost.click(settings, R.id.iv_notification_area);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker column = AppHost.find(picker.getWindow().getDecorView(), NumberPicker.class);
        column.setValue(Arrays.asList(column.getDisplayedValues()).indexOf(name));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    private String areaRules() {
        return AppHost.texts(settings.findViewById(R.id.rv_notification_area)).toString();
    }

    @Test
    public void addProvinceAndBrandDeleteBySwipeAndConfirm() throws Exception {
        // Turns the switch on; the submitted JSON must carry "open":true.
        AppHost.click(settings, R.id.sw_notification);
        addProvince("广东省");
        addProvince("浙江省");
        AppHost.click(settings, R.id.iv_notification_brand);
        // The brand screen is started for a result. The test skips it and returns 海天's Conf from
        // the repository's brand list under "conf_object".
        Intent brandPick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(BrandActivity.class.getName(), brandPick.getComponent().getClassName());
        Conf haitian = MineHost.repository().brandList().stream().filter(c -> "海天".equals(c.getName())).findFirst().get();
        shadowOf(settings).receiveResult(brandPick, Activity.RESULT_OK, new Intent().putExtra("conf_object", haitian));
        AppHost.idle();
        assertTrue(AppHost.texts(settings.findViewById(R.id.rv_notification_brand)).contains("海天"));

        RecyclerView areas = settings.findViewById(R.id.rv_notification_area);
        // Position 1 is 浙江省, the second province added. open(false) opens the swipe row without
        // animation, so the first child of its bottom view, the delete action, can be clicked at
        // once.
        SwipeLayout second = (SwipeLayout) areas.findViewHolderForAdapterPosition(1).itemView;
        second.open(false);
        ((ViewGroup) second.getBottomView()).getChildAt(0).performClick();
        AppHost.idle();
        assertFalse(areaRules(), areaRules().contains("浙江省"));

        AppHost.click(settings, R.id.tv_notification_time);
        AlertDialog years = ShadowAlertDialog.getLatestAlertDialog();
        // The year is set directly as a value, and submitted as "2015".
        AppHost.find(years.getWindow().getDecorView(), NumberPicker.class).setValue(2015);
        years.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();

        AppHost.click(settings, R.id.tv_title_function);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored rules must hold the province, brand and year, in that order, with 浙江省 gone
        // after its deletion.
        assertEquals("{\"open\":true,\"ruleList\":[{\"ruleKey\":\"产品所在地\",\"ruleValue\":\"广东省\"},"
                        + "{\"ruleKey\":\"品牌\",\"ruleValue\":\"海天\"},{\"ruleKey\":\"设备生产时间\",\"ruleValue\":\"2015\"}]}",
                server.user(PHONE).rules.toString());
    }

    @Test
    public void duplicateProvinceIsRefusedAndNothingSent() throws Exception {
        // Snapshot of the stored rules. Nothing is submitted in this test, so they must be
        // unchanged at the end.
        String before = server.user(PHONE).rules.toString();
        addProvince("广东省");
        addProvince("广东省");
        assertEquals("请勿重复添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) settings.findViewById(R.id.rv_notification_area)).getAdapter().getItemCount());
        assertEquals(before, server.user(PHONE).rules.toString());
    }
}
