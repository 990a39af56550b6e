/*
 * Exercises the owner's store screen and its search against the stub server's seeded products. The
 * Screens helpers open screens from the Mine tab, find list rows by text, pick list-dialog entries
 * and press dialog buttons. Every action is followed by settle, so server replies and dialog
 * changes land before the assertions. These check both the row texts and the product record the
 * server holds. Two tests first make a distribution call the way another app would, so the store
 * shows a shared or copied product.
 */
package com.elsatix.xinyanyuantrading.store;

import static com.elsatix.xinyanyuantrading.store.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.goods.HomeTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** My store (tabs, prices, pin, pull off, sold, share, delete), its search, who shares my product. */
public class OwnStoreTest extends AppTest {
    /**
     * Logs in as the owner and opens the store entry on the Mine tab.
     */
    private Activity ownStore() throws Exception {
        return open(mine("13800000001"), R.id.ll_mine_store);
    }

    /**
     * Opens the price dialog of the row showing [title] and picks list entry [entry]. In these
     * tests, entry 1 edits the customer price and entry 0 the peer price.
     */
    private void priceDialog(Activity store, String title, int entry) throws InterruptedException {
        row(store, R.id.rv_own_store, title).findViewById(R.id.rl_store_change).performClick();
        settle();
        choose(entry);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeCustomerThenPeerPrice() throws Exception {
        Activity store = ownStore();
        assertTrue(shown(store), shown(store).contains("鑫源二手机械店"));
        View first = row(store, R.id.rv_own_store, "MA1600");
        // Under native graphics the views get real bounds, so the customer-price and date
        // rectangles of one row are checked not to overlap.
        assertFalse(Rect.intersects(HomeTest.hit(first, R.id.tv_item_price_customer), HomeTest.hit(first, R.id.tv_item_date)));
        priceDialog(store, "MA1600", 1);
        ((EditText) dialog().findViewById(R.id.et_price)).setText("99000");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("价格修改成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the customer price as a string.
        assertEquals("99000", server.product("p-seed-1").get("customerPrice").getAsString());
        // The visible row shows the new customer price without a reload.
        assertEquals("客户价：99000元", text(row(store, R.id.rv_own_store, "MA1600"), R.id.tv_item_price_customer));

        priceDialog(store, "MA1600", 0);
        // The peer-price dialog is prefilled with the current price.
        assertEquals("98000", ((EditText) dialog().findViewById(R.id.et_price)).getText().toString());
        press(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button stores -1 as the price and leaves the customer price as set above.
        assertEquals(-1.0, server.product("p-seed-1").get("price").getAsDouble(), 0);
        assertEquals("99000", server.product("p-seed-1").get("customerPrice").getAsString());
    }

    @Test
    public void emptyPriceSendsNothing() throws Exception {
        Activity store = ownStore();
        priceDialog(store, "MA1600", 0);
        ((EditText) dialog().findViewById(R.id.et_price)).setText("");
        press(DialogInterface.BUTTON_POSITIVE);
        // An empty entry changes nothing: both prices keep their seeded values.
        assertEquals(98000.0, server.product("p-seed-1").get("price").getAsDouble(), 0);
        assertEquals("105000", server.product("p-seed-1").get("customerPrice").getAsString());
    }

    @Test
    public void shareThenPinAndUnpin() throws Exception {
        Activity store = ownStore();
        // Clicking the operate area on an unshared row shares it, and the same area then reads as
        // share details.
        row(store, R.id.rv_own_store, "MA1200").findViewById(R.id.ll_store_own_operate).performClick();
        settle();
        assertEquals("Yes", server.product("p-seed-2").get("sharedStatus").getAsString());
        assertEquals("共享详情", text(row(store, R.id.rv_own_store, "MA1200"), R.id.tv_store_operate));

        // Pinning toggles: the label flips to unpin after the first success and back after the
        // second click.
        row(store, R.id.rv_own_store, "MA1200").findViewById(R.id.rl_store_totop).performClick();
        settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("取消置顶", text(row(store, R.id.rv_own_store, "MA1200"), R.id.tv_store_totop));
        row(store, R.id.rv_own_store, "MA1200").findViewById(R.id.rl_store_totop).performClick();
        settle();
        assertEquals("置顶商品", text(row(store, R.id.rv_own_store, "MA1200"), R.id.tv_store_totop));
    }

    @Test
    public void sellPullOffAndDeleteAcrossTabs() throws Exception {
        Activity store = ownStore();
        row(store, R.id.rv_own_store, "MA1200").findViewById(R.id.rl_store_removed).performClick();
        settle();
        // Entry 1 of the removal dialog marks the product sold, which drops its stock to 0.
        choose(1);
        assertEquals("售出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.product("p-seed-2").get("stock").getAsInt());
        row(store, R.id.rv_own_store, "MA1600").findViewById(R.id.rl_store_removed).performClick();
        settle();
        // Entry 0 pulls the product off, so showStatus becomes No and its row leaves the on-sale
        // tab.
        choose(0);
        assertEquals("No", server.product("p-seed-1").get("showStatus").getAsString());
        assertNull(row(store, R.id.rv_own_store, "MA1600"));

        store.findViewById(R.id.rb_sold).performClick();
        settle();
        // The sold tab lists the product just sold.
        assertTrue(shown(store).contains("MA1200"));
        store.findViewById(R.id.rb_under_review).performClick();
        settle();
        // The under-review tab holds a different seeded product, not the sold one.
        assertNull(row(store, R.id.rv_own_store, "MA1200"));
        assertEquals("审核中", text(row(store, R.id.rv_own_store, "MA900"), R.id.tv_item_status));
        store.findViewById(R.id.rb_removed).performClick();
        settle();
        // Delete is offered on the removed tab, and the server keeps the record with deleteFlag
        // set to 1.
        row(store, R.id.rv_own_store, "MA1600").findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.product("p-seed-1").get("deleteFlag").getAsInt());
    }

    @Test
    public void searchMyStoreAndChangeCustomerPrice() throws Exception {
        Activity search = open(ownStore(), R.id.btn_title_function);
        ((SearchView) search.findViewById(R.id.sv_buy)).setQuery("MA1200", true);
        settle();
        assertNull(row(search, R.id.rv_store_search, "MA1600"));
        row(search, R.id.rv_store_search, "MA1200").findViewById(R.id.rl_store_change).performClick();
        settle();
        choose(1);
        ((EditText) dialog().findViewById(R.id.et_price)).setText("60000");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("60000", server.product("p-seed-2").get("customerPrice").getAsString());
        row(search, R.id.rv_store_search, "MA1200").findViewById(R.id.rl_store_change).performClick();
        settle();
        choose(0);
        // The peer-price field of this product is prefilled with -1.
        assertEquals("-1", ((EditText) dialog().findViewById(R.id.et_price)).getText().toString());
    }

    @Test
    public void sharedProductListsTheStoresThatSellIt() throws Exception {
        // Another user distributes this product at their own customer price before the owner's
        // store is loaded.
        call(server, token(server, "13800000002"), "POST", "prod/instance/distribute", "{\"distributionId\":\"p-seed-1\",\"customerPrice\":\"110000\"}");
        Activity store = ownStore();
        row(store, R.id.rv_own_store, "MA1600").findViewById(R.id.ll_store_own_operate).performClick();
        settle();
        // The operate area of a shared row opens the list of stores distributing it, which fills
        // after a pull.
        Activity share = AppHost.follow(shadowOf(store).getNextStartedActivity());
        pull(share, R.id.rl_share);
        assertTrue(shown(share), shown(share).contains("店铺名称：宏达注塑机行"));
    }

    @Test
    public void distributedRowOpensItsSourceStore() throws Exception {
        // The owner distributes a product from another store, so a copy appears in the owner's own
        // store.
        call(server, token(server, "13800000001"), "POST", "prod/instance/distribute", "{\"distributionId\":\"p-seed-3\",\"customerPrice\":\"70000\"}");
        Activity own = ownStore();
        View copy = row(own, R.id.rv_own_store, "JM168");
        // The copy row names the store it came from.
        assertEquals("来自宏达注塑机行的店铺", text(copy, R.id.tv_item_storename));
        copy.findViewById(R.id.ll_store_own_operate).performClick();
        settle();
        // The operate area on a copy opens its source store rather than the share list.
        Activity store = AppHost.follow(shadowOf(own).getNextStartedActivity());
        pull(store, R.id.rl_own_store);
        View header = store.getWindow().getDecorView();
        assertEquals("宏达注塑机行", text(header, R.id.tv_detail_store_name));
        // the on-sale count is what the list shows: the pulled-off TTI-160 counts for nothing
        assertEquals("1", text(header, R.id.tv_store_prod_count));
        assertNull(row(store, R.id.rv_store, "TTI-160"));
    }
}
