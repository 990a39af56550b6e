/*
 * Each test logs in as a seeded user, opens one product's detail from its Home row and checks what
 * the detail screen shows and where its taps lead. Expected dates are read from the test server's
 * product records and formatted with the app's DateUtil, so they follow the seed data rather than
 * fixed strings. Row lookups reuse HomeTest's helpers, which lay the screen out before searching
 * it.
 */
package com.elsatix.xinyanyuantrading.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.basedatamodule.bean.StoreInstanceBean;
import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.DetailActivity;
import com.elsatix.xinyanyuantrading.detail.DetailAdapter;
import com.elsatix.xinyanyuantrading.store.StoreActivity;
import com.elsatix.xinyanyuantrading.util.DateUtil;

import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.List;

/** A product's detail from Home: prices, store row, photos, recommended goods. */
public class DetailTest extends AppTest {
    /**
     * A fresh detail screen is opened in setUp before every test, so tests never share its state.
     */
    private DetailActivity detail;

    @Before
    public void setUp() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        // The click goes to the row's cl_home_item child, the view that carries the tap listener,
        // not to the row itself.
        HomeTest.row(main, "震雄JM168").findViewById(R.id.cl_home_item).performClick();
        detail = (DetailActivity) AppHost.follow(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void showsPricesStoreRowAndOpensTheStore() throws Exception {
        // Looking up the row first lays the screen out; the list match is exact, so the labels
        // must match character for character, including the ASCII colon after one label and the
        // full-width colon after the other.
        List<String> texts = AppHost.texts(HomeTest.row(detail, "同行价"));
        assertTrue(texts.toString(), texts.contains("同行价:56000元") && texts.contains("客户价：62000元"));
        // The expected date is the product's putOnSaleTime in milliseconds, turned into a Date and
        // formatted as yyyy.MM.dd, the same pattern the screen is expected to show.
        assertTrue(AppHost.texts(HomeTest.row(detail, "购机时间")).toString(), AppHost.texts(HomeTest.row(detail, "购机时间")).contains(
                DateUtil.INSTANCE.format(new Date(server.product("p-seed-3").get("putOnSaleTime").getAsLong()), "yyyy.MM.dd")));
        assertEquals("来自宏达注塑机行的店铺", ((TextView) detail.findViewById(R.id.tv_detail_store_name)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_prod_count)).getText().toString());
        assertEquals("关注", ((TextView) detail.findViewById(R.id.btn_follow)).getText().toString());
        // Tapping the store row starts StoreActivity with the store's bean under "store_model",
        // whose name must match the row's text.
        HomeTest.row(detail, "宏达注塑机行").performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("宏达注塑机行", ((StoreInstanceBean) store.getParcelableExtra("store_model")).getName());
    }

    @Test
    public void photoOpensTheViewerWhichBackClosesFirst() throws Exception {
        // The result is unused; the call is made only because it lays the screen out before the
        // photo container is read.
        HomeTest.row(detail, "同行价");
        ViewGroup photos = detail.findViewById(R.id.cl_detail_pic);
        // The last child of the photo container is taken as the photo to tap.
        ImageView photo = (ImageView) photos.getChildAt(photos.getChildCount() - 1);
        photo.performClick();
        AppHost.idle();
        // With the viewer open, the first back press only closes the viewer and leaves the
        // activity running; the second finishes it with RESULT_OK.
        detail.onBackPressed();
        assertFalse(detail.isFinishing());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void recommendedGoodsComeFromTheHotListAndOpenTheirDetail() throws Exception {
        // The recommended goods are the view model's hot list, which holds four entries with the
        // seed data.
        List<?> hot = detail.obtainDetailViewModel().getList();
        assertEquals(4, hot.size());
        RecyclerView parent = detail.findViewById(R.id.rv_detail);
        // The adapter is built directly on the view model to get a bound first item without
        // scrolling the list; rv_detail serves only as the parent for inflating the holder.
        DetailAdapter.FavAdapter adapter = new DetailAdapter.FavAdapter(detail.obtainDetailViewModel());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        String id = ((com.elsatix.basedatamodule.bean.ProdBean) hot.get(0)).getId();
        // The first hot product's date comes from its own server record, formatted with the same
        // pattern as on the main detail.
        assertEquals(DateUtil.INSTANCE.format(new Date(server.product(id).get("putOnSaleTime").getAsLong()), "yyyy.MM.dd"),
                ((TextView) holder.itemView.findViewById(R.id.tv_item_date)).getText().toString());
        holder.itemView.performClick();
        AppHost.idle();
        // Tapping a recommended item starts another DetailActivity on top of this one.
        assertEquals(DetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
