/*
 * Drives the Bluetooth map screens under Robolectric and reads the shared support log to check
 * which requests were sent and with what bodies. The first test hosts BleMapFragment in a bare
 * FragmentActivity and waits for the forklift total. It then moves the map so the store markers
 * are on screen, taps one, and checks the bottom sheet that opens. The second test stores a user
 * identity, opens BleMapActivity for one store and waits for its markers. Each test calls serve()
 * and login() before it builds a screen.
 */
package com.jh.hardware;

import static com.jh.hardware.HardwareTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.activity.BleMapActivity;
import com.jh.hardware.bluetooth.fragment.BleMapFragment;
import com.jh.hardware.bluetooth.fragment.StickyBottomSheetFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BleMapTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own support
     * object.
     */
    private final HardwareTestSupport support = new HardwareTestSupport();

    /**
     * Runs after every test, pass or fail, so support.stop() is reached even when an assertion
     * throws.
     */
    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void theForkliftMapShowsTheCountsAndATappedStoresDetailsAndViolations() throws Exception {
        support.serve();
        support.login();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BleMapFragment()).commitNow();
        TextView total = screen.findViewById(R.id.tv_enterprise_forklift_3);
        // The total is filled in asynchronously, so the test waits until the view reads "48".
        await(() -> "48".equals(total.getText().toString()));

        MapView mapView = screen.findViewById(R.id.map);
        AMap map = mapView.getMap();
        // getMapScreenMarkers counts only markers inside the visible area, so the camera is moved
        // to a fixed point at zoom 13 before the test counts two markers.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.906, 116.402), 13));
        await(() -> map.getMapScreenMarkers().size() == 2);
        // The first on-screen marker is the one tapped; the later checks expect it to be store s1,
        // named 城东物流仓.
        Marker store = map.getMapScreenMarkers().get(0);
        // The marker's map position is projected to screen pixels so the touch lands on it.
        tap(mapView, map.getProjection().toScreenLocation(store.getPosition()));

        // Waiting until the tag resolves keeps sheet non-null when the lambda below calls
        // getView().
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("StickyBottomSheetFragment") != null);
        StickyBottomSheetFragment sheet = (StickyBottomSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("StickyBottomSheetFragment");
        // The sheet's view, its store name and its single violation row all appear later, so all
        // three are checked inside one wait.
        await(() -> sheet.getView() != null
                && "城东物流仓".equals(((TextView) sheet.getView().findViewById(R.id.ble_company_name)).getText().toString())
                && ((RecyclerView) sheet.getView().findViewById(R.id.sheet_recyclerview)).getAdapter().getItemCount() == 1);
        // The detail request must carry an AppId field as well as the tapped store's id.
        assertTrue(support.log.toString().contains("GetCarStoreDetail {\"AppId\""));
        assertTrue(support.log.toString().contains("\"StoreId\":\"s1\""));
    }

    @Test
    public void aDealersCarMonitorDrawsTheStoresFenceAndThenItsCars() throws Exception {
        support.serve();
        support.login();
        // Written with commit() before the activity is built, so the value is already stored when
        // setup runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("smart_home", Context.MODE_PRIVATE)
                .edit().putString("user_identity", "2").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleMapActivity.class).putExtra("storeId", "s1");
        BleMapActivity page = Robolectric.buildActivity(BleMapActivity.class, intent).setup().get();
        AMap map = ((MapView) page.findViewById(R.id.map)).getMap();
        // Each check first advances the main looper by 100 ms so that work posted with a delay
        // gets to run before the markers are counted.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return map.getMapScreenMarkers().size() == 2;
        });
        // The GetList2 car request must carry UserType "0" once the identity above is stored.
        assertTrue(support.log.toString().contains("GetList2"));
        assertTrue(support.log.toString().contains("\"UserType\":\"0\""));
        // The first tab's label carries the total, 全部(48), meaning "all (48)".
        assertEquals("全部(48)", ((TextView) page.findViewById(R.id.tv_ble_item1)).getText().toString());
    }

    private static void tap(MapView view, Point at) {
        // Down and up share one down time, and the up comes 50 ms later at the same pixel: a short
        // press without movement.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }
}
