/*
 * Logs in as a seeded user before each test and works the Home list: the buy shortcut, opening a
 * pushed product, favouriting, the put-on-sale dialog and whether two texts overlap on a narrow
 * screen. Results are checked against toasts, started intents, dialogs and the test server's
 * favourites and product records. The static helpers are shared with the detail and market tests:
 * layout measures the window at a fixed large size so list rows exist, row finds the first visible
 * text containing a string and climbs to its list item, and settle runs main-looper time and
 * server answers.
 */
package com.elsatix.xinyanyuantrading.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.basedatamodule.bean.ProdBean;
import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Home: the pushed goods, the shortcuts, a product, favourites, put on sale. */
public class HomeTest extends AppTest {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Every test starts from the Home tab of a freshly logged-in seeded user.
        main = AppHost.logIn("13800000001", "123456");
    }

    @Test
    public void shortcutSwitchesToTheMarketSortedByRecommendation() throws Exception {
        AppHost.click(main, R.id.tv_home_buy);
        // Settling lets the tab switch and the market's first load finish before its drop-down
        // menu and rows are read.
        settle();
        assertTrue(AppHost.texts(main.findViewById(R.id.drop_down_menu)).contains("平台推荐"));
        // Used only as an assertion: row throws if the title is not shown.
        row(main, "震雄JM168");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerPriceAndDateReadApartOnAPhone() throws Exception {
        View root = main.getWindow().getDecorView();
        // Native graphics mode gives real text measurement, and the narrow 320 pixel width is what
        // can push the two texts into each other.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 20000);
        View row = row(root, "震雄JM168");
        // The two hit rects are compared as returned, so they are only comparable while both views
        // sit in the same parent.
        assertFalse(Rect.intersects(hit(row, R.id.tv_item_price_customer), hit(row, R.id.tv_item_date)));
    }

    /** Where the view [id] in [row] lies within its parent. */
    public static Rect hit(View row, int id) {
        Rect rect = new Rect();
        row.findViewById(id).getHitRect(rect);
        return rect;
    }

    @Test
    public void tappingAPushedProductOpensItsDetail() throws Exception {
        row(main, "海天长飞亚JU3300").findViewById(R.id.cl_home_item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The product bean travels under "machine_model"; p-seed-5 is the seeded id behind this
        // title.
        assertEquals("p-seed-5", ((ProdBean) next.getParcelableExtra("machine_model")).getId());
    }

    @Test
    public void favouriteAndUnfavourite() throws Exception {
        TextView fav = row(main, "震雄JM168").findViewById(R.id.tv_item_fav);
        fav.performClick();
        AppHost.idle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // After a successful favourite the same button switches its label to the cancel wording,
        // so the second tap below unfavourites.
        assertEquals("取消收藏", fav.getText().toString());
        assertTrue(server.favorites("13800000001").contains("p-seed-3"));
        fav.performClick();
        AppHost.idle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // Empty after one add and one remove, which also shows this user started with no
        // favourites.
        assertTrue(server.favorites("13800000001").isEmpty());
    }

    @Test
    public void ownProductCannotBeFavourited() throws Exception {
        View own = row(main, "海天MA1600");
        // The user's own product shows the own-store label, and tapping its favourite button is
        // refused with a toast and nothing saved.
        assertTrue(AppHost.texts(own).contains("来自您的店铺"));
        own.findViewById(R.id.tv_item_fav).performClick();
        AppHost.idle();
        assertEquals("无法操作您自己店铺的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(server.favorites("13800000001").isEmpty());
    }

    @Test
    public void putAnotherStoresProductOnSaleWithAPrice() throws Exception {
        Dialog dialog = openPutOnSale("震雄JM168");
        // The dialog opens prefilled with 62000, the customer price the detail screen shows for
        // this product.
        assertEquals("62000", ((TextView) dialog.findViewById(R.id.et_dg_putonsale_price)).getText().toString());
        ((TextView) dialog.findViewById(R.id.et_dg_putonsale_price)).setText("60000");
        dialog.findViewById(R.id.btn_putonsale).performClick();
        AppHost.idle();
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        // Raising the price to 60000 is accepted, and the product's shared store count goes from 0
        // to 1.
        assertEquals(1, server.product("p-seed-3").get("sharedStoreCount").getAsInt());
    }

    @Test
    public void priceThatIsNoNumberOrBelowTheListPriceIsRefused() throws Exception {
        Dialog dialog = openPutOnSale("震雄JM168");
        ((TextView) dialog.findViewById(R.id.et_dg_putonsale_price)).setText(".");
        dialog.findViewById(R.id.btn_putonsale).performClick();
        // A lone dot is not a number and is refused without idling, so this check runs before any
        // server call.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_dg_putonsale_price)).setText("50000");
        dialog.findViewById(R.id.btn_putonsale).performClick();
        AppHost.idle();
        // 50000 is refused while 60000 was accepted in the test above, so the lowest allowed price
        // lies between the two.
        assertEquals("输入金额必须大于商品价格", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after a refusal so the price can be entered again.
        assertTrue(dialog.isShowing());
        assertEquals(0, server.product("p-seed-3").get("sharedStoreCount").getAsInt());
    }

    private Dialog openPutOnSale(String title) throws Exception {
        // The row's put-on-sale button opens a dialog, and the latest dialog Robolectric recorded
        // is returned.
        row(main, title).findViewById(R.id.tv_item_putonsale).performClick();
        AppHost.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Lets animations and posted work run, then the server's answers. */
    static void settle() throws InterruptedException {
        // Two seconds of main-looper time let animations and posted work run; after the server's
        // answers, a second pass runs whatever those answers posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lays the screen out tall enough for every row, and returns the list row that shows [text]. */
    static View row(Activity activity, String text) {
        return row(layout(activity), text);
    }

    /**
     * A fixed 1080 by 20000 measure lets the lists lay out far more rows than a phone screen
     * would; it must be called again after data changes, because the search only sees laid-out
     * views.
     */
    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** The list row under [root] that shows [text]. */
    static View row(View root, String text) {
        View found = find(root, text);
        // A missing text fails with every text shown on screen; the found text must lie inside a
        // RecyclerView item, since the climb stops only at a parent that is a RecyclerView.
        if (found == null) throw new AssertionError(text + " not in " + AppHost.texts(root));
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }

    private static View find(View v, String text) {
        // Invisible and gone subtrees are skipped, and the first text containing the string wins,
        // in depth-first child order; it is a substring match, unlike ChatTest.find, which matches
        // whole texts.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
