/*
 * A JUnit rule that, before each test, starts a StubServer on the staff fixture folder and sets
 * Robolectric's active network to a connected wifi connection, then stops the server after the
 * test. Every request the server logs goes into one in-memory buffer, which log() returns. serve()
 * can swap to another folder during a test. The static await is the shared polling helper the
 * other tests use to wait for asynchronous results.
 */
package com.jh.employeefiles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jh.stubs.server.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/** The staff tests' start-up: the server stand-in on src/test/resources/staff and a wifi connection. */
public class StaffServer extends ExternalResource {
    /**
     * The buffer outlives each server that serve() replaces, so log() shows the requests to every
     * folder served during a test.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        serve("src/test/resources/staff");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Serves another data folder from now on. */
    public void serve(String dir) throws Exception {
        // The previous server is stopped first, so only one serves on StubServer.appPort() at a
        // time.
        if (server != null) {
            server.stop();
        }
        server = new StubServer(new File(dir), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    /** The requests logged so far. */
    public String log() {
        return log.toString();
    }

    /**
     * Checks the condition before each wait, so it returns at once if the condition already holds.
     * The deadline is 30000 ms from the call, and past it the assertion fails with "timed out".
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Running the main looper's queued work lets callbacks posted by network responses
            // update the views. The sleep gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
