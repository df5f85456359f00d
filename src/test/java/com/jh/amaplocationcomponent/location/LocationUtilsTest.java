/*
 * Tests LocationUtils and GetLocationUtils against Robolectric's location manager and a
 * DeviceGeocoder shadow that turns coordinates into district names and codes. Recorder listeners
 * collect fixes and errors, and await polls the main looper until one arrives. LocationUtils is a
 * singleton, so the @After hook ages its cached fix to keep one test's fix from serving the next.
 * The third test advances the looper clock past GetLocationUtils' wait and then sends a late fix
 * to show that only the timeout is reported.
 */
package com.jh.amaplocationcomponent.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.jh.amapcomponent.mapgroup.impl.ILocationResultCallBack;
import com.jh.amapcomponent.mapgroup.utils.GetLocationUtils;
import com.jh.host.DeviceGeocoder;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * With DeviceGeocoder as a shadow, the places set through DeviceGeocoder.place supply the district
 * and codes for a fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LocationUtilsTest {

    /** Records what a listener is told. */
    private static class Recorder implements JHLocationListener {
        /**
         * Fixes and errors are kept apart so a test can check which kind arrived and how many.
         */
        final List<LocationInfo> fixes = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
            fixes.add(locationInfo);
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            errors.add(errorCode + " " + errorMsg);
        }

        /**
         * Left empty; no test here expects this call.
         */
        @Override
        public void onComponentNotExisted() {
        }
    }

    /** The next test's screens locate afresh, not from this test's fix (kept for a minute). */
    @After
    public void forgetTheFix() {
        // There is no current info when no fix ever arrived, as in the permission test.
        if (LocationUtils.getInstance().getCurrentLocationInfo() != null) {
            LocationUtils.getInstance().getCurrentLocationInfo().setCurrentTime(0);
        }
    }

    /**
     * Returns on the first fix or error, polling every 20 ms and idling the main looper so posted
     * callbacks run; it fails with "timed out" after 10 seconds.
     */
    private static void await(Recorder recorder) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (recorder.fixes.isEmpty() && recorder.errors.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void queuedListenersShareTheDevicesFixWithItsDistrictAndTheLastPositionIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The place string pairs each level with its code; the assertions read 西湖区/330106 as
        // district and adcode and 330100 as the city code.
        DeviceGeocoder.place(30.2741, 120.1551, "浙江省:330000 杭州市:330100 西湖区:330106");
        // Granted before registering; without it registration ends in the permission error of the
        // next test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // Both listeners are registered before any fix exists, so one simulated location has to
        // reach both.
        LocationUtils.getInstance().registerListener(app, first);
        LocationUtils.getInstance().registerListener(app, second);

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.2741);
        location.setLongitude(120.1551);
        // Feeds the fix into the shadow of the device LocationManager, the source LocationUtils
        // listens to here.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(location);
        await(first);
        await(second);

        // Exactly one fix per listener: the single simulated location is not delivered twice.
        assertEquals(1, first.fixes.size());
        assertEquals(1, second.fixes.size());
        assertEquals(30.2741, first.fixes.get(0).getLatitude(), 1e-9);
        assertEquals(120.1551, second.fixes.get(0).getLongitude(), 1e-9);
        assertEquals("西湖区", first.fixes.get(0).getDistrict());
        assertEquals("330106", first.fixes.get(0).getAdCode());
        assertEquals("330100", first.fixes.get(0).getCityCode());
        assertEquals("330106", LocationUtils.getInstance().getLastAdCode());
        // The last position is kept as floats, hence the looser 1e-4 tolerance than the doubles
        // above.
        assertEquals(30.2741f, LocationUtils.getInstance().getLastLatitude(), 1e-4f);
        assertEquals(120.1551f, LocationUtils.getInstance().getLastLongitude(), 1e-4f);
    }

    @Test
    public void withoutThePermissionTheListenerGetsAnError() throws Exception {
        Recorder recorder = new Recorder();
        // No permission is granted in this test.
        LocationUtils.getInstance().registerListener(RuntimeEnvironment.getApplication(), recorder);
        await(recorder);
        assertTrue(recorder.fixes.isEmpty());
        // Recorder joins code and message with a space, so this is code -1 with message 定位权限.
        assertEquals("-1 定位权限", recorder.errors.get(0));
    }

    @Test
    public void aScreenWaitingForAFixIsToldOnceWhenNoneComesInTime() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final List<String> outcomes = new ArrayList<>();
        GetLocationUtils.getInstance(app).setiLocationResultCallBack(new ILocationResultCallBack() {
            @Override
            public void success() {
                outcomes.add("success");
            }

            @Override
            public void fail() {
                outcomes.add("fail");
            }

            @Override
            public void timeOut() {
                outcomes.add("timeOut");
            }
        });
        GetLocationUtils.getInstance(app).getLocation();
        // Advances the main looper clock 16 seconds with no fix, long enough for the wait for a
        // fix to end in timeOut.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Location late = new Location(LocationManager.GPS_PROVIDER);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(late);
        // Delivers the late fix's callbacks; the outcome list must still hold only the timeout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("timeOut"), outcomes);
    }
}
