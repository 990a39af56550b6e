/*
 * Tests the market tab by driving its screens against the replacement server. Each test logs in
 * with one account and selects the second tab, then uses refresh, scrolling to the end, the
 * drop-down filters and the search box, and checks which titles the list shows. The private post
 * helper calls the server directly, as another user's app would, to get a token and seed products.
 * Waiting and view lookups are borrowed from HomeTest's helpers.
 */
package com.elsatix.xinyanyuantrading.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The market tab: refresh, load more, the brand / region filters, search by title. */
public class MarketTest extends AppTest {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = AppHost.logIn("13800000001", "123456");
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(1).select();
        AppHost.idle();
    }

    @Test
    public void refreshThenLoadMore() throws Exception {
        // Logs a second account in over HTTP, and the envelope's data is taken as its token for
        // the seeding calls.
        String token = post("authenticate/login", null, "{\"principalObject\":{\"principal\":\"13800000002\"},"
                + "\"credentialObject\":{\"credential\":\"123456\",\"credentialType\":\"password\"}}").get("data").getAsString();
        // Seeds ten shown products under the second account, so the list has more than the first
        // page to load.
        for (int i = 0; i < 10; i++)
            post("prod/instance", token, "{\"title\":\"批量机" + i + "\",\"stock\":\"1\",\"price\":\"1000\",\"showStatus\":\"Yes\",\"image\":\"seed-red\"}");
        ((SmartRefreshLayout) main.findViewById(R.id.rl_buy)).autoRefresh();
        HomeTest.settle();
        RecyclerView list = main.findViewById(R.id.rv_buy);
        // After the refresh only the first page is in the adapter; the scroll below must fetch the
        // rest.
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling far past the end is meant to reach the last row and start loading the next
        // page.
        list.scrollBy(0, 100000);
        HomeTest.settle();
        // The count after loading more, written as 14 + 1, together with the end-of-data text,
        // shows that the whole list arrived.
        assertEquals(14 + 1, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(HomeTest.layout(main)).toString(), AppHost.texts(HomeTest.layout(main)).contains("没有更多数据了"));
    }

    @Test
    public void brandAndRegionFiltersThenSearchByTitle() throws Exception {
        pick(1, "海天");
        assertTitles("海天MA1600", "震雄JM168");
        pick(2, "江苏省");
        assertTitles("海天长飞亚JU3300", "海天MA1600");
        // Only the brand goes back to all here; the region pick stays, so the search narrows
        // within that region.
        pick(1, "全部");
        ((SearchView) main.findViewById(R.id.sv_buy)).setQuery("JU3300", true);
        HomeTest.settle();
        assertTitles("海天长飞亚JU3300", "海天MA1200");
    }

    /** Opens drop-down tab [tab] and picks the entry [text]. */
    private void pick(int tab, String text) throws Exception {
        ViewGroup menu = main.findViewById(R.id.drop_down_menu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        HomeTest.layout(main);
        // The entries of the open tab are looked up under the third child of the menu's second
        // child.
        HomeTest.row(((ViewGroup) menu.getChildAt(1)).getChildAt(2), text).performClick();
        HomeTest.settle();
    }

    private void assertTitles(String shown, String hidden) {
        HomeTest.layout(main);
        List<String> texts = AppHost.texts(main.findViewById(R.id.rv_buy));
        // Each assertion's message is the list's visible texts, so a failure shows what the list
        // held.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(shown)));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains(hidden)));
    }

    private JsonObject post(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token is optional, and the login call sends none.
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
