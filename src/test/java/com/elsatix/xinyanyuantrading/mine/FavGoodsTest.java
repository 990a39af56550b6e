/*
 * Covers the favourites screen and the my-goods screen. Three favourites are added through the
 * repository. On opening, the favourites screen reports one of them as invalid and removes it once
 * the dialog is confirmed; the list is then checked after a pull to refresh, and again after one
 * is unfavourited. The goods screen is checked tab by tab for which titles appear, then for each
 * row's status label, and last for the detail screen a row opens.
 */
package com.elsatix.xinyanyuantrading.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** My favourites and my goods. */
public class FavGoodsTest extends AppTest {
    @Test
    public void favouritesPurgeDeadOnesAndUnfavourite() throws Exception {
        Activity main = MineHost.mine("13800000001");
        // The three addCollect calls are fired without waiting. The next line runs up to 40 idle
        // passes until the server holds all three, so the screen opens with all of them stored.
        for (String id : new String[]{"p-seed-3", "p-seed-4", "p-seed-5"}) MineHost.repository().addCollect(id, MineHost.ignore());
        for (int i = 0; i < 40 && server.favorites("13800000001").size() < 3; i++) AppHost.idle();
        Activity fav = MineHost.open(main, R.id.ll_mine_fav);
        // The dialog appears as soon as the screen opens. Its message counts one invalid
        // favourite, the one later checks no longer find: 东华TTI-160.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您有1条失效收藏商品，点击确定后将为您移除", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        View list = fav.findViewById(R.id.rv_fav);
        // Pulls to refresh so the rows reflect the server after the removal, not the list loaded
        // before it.
        MineHost.pull(fav.findViewById(R.id.rl_fav));
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("海天长飞亚JU3300")));
        assertTrue(texts.stream().anyMatch(t -> t.contains("震雄JM168")));
        assertFalse(texts.stream().anyMatch(t -> t.contains("东华TTI-160")));

        // findViewById returns the first match in the tree, so this is the unfavourite control of
        // whichever row came first.
        View first = list.findViewById(R.id.tv_item_fav);
        first.performClick();
        AppHost.idle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        MineHost.pull(fav.findViewById(R.id.rl_fav));
        // the two favourites arrive in either order, so either may have been the first row
        String left = AppHost.texts(list).toString();
        assertEquals(1, server.favorites("13800000001").size());
        // != on the two contains checks is an exclusive or. Exactly one of the two titles must
        // remain, whichever row was removed.
        assertTrue(left, left.contains("震雄JM168") != left.contains("海天长飞亚JU3300"));
    }

    @Test
    public void goodsInTheirThreeTabs() throws Exception {
        // Uses the second user, whose goods include both titles.
        FragmentActivity goods = (FragmentActivity) MineHost.open(MineHost.mine("13800000002"), R.id.ll_mine_goods);
        ViewPager pager = goods.findViewById(R.id.vp_goods);
        // Row t lists the titles tab t must show. The loop checks both titles on every tab, so a
        // title absent from the row must also be absent from the page; on tab 1, 东华TTI-160 must
        // not appear.
        String[][] expected = {{"震雄JM168", "东华TTI-160"}, {"震雄JM168"}, {"东华TTI-160"}};
        for (int tab = 0; tab < 3; tab++) {
            // Switches without animation, then idles, so the tab's fragment has a view before
            // requireView is called.
            pager.setCurrentItem(tab, false);
            AppHost.idle();
            View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView();
            MineHost.pull(page);
            String shown = AppHost.texts(page).toString();
            for (String title : new String[]{"震雄JM168", "东华TTI-160"})
                assertEquals(tab + ": " + shown, Arrays.asList(expected[tab]).contains(title), shown.contains(title));
        }
        pager.setCurrentItem(0, false);
        AppHost.idle();
        RecyclerView all = AppHost.find(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView(), RecyclerView.class);
        // Only laid-out children are scanned. The 东华TTI-160 row must carry 已下架 and the 震雄JM168 row
        // 出售中; only the latter is clicked, and it must start DetailActivity.
        for (int i = 0; i < all.getChildCount(); i++) {
            String row = AppHost.texts(all.getChildAt(i)).toString();
            if (row.contains("东华TTI-160")) assertTrue(row, row.contains("已下架"));
            if (!row.contains("震雄JM168")) continue;
            assertTrue(row, row.contains("出售中"));
            all.getChildAt(i).performClick();
        }
        AppHost.idle();
        Intent detail = shadowOf(goods).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
