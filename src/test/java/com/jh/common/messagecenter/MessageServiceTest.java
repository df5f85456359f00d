/*
 * Robolectric test that a login leads to MessageReceiverService being started and pulling messages
 * for that user over its socket, and that logout closes the socket. It starts a StubServer on the
 * messages folder with an in-memory request log, logs in from login.json and posts
 * LoginSuccessEvent. It then picks the message service out of the services that were started, runs
 * it, waits for a pull request in the log and checks the user id that request carried.
 */
package com.jh.common.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.common.messagecenter.protocal.SocketApi;
import com.jh.eventControler.EventControler;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void afterLoginTheServiceOpensTheUsersConnectionUntilLogout() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/shell/messages"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        ILoginService.getIntance().login(app, "zhangsan", new String(Files.readAllBytes(
                Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8));
        // The success event is posted by hand after login, and the started services are looked at
        // only after this post.
        EventControler.getDefault().post(new LoginSuccessEvent());
        // Other components start their own services at start too.
        Intent started = shadowOf(app).getNextStartedService();
        // Skips intents for other services; if none matches, the loop ends with started set to
        // null.
        while (started != null && !MessageReceiverService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(MessageReceiverService.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) runs onStartCommand with the found intent, after which the socket is
        // expected to be initialised at once.
        Robolectric.buildService(MessageReceiverService.class, started).create().startCommand(0, 1);
        assertTrue(SocketApi.getInstance(app).isInit());
        long end = System.currentTimeMillis() + 30000;
        // The pull is sent from other threads, so this loop only sleeps, without idling the main
        // looper, for up to 30 seconds.
        while (!log.toString().contains("Msg/Pull")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
        // The pull must name the user id from login.json.
        assertTrue(log.toString(), log.toString().contains("\"userid\":\"6f1c2a44-0b7e-4f4e-9d8a-2f5e3c1b7a10\""));

        ILoginService.getIntance().logout(app);
        // Logout is expected to tear the socket down before it returns.
        assertFalse(SocketApi.getInstance(app).isInit());
    }
}
