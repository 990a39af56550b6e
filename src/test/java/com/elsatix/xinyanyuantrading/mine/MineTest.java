/*
 * Checks the Mine tab header and its entries for two users whose roles differ. The certified user
 * sees a store name, the certified label and the subordinate section, and each of five entries
 * starts its own screen. The uncertified user sees the phone number as the name, the uncertified
 * label in a dark colour and no subordinate section; tapping that label starts certification with
 * the company action.
 */
package com.elsatix.xinyanyuantrading.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.addr.AddrListActivity;
import com.elsatix.xinyanyuantrading.auth.AuthActivity;
import com.elsatix.xinyanyuantrading.fav.FavActivity;
import com.elsatix.xinyanyuantrading.goods.GoodsActivity;
import com.elsatix.xinyanyuantrading.notification.NotificationSettingActivity;
import com.elsatix.xinyanyuantrading.order.OrderActivity;

import org.junit.Test;

/** The Mine hub, its role-driven labels and its entries. */
public class MineTest extends AppTest {
    @Test
    public void certifiedPartnerSeesStoreLabelAndEntries() throws Exception {
        Activity main = MineHost.mine("13800000001");
        assertEquals("鑫源二手机械店", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("已认证", ((TextView) main.findViewById(R.id.tv_mine_auth)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_mine_subordinate).getVisibility());
        // entries and screens are parallel arrays: clicking entries[i] must start screens[i].
        int[] entries = {R.id.ll_mine_fav, R.id.ll_mine_goods, R.id.ll_mine_order, R.id.ll_mine_addr, R.id.ll_mine_notification};
        Class<?>[] screens = {FavActivity.class, GoodsActivity.class, OrderActivity.class, AddrListActivity.class, NotificationSettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            AppHost.click(main, entries[i]);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass checks
            // the intent of its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void uncertifiedUserIsSentToCompanyCertification() throws Exception {
        Activity main = MineHost.mine("13800000004");
        assertEquals("13800000004", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        TextView label = main.findViewById(R.id.tv_mine_auth);
        assertEquals("未认证", label.getText().toString());
        // dark enough to read on the pale label
        assertTrue(Color.luminance(label.getCurrentTextColor()) < 0.5f);
        assertEquals(View.GONE, main.findViewById(R.id.ll_mine_subordinate).getVisibility());
        AppHost.click(main, R.id.tv_mine_auth);
        Intent auth = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // The action, not only the target class, must select company certification.
        assertEquals("action_auth_company", auth.getAction());
    }
}
