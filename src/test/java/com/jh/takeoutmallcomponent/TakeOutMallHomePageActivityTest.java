/*
 * Drives the take-out home screen against a ShopServer rule built from "take-out". One test feeds
 * a GPS location and checks both the shop list and the request it caused; the other recreates the
 * screen and counts its home fragments. The @Rule field gives each test its own server, whose
 * log() is searched for the query the screen sent.
 */
package com.jh.takeoutmallcomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.takeoutmallcomponent.ui.activitys.TakeOutMallHomePageActivity;
import com.jh.takeoutmallcomponent.ui.fragments.TakeOutMallHomePageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TakeOutMallHomePageActivityTest {
    @Rule
    public final ShopServer server = new ShopServer("take-out");

    @Test
    public void showsTheShopsAroundTheLocatedPoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TakeOutMallHomePageActivity activity = Robolectric.buildActivity(TakeOutMallHomePageActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        // The location is sent only after setup(), so the screen already exists when it arrives;
        // its latitude and longitude reappear unchanged as lat and lon in the expected request.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        RecyclerView shops = activity.findViewById(R.id.rv_shop_list);
        // Waits for both the adapter count and the laid-out child count to reach 2, because
        // getChildAt(0) below needs a bound row and not just loaded data.
        await(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 2 && shops.getChildCount() == 2);
        assertEquals("老北京炸酱面馆", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The first page is requested with page=1 and limit=20 around the simulated point.
        assertTrue(server.log().contains("Takeaway/Shops?page=1&limit=20&lat=39.9087&lon=116.3975"));
    }

    @Test
    public void aRecreatedScreenShowsOnePage() throws Exception {
        // recreate() destroys the activity and rebuilds it from saved state, and the fragment
        // manager restores its fragments; the count below catches a home fragment that is added
        // again on top of the restored one.
        ActivityController<TakeOutMallHomePageActivity> screen = Robolectric.buildActivity(TakeOutMallHomePageActivity.class).setup();
        screen.recreate();

        int pages = 0;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TakeOutMallHomePageFragment) {
                pages++;
            }
        }
        assertEquals(1, pages);
    }
}
