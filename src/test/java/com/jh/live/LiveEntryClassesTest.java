package com.jh.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jh.live.message.ui.NotityDeviceMessageActivity;
import com.jh.live.receive.NotificationReceiver;
import com.jh.live.utils.ClendarUtils.CacheCalendarServer;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The live component's start, its notification receiver and its calendar cache service.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEntryClassesTest {
    private StubServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theStartKeepsTheWatermarksForThePlayers() throws Exception {
        server = new StubServer(new File("src/test/resources/live-core/init"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        Application app = RuntimeEnvironment.getApplication();
        new LiveAPPInit().initApp(app, "LiveCom");
        long end = System.currentTimeMillis() + 20000;
        String mark;
        while ((mark = SharedPreferencesUtils.init(app, "mark").getString("mark")) == null || !mark.contains("阳光厨房")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(mark, mark.contains("\"IsMark\":\"1\""));
    }

    @Test
    public void aTappedDeviceNotificationOpensTheNotices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent tapped = new Intent().putExtra("flag", "IntelligentDeviceMessage").putExtra("subtype", 3);
        new NotificationReceiver().onReceive(app, tapped);
        assertEquals(NotityDeviceMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new NotificationReceiver().onReceive(app, new Intent().putExtra("flag", "IntelligentDeviceMessage"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDevicesScannedDatesAreServedFromTheCacheTheSameDay() {
        CacheCalendarServer service = Robolectric.setupService(CacheCalendarServer.class);
        List<Long> days = Arrays.asList(1714492800000L, 1714579200000L);
        service.getTransDeviceRecord("SN1_0", days, System.currentTimeMillis());

        final List<Long> served = new ArrayList<>();
        CacheCalendarServer.checkTransDevice(1, "SN1", "0", served::addAll);
        assertEquals(days, served);
    }
}
