/*
 * Visits a store reached through the subordinates list, searches inside it, and follows and
 * unfollows it, checking toasts, button labels and list rows. visitStore is the shared path: open
 * subordinates from Mine, pull to load, click the matching row and follow the store screen that
 * click starts.
 */
package com.elsatix.xinyanyuantrading.store;

import static com.elsatix.xinyanyuantrading.store.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A store visited, searched inside, followed and unfollowed; the followed-stores list. */
public class StoreVisitTest extends AppTest {
    /** 王五's store, reached from my subordinates (13800000001 invited 13800000003). */
    private Activity visitStore(Activity mine) throws Exception {
        Activity subordinates = open(mine, R.id.ll_mine_subordinate);
        // The list is pulled before the lookup, because row returns null for an absent row and the
        // click would then fail.
        pull(subordinates, R.id.rl_subordinate);
        row(subordinates, R.id.rv_subordinate, "王五机械").performClick();
        settle();
        // The row click starts the store screen, and follow returns that screen as a live
        // activity.
        Activity store = AppHost.follow(org.robolectric.Shadows.shadowOf(subordinates).getNextStartedActivity());
        settle();
        return store;
    }

    @Test
    public void visitStoreShowsItsGoods() throws Exception {
        Activity store = visitStore(mine("13800000001"));
        // The store name and a product row appear once the list is pulled.
        pull(store, R.id.rl_own_store);
        assertTrue(shown(store), shown(store).contains("王五机械"));
        assertNotNull(row(store, R.id.rv_store, "JU3300"));
    }

    @Test
    public void searchInsideStore() throws Exception {
        Activity search = open(visitStore(mine("13800000001")), R.id.btn_title_function);
        ((SearchView) search.findViewById(R.id.sv_search_instore)).setQuery("MA1600", true);
        settle();
        assertNull(row(search, R.id.rv_in_store_search, "JU3300"));
        ((SearchView) search.findViewById(R.id.sv_search_instore)).setQuery("JU3300", true);
        settle();
        assertNotNull(row(search, R.id.rv_in_store_search, "JU3300"));
    }

    @Test
    public void followListAndUnfollow() throws Exception {
        Activity mine = mine("13800000001");
        Activity store = visitStore(mine);
        // Following succeeds and the button label changes in place.
        store.findViewById(R.id.btn_follow).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", ((TextView) store.findViewById(R.id.btn_follow)).getText().toString());

        // The followed-stores list opens from the same Mine screen, which is still alive.
        Activity followed = open(mine, R.id.ll_mine_fav_store);
        pull(followed, R.id.rl_fav_store);
        // Unfollowing from the list removes the row at once, and a fresh pull confirms the server
        // dropped it too.
        row(followed, R.id.rv_fav_store, "王五机械的店铺").findViewById(R.id.tv_item_fav_store).performClick();
        settle();
        assertNull(row(followed, R.id.rv_fav_store, "王五机械的店铺"));
        pull(followed, R.id.rl_fav_store);
        assertNull(row(followed, R.id.rv_fav_store, "王五机械的店铺"));
    }

    @Test
    public void unfollowOnStoreScreen() throws Exception {
        Activity store = visitStore(mine("13800000001"));
        store.findViewById(R.id.btn_follow).performClick();
        settle();
        // A second click on the same button unfollows.
        store.findViewById(R.id.btn_follow).performClick();
        settle();
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", ((TextView) store.findViewById(R.id.btn_follow)).getText().toString());
    }
}
