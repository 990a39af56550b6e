/*
 * Opens the orders screen for the first user in setUp and walks its ViewPager. Tab 0 lists every
 * order; tabs 1 to 4 each hold one order, in the order of NUMBERS and LABELS. tab() selects a
 * page, waits for its fragment view and pulls to refresh, so every list read is freshly loaded.
 */
package com.elsatix.xinyanyuantrading.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** My orders in their five status tabs, and an order's detail from each tab. */
public class OrderTest extends AppTest {
    /** The seeded buyer's orders, one per status tab, newest first as the All tab lists them. */
    private static final String[] NUMBERS = {"SO20230101001", "SO20230102002", "SO20230103003", "SO20230104004"};
    /**
     * LABELS[i] is the status that tab i + 1 shows next to NUMBERS[i].
     */
    private static final String[] LABELS = {"待审核", "未支付", "待发货", "待收货"};

    private Activity orders;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        orders = MineHost.open(MineHost.mine("13800000001"), R.id.ll_mine_order);
        pager = orders.findViewById(R.id.vp_orders);
    }

    private View tab(int index) throws InterruptedException {
        pager.setCurrentItem(index, false);
        AppHost.idle();
        // The view is taken from the adapter's fragment after idling. Without the idle,
        // requireView would find no view for a page just selected.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
        MineHost.pull(page);
        return page;
    }

    @Test
    public void ordersByStatusTab() throws Exception {
        RecyclerView all = AppHost.find(tab(0), RecyclerView.class);
        // Four orders plus one further adapter item on the All tab.
        assertEquals(4 + 1, all.getAdapter().getItemCount());
        assertTrue(AppHost.texts(all).contains("订单编号：" + NUMBERS[3]));
        for (int i = 0; i < 4; i++) {
            List<String> shown = AppHost.texts(tab(i + 1));
            // Each status tab must show exactly one order-number line, and it must be that tab's
            // own order and label.
            assertEquals(shown.toString(), 1, shown.stream().filter(t -> t.startsWith("订单编号：")).count());
            assertTrue(shown.toString(), shown.contains("订单编号：" + NUMBERS[i]) && shown.contains(LABELS[i]));
        }
    }

    @Test
    public void detailFromEveryTab() throws Exception {
        for (int i = 0; i < 5; i++) {
            RecyclerView list = AppHost.find(tab(i), RecyclerView.class);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppHost.idle();
            Activity detail = AppHost.follow(shadowOf(orders).getNextStartedActivity());
            // On tab 0 the first row is NUMBERS[3]; on tab i it is that tab's only order,
            // NUMBERS[i - 1]. For i = 2 that is SO20230102002.
            String number = i == 0 ? NUMBERS[3] : NUMBERS[i - 1];
            assertTrue(i + "", ((TextView) detail.findViewById(R.id.tv_order_detail_num)).getText().toString().contains(number));
        }
    }
}
