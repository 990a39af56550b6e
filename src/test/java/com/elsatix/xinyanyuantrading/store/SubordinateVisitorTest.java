/*
 * Checks the lists reached from Mine: invited stores with their contact number, visitors counted
 * per product and listed by name, and the store-wide visitor list whose rows open the visitor's
 * store. Every list is pulled before it is read.
 */
package com.elsatix.xinyanyuantrading.store;

import static com.elsatix.xinyanyuantrading.store.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;

import org.junit.Test;

/** My subordinates (partner role), visitors per product, the visitor list. */
public class SubordinateVisitorTest extends AppTest {
    @Test
    public void subordinatesListInvitedStores() throws Exception {
        Activity subordinates = open(mine("13800000001"), R.id.ll_mine_subordinate);
        pull(subordinates, R.id.rl_subordinate);
        assertTrue(shown(subordinates), shown(subordinates).contains("王五机械的店铺"));
        assertTrue(shown(subordinates).contains("联系方式：13800000003"));
    }

    @Test
    public void visitorsPerProductThenItsVisitors() throws Exception {
        Activity visitors = open(mine("13800000001"), R.id.ll_mine_visiter);
        pull(visitors, R.id.rl_visiter);
        // The row's date field carries the per-product visitor count.
        assertEquals("有2人访问了该产品", text(row(visitors, R.id.rv_visiter, "MA1600"), R.id.tv_item_date));
        row(visitors, R.id.rv_visiter, "MA1600").performClick();
        settle();
        Activity list = AppHost.follow(shadowOf(visitors).getNextStartedActivity());
        pull(list, R.id.rl_visiter_list);
        assertTrue(shown(list), shown(list).contains("阿明") && shown(list).contains("小红"));
    }

    @Test
    public void storeVisitorsOpenTheirStore() throws Exception {
        // Opens the visitors screen from Mine, then that screen's title action.
        Activity list = open(open(mine("13800000001"), R.id.ll_mine_visiter), R.id.tv_title_function);
        pull(list, R.id.rl_visiter_list);
        // Splitting on either name gives one more piece than there are matches. For example,
        // "a|阿明|b|小红|c|阿明|d" splits into 4 pieces, which means 3 names.
        assertEquals(3, shown(list).split("阿明|小红").length - 1);
        row(list, R.id.rv_visiter_list, "小红").performClick();
        settle();
        Activity store = AppHost.follow(shadowOf(list).getNextStartedActivity());
        assertTrue(shown(store), shown(store).contains("鑫源二手机械店"));
    }
}
