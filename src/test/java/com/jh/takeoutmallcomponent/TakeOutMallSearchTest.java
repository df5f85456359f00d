/*
 * Covers the take-out search flow against a ShopServer rule. The keyword screen sends a typed word
 * on to the results screen, the results screen queries shops for that word, and the address picker
 * returns the chosen address. around() builds the intents that give each screen the same lat and
 * lon extras, and the screens put these values into their requests.
 */
package com.jh.takeoutmallcomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.common.login.ILoginService;
import com.jh.qgp.ShopServer;
import com.jh.takeoutmallcomponent.ui.activitys.SearchKeyWordActivity;
import com.jh.takeoutmallcomponent.ui.activitys.TakeOutMallSearchResultActivity;
import com.jh.takeoutmallcomponent.ui.activitys.TakeOutMallSelectAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class TakeOutMallSearchTest {
    @Rule
    public final ShopServer server = new ShopServer("take-out");

    private static Intent around(Class<?> screen) {
        // Coordinates travel as String extras, which matches the getStringExtra("lon") read back
        // below.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("lat", "39.9087").putExtra("lon", "116.3975");
    }

    @Test
    public void aTypedWordOpensItsResultsAndBecomesARecentWord() throws Exception {
        SearchKeyWordActivity activity = Robolectric.buildActivity(SearchKeyWordActivity.class, around(SearchKeyWordActivity.class)).setup().get();
        ViewGroup hot = activity.findViewById(R.id.smart_tfl_lay_hot);
        // Waits until smart_tfl_lay_hot holds three children, which shows the screen's data has
        // arrived, before any typing.
        await(() -> hot.getChildCount() == 3);
        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("炸酱面");
        // Only an ACTION_DOWN of Enter is sent, and the screen acts on it without a matching
        // key-up.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        // getNextStartedActivity() removes the intent from the queue, so a second call would
        // return the next intent or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeOutMallSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("炸酱面", next.getStringExtra("wordKey"));
        assertEquals("116.3975", next.getStringExtra("lon"));
        // After this single search, the recent-word list shows exactly one entry.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.smart_tfl_lay_lately)).getChildCount());
    }

    @Test
    public void resultsShowTheShopsForTheWord() throws Exception {
        TakeOutMallSearchResultActivity activity = Robolectric.buildActivity(TakeOutMallSearchResultActivity.class,
                around(TakeOutMallSearchResultActivity.class).putExtra("wordKey", "炸酱面")).setup().get();
        RecyclerView shops = activity.findViewById(R.id.rv_shop_list);
        // Unlike the home screen test, this calls getAdapter() straight away, so the adapter must
        // already be set by the end of setup().
        await(() -> shops.getAdapter().getItemCount() == 2 && shops.getChildCount() == 2);
        assertEquals("鲜果时光", ((TextView) shops.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The word appears in key percent-encoded as UTF-8, placed between limit and lat.
        assertTrue(server.log().contains("Takeaway/Shops?page=1&limit=20&key=%E7%82%B8%E9%85%B1%E9%9D%A2&lat=39.9087&lon=116.3975"));
    }

    @Test
    public void aSavedAddressGoesBackAsLonLat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Login comes before the screen is built, and the screen loads its single address row
        // after that.
        ILoginService.getIntance().login(app, "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        TakeOutMallSelectAddressActivity activity = Robolectric.buildActivity(TakeOutMallSelectAddressActivity.class).setup().get();
        RecyclerView addresses = activity.findViewById(R.id.rv_list);
        await(() -> addresses.getAdapter().getItemCount() == 1 && addresses.getChildCount() == 1);
        // Clicking the row itself, not a view inside it, picks the address and ends the screen
        // with a result.
        addresses.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The screen answers with result code 500 here, not RESULT_OK.
        assertEquals(500, shadow.getResultCode());
        assertEquals("西城区金融街 17 号", shadow.getResultIntent().getStringExtra("address"));
        // location is "lon,lat": longitude first, then latitude, which is the reverse of the lat
        // and lon order in the request queries.
        assertEquals("116.3590,39.9155", shadow.getResultIntent().getStringExtra("location"));
    }
}
