/*
 * Shared helpers for the hardware tests. serve starts a StubServer on StubServer.appPort() that
 * answers from the data folder and prints into log, and login signs in through ILoginService with
 * the account JSON read from the test resources. await polls a condition while running queued
 * main-thread work. Tests that call serve pair it with stop in an @After.
 */
package com.jh.hardware;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The server stand-in with the part's test data, the login, and waiting for the work in flight. */
final class HardwareTestSupport {
    /**
     * The PrintStream built in serve flushes automatically, so a request line can be read here as
     * soon as it is printed.
     */
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/hardware/data"), StubServer.appPort(),
                new PrintStream(log, true)).start();
    }

    void login() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/hardware/zhangsan.json")), StandardCharsets.UTF_8));
    }

    void stop() {
        // A test that never called serve leaves server null, so stop does nothing for it.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls every 50 ms for up to 30 s, draining the main looper between checks so callbacks
     * posted from background answers run. A condition already true returns at once without idling,
     * and once the deadline passes the test fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
