package com.jh.nearbygoodscomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.stubs.server.StubServer;
import com.jh.nearbygoodscomponent.ui.activitys.NearbyGoodsListActivity;
import com.jh.smartecommproductdetailscomponent.ui.activitys.SmartECommProductDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NearbyGoodsListActivityTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void showsTheGoodsAroundTheLocatedPointAndSortsBySales() throws Exception {
        server = new StubServer(new File("src/test/resources/ecommerce/nearby"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyGoodsListActivity activity = Robolectric.buildActivity(NearbyGoodsListActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        RecyclerView shops = activity.findViewById(R.id.rv_good_list);
        await(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 2 && shops.getChildCount() == 2);
        assertEquals("现烤全麦吐司", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());
        assertTrue(log.toString().contains("Products/Search?page=1&limit=20&roleName=&v=0&hasStock=false&areaCode=110101&lat=39.9087&lon=116.3975"));

        activity.findViewById(R.id.tv_sale).performClick();
        await(() -> log.toString().contains("&sorting=salesVolume"));

        shops.getChildAt(0).findViewById(R.id.iv_img).performClick();
        assertEquals(SmartECommProductDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
