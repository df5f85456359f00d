/*
 * Checks that the app starts GoogleIntentService at start-up and that running that service sends
 * the device's Android id to a stub server as a registration. The server answers from a folder of
 * prepared responses and prints its traffic into an in-memory log. The test polls that log until a
 * registration request shows up, then checks its JSON. The server made in the test is stopped
 * after each test.
 */
package com.pelmedor.hwpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.jh.stubs.server.StubServer;
import com.pelmedor.hwpush.googlepush.GoogleIntentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void atStartTheDevicesPushClientIdIsRegisteredWithTheServer() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/shell/push"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // This id is what the registration must carry as clientId, as the last assert checks.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a9c3b7d2468");
        // Lets the main looper run what is queued on it before the started services are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Other components start their own services at start too.
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !GoogleIntentService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(GoogleIntentService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself: this builds it from the captured
        // intent and delivers that intent with start id 1.
        Robolectric.buildService(GoogleIntentService.class, started).create().startCommand(0, 1);
        // Polls every 50 ms for up to 30 seconds, because the request may reach the server only
        // some time after the service has started.
        long end = System.currentTimeMillis() + 30000;
        while (!log.toString().contains("AddClientInfoCache")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        // The whole log is the failure message, so a mismatch shows what was actually sent.
        assertTrue(log.toString(), log.toString().contains("\"deviceType\":\"5\",\"clientId\":\"5e1f0a9c3b7d2468\""));
    }
}
