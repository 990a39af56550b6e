/*
 * Tests publishing from the Sell tab and provides the helpers the estimate and appointment tests
 * reuse. The helpers act as the user and as Android would: they set the number pickers of the
 * latest framework AlertDialog, feed generated PNG files back as an image-picker result, and
 * deliver a finished screen's result to the activity that asked for it. The tests then check the
 * stub server's stored product or the texts on screen. The result helpers consume queued start
 * requests, so a screen must have been started before returnResult or pickPhotos is called.
 */
package com.elsatix.xinyanyuantrading.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.store.own.OwnStoreActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Publishing goods from the Sell tab, with the brand picked on its own screen. */
public class SellTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Logs in and selects tab index 2, the Sell form, then idles so the tab switch finishes before
     * any field is read.
     */
    static Activity sellTab() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(2).select();
        AppHost.idle();
        return main;
    }

    /** Opens the brand screen from the Sell form's brand field. */
    static Activity openBrand(Activity main) throws Exception {
        AppHost.click(main, R.id.et_sell_brand);
        // The plain started queue and the for-result queue are separate. This call drops the brand
        // intent from the plain queue, and peek below leaves the for-result entry for returnResult
        // to consume.
        shadowOf(main).getNextStartedActivity();
        return AppHost.follow(shadowOf(main).peekNextStartedActivityForResult().intent);
    }

    /** Hands what [from] finished with back to [to], as Android does for the request [to] made. */
    static void returnResult(Activity to, Activity from) throws Exception {
        // Consumes the oldest for-result request of [to], so an earlier unconsumed request would
        // receive this result instead.
        ShadowActivity.IntentForResult request = shadowOf(to).getNextStartedActivityForResult();
        // The result is delivered only once [from] has finished, as on a device.
        assertTrue(from.isFinishing());
        // Replays the result code and intent recorded on [from] against the original request
        // intent, which carries the request code back to [to].
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.idle();
    }

    /** Answers the picker the app just opened (the image picker) with photos of these colours. */
    static void pickPhotos(Activity activity, String... colours) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (String colour : colours) {
            // Each photo is a 32 by 32 image filled with one colour, so different colours give
            // different files.
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, Color.decode(colour).getRGB());
            // Temp files give real paths on disk, which the app receives as the chosen images.
            File file = File.createTempFile("photo", ".png");
            ImageIO.write(img, "png", file);
            paths.add(file.getPath());
        }
        // Clears the plain started queue, then answers the oldest for-result request with
        // RESULT_OK and the path list under Matisse's selection-path extra.
        shadowOf(activity).getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        AppHost.idle();
    }

    /** Chooses these positions in the option picker just shown and confirms it. */
    static void pick(int... positions) throws Exception {
        // Only the latest framework AlertDialog is read, so an androidx dialog shown on top is not
        // the one picked.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<NumberPicker> pickers = new ArrayList<>();
        // Gathers the visible pickers in view-tree order, so position i goes to the i-th wheel.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, pickers);
        // Positions are offsets from each picker's minimum, so pick(2) on a picker starting at 1
        // sets 3. Passing fewer positions than wheels leaves the rest as they are, and passing
        // more throws IndexOutOfBoundsException.
        for (int i = 0; i < positions.length; i++) pickers.get(i).setValue(pickers.get(i).getMinValue() + positions[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /**
     * Walks depth first, parent before children, so out follows layout order. Only visible matches
     * are added, but the walk still descends into invisible groups.
     */
    static <T extends View> void collect(View v, Class<T> type, ArrayList<T> out) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** The list row under [root] with a text that starts with [text]. */
    static View withText(View root, String text) {
        ArrayList<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        // Takes the first TextView whose text starts with [text]. If none matches, it throws an
        // AssertionError listing every text under root.
        View v = views.stream().filter(t -> t.getText().toString().startsWith(text)).findFirst().orElseThrow(() -> new AssertionError(text + " not in " + AppHost.texts(root)));
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void publishWithBrandSeriesAndPhotosShowsInMyStore() throws Exception {
        Activity main = sellTab();
        // The place field is already filled before the user touches it.
        assertEquals("广东省 深圳市 宝安区", text(main, R.id.et_sell_place));
        AppHost.type(main, R.id.et_sell_title, "海天MA1200 自用转让");
        Activity brand = openBrand(main);
        withText(brand.findViewById(R.id.indexable_layout), "海天").performClick();
        // Delivering the brand screen's result is what fills the Sell form's brand field.
        returnResult(main, brand);
        AppHost.click(main, R.id.et_sell_series);
        pick(0);
        AppHost.type(main, R.id.et_sell_model, "MA1200");
        AppHost.type(main, R.id.et_sell_price, "80000");
        AppHost.click(main, R.id.et_sell_condition);
        pick(2);
        // The static add button inside the photo list opens the image picker that pickPhotos
        // answers.
        main.findViewById(R.id.rv_sell_photo).findViewById(R.id.iv_sell_add_static).performClick();
        pickPhotos(main, "#3366CC", "#CC3333");
        // The title bar's action button submits the form.
        AppHost.click(main, R.id.tv_title_function);

        JsonObject p = server.productTitled("海天MA1200 自用转让");
        // Condition position 2 arrives as the third option's text, and the province comes from the
        // prefilled place.
        assertEquals(Arrays.asList("海天", "天隆MA", "MA1200", "8成新", "广东省"),
                Arrays.asList(p.get("brand").getAsString(), p.get("series").getAsString(), p.get("modelNo").getAsString(),
                        p.get("productCondition").getAsString(), p.get("currentProvince").getAsString()));
        String[] images = p.get("image").getAsString().split(",");
        // A product published from the Sell tab is stored as shown.
        assertEquals("Yes", p.get("showStatus").getAsString());
        assertEquals(2, images.length);
        // Only the second URL is checked for the upload prefix.
        assertTrue(images[1], images[1].startsWith(server.url() + "upload/"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The title field is emptied after a successful submit.
        assertEquals("", text(main, R.id.et_sell_title));

        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        // The success dialog's negative button leads to the own-store screen.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnStoreActivity.class.getName(), store.getComponent().getClassName());
        Activity own = AppHost.follow(store);
        java.util.List<String> shown = AppHost.texts(own.getWindow().getDecorView());
        // indexOf finds the products label, and the text right after it is its count, which must
        // read 3 after this publish.
        assertEquals("3", shown.get(shown.indexOf("商品") + 1));
    }

    @Test
    public void submitWithoutPhotoSendsNothing() throws Exception {
        Activity main = sellTab();
        AppHost.type(main, R.id.et_sell_title, "没有图片的注塑机");
        AppHost.click(main, R.id.tv_title_function);
        // With no photo, submit stops at a toast and nothing with this title reaches the server.
        assertEquals("请添加至少一张图片", ShadowToast.getTextOfLatestToast());
        assertNull(server.productTitled("没有图片的注塑机"));
    }

    @Test
    public void brandSearchFiltersAndFillsTheForm() throws Exception {
        Activity main = sellTab();
        Activity brand = openBrand(main);
        SearchView search = brand.findViewById(R.id.sv_brand);
        // A query matching no brand shows the no-result view. Passing false updates the filter
        // without submitting.
        search.setQuery("xyz", false);
        AppHost.idle();
        assertEquals(View.VISIBLE, brand.findViewById(R.id.tv_no_result).getVisibility());
        search.setQuery("震", false);
        AppHost.idle();
        View results = brand.findViewById(R.id.rl_search);
        // Exactly one brand text is left in the search results view.
        assertEquals(Arrays.asList("震雄"), AppHost.texts(results));
        withText(results, "震雄").performClick();
        returnResult(main, brand);
        assertEquals("震雄", text(main, R.id.et_sell_brand));
    }
}
