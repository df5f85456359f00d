/*
 * Drives the nearby-goods list screen against a ShopServer built with "nearby", with the location
 * supplied by hand. Each test grants both location permissions and builds the activity. It then
 * gives DeviceGeocoder a place for the coordinates and delivers a matching GPS fix through the
 * shadow LocationManager, so the screen's search requests show up in the server's log. The first
 * test checks the listed goods, the search query, the sales sort and the jump to product details.
 * The second test checks how a price filter is sent.
 */
package com.jh.nearbygoodscomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.host.DeviceGeocoder;
import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.nearbygoodscomponent.ui.activitys.NearbyGoodsListActivity;
import com.jh.smartecommproductdetailscomponent.ui.activitys.SmartECommProductDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * DeviceGeocoder is installed as a shadow; the tests feed it a place for the fix's coordinates
 * through place().
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class NearbyGoodsListActivityTest {
    /**
     * As a JUnit rule, the server is set up around each test, and its request log is read through
     * log().
     */
    @Rule
    public final ShopServer server = new ShopServer("nearby");

    @Test
    public void showsTheGoodsAroundTheLocatedPointAndSortsBySales() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, because setup() already runs its creation code.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyGoodsListActivity activity = Robolectric.buildActivity(NearbyGoodsListActivity.class).setup().get();
        // The region string pairs names with codes. Its last code, 110101, is what the search
        // later sends as areaCode.
        DeviceGeocoder.place(39.9087, 116.3975, "北京市:110000 北京市市辖区:110100 东城区:110101");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands this fix to the listeners the activity has registered.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        RecyclerView shops = activity.findViewById(R.id.rv_good_list);
        // Waits for both the adapter's count and the laid-out child views, because getChildAt
        // below needs real rows.
        await(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 2 && shops.getChildCount() == 2);
        assertEquals("现烤全麦吐司", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());
        // Expected query: page 1, limit 20, areaCode from the geocoder place, and lat and lon
        // taken from the fix.
        assertTrue(server.log().contains("Products/Search?page=1&limit=20&roleName=&v=0&hasStock=false&areaCode=110101&lat=39.9087&lon=116.3975"));

        activity.findViewById(R.id.tv_sale).performClick();
        // The sales tab sends a new search, which this waits for by its sorting parameter.
        await(() -> server.log().contains("&sorting=salesVolume"));

        // Tapping a row's image must start the product details screen, read from the next started
        // intent.
        shops.getChildAt(0).findViewById(R.id.iv_img).performClick();
        assertEquals(SmartECommProductDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPriceRangeWithCentsIsSentInOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyGoodsListActivity activity = Robolectric.buildActivity(NearbyGoodsListActivity.class).setup().get();
        DeviceGeocoder.place(39.9087, 116.3975, "北京市:110000 北京市市辖区:110100 东城区:110101");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The first page must have been requested before the filter is opened.
        await(() -> server.log().contains("Products/Search?page=1"));

        activity.findViewById(R.id.tv_screen).performClick();
        // The filter opens as a dialog, taken as the latest one shown.
        Dialog screen = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.choose_price_min)).setText("25.5");
        ((EditText) screen.findViewById(R.id.choose_price_max)).setText("9.9");
        screen.findViewById(R.id.choose_submit).performClick();
        await(() -> server.log().contains("&maxPrice=25.5&minPrice=9.9"));
    }
}
