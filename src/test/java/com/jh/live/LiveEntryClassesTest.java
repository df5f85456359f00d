/*
 * Covers three entry points of the live component with Robolectric. LiveAPPInit.initApp runs
 * against a StubServer, and the watermark setting it saves is polled for. A device message goes to
 * the DefaultMessageHandler found by ImplerControl, and the notification it posts is opened.
 * CacheCalendarServer's static checkTransDevice is used both for cache reads and for a burst of
 * channel requests. Only the first test starts a server, so the @After method stops it only when
 * one exists.
 */
package com.jh.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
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
    /**
     * Left null by every test except the watermark test.
     */
    private StubServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theStartKeepsTheWatermarksForThePlayers() throws Exception {
        // Serves the init folder on the app's port; the server's output goes to a byte stream that
        // nothing reads.
        server = new StubServer(new File("src/test/resources/live-core/init"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        Application app = RuntimeEnvironment.getApplication();
        new LiveAPPInit().initApp(app, "LiveCom");
        // Polls for up to 20 seconds. Each turn idles the main looper so that posted work can save
        // the mark, then sleeps 50 ms.
        long end = System.currentTimeMillis() + 20000;
        String mark;
        while ((mark = SharedPreferencesUtils.init(app, "mark").getString("mark")) == null || !mark.contains("阳光厨房")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The saved mark is JSON text; the watermark must be switched on with IsMark "1".
        assertTrue(mark, mark.contains("\"IsMark\":\"1\""));
    }

    @Test
    public void aTappedDeviceNotificationOpensTheNotices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MessagePacket packet = new MessagePacket();
        packet.setProductType("IntelligentDeviceMessage");
        JHMessage message = new JHMessage();
        message.setContent("{\"title\":\"设备预警\",\"content\":\"后厨摄像头离线\",\"subType\":\"3\"}");
        packet.getMessages().add(message);
        ((DefaultMessageHandler) ImplerControl.getInstance().getImpl("LiveCom", "DefaultMessageHandler", null)).handleMessage(packet);
        List<Notification> notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, notes.size());
        // Sending the content intent fires its PendingIntent; idling the looper lets the start be
        // recorded.
        notes.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotityDeviceMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new NotificationReceiver().onReceive(app, new Intent().putExtra("flag", "IntelligentDeviceMessage"));
        // Called directly with only the product flag, the receiver starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDevicesScannedDatesAreServedFromTheCacheTheSameDay() {
        CacheCalendarServer service = Robolectric.setupService(CacheCalendarServer.class);
        List<Long> days = Arrays.asList(1714492800000L, 1714579200000L);
        // Stores the two days under key "SN1_0", stamped with the current time.
        service.getTransDeviceRecord("SN1_0", days, System.currentTimeMillis());

        final List<Long> served = new ArrayList<>();
        // Serial "SN1" with channel "0" reads back the entry stored under "SN1_0", and it is
        // served within the same day.
        CacheCalendarServer.checkTransDevice(1, "SN1", "0", served::addAll);
        assertEquals(days, served);
    }

    @Test
    public void aChannelAskedForWhileTwentyWaitLeavesTheCallerRunning() {
        Robolectric.setupService(CacheCalendarServer.class);
        // Makes 21 requests, for channels 0 through 20, with a callback that ignores the days. The
        // test passes if every call returns.
        for (int channel = 0; channel <= 20; channel++) {
            CacheCalendarServer.checkTransDevice(1, "SN2", String.valueOf(channel), days -> { });
        }
    }
}
