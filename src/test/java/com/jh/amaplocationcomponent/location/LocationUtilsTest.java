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
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {

    /** Records what a listener is told. */
    private static class Recorder implements JHLocationListener {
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

        @Override
        public void onComponentNotExisted() {
        }
    }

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
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        LocationUtils.getInstance().registerListener(app, first);
        LocationUtils.getInstance().registerListener(app, second);

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.9087);
        location.setLongitude(116.3975);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(location);
        await(first);
        await(second);

        assertEquals(1, first.fixes.size());
        assertEquals(1, second.fixes.size());
        assertEquals(39.9087, first.fixes.get(0).getLatitude(), 1e-9);
        assertEquals(116.3975, second.fixes.get(0).getLongitude(), 1e-9);
        assertEquals("110101", first.fixes.get(0).getAdCode());
        assertEquals("110101", LocationUtils.getInstance().getLastAdCode());
        assertEquals(39.9087f, LocationUtils.getInstance().getLastLatitude(), 1e-4f);
        assertEquals(116.3975f, LocationUtils.getInstance().getLastLongitude(), 1e-4f);
    }

    @Test
    public void withoutThePermissionTheListenerGetsAnError() throws Exception {
        Recorder recorder = new Recorder();
        LocationUtils.getInstance().registerListener(RuntimeEnvironment.getApplication(), recorder);
        await(recorder);
        assertTrue(recorder.fixes.isEmpty());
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Location late = new Location(LocationManager.GPS_PROVIDER);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(late);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("timeOut"), outcomes);
    }
}
