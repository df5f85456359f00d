package com.jh.intelligentcommunicate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jh.stubs.server.StubServer;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/** The notice tests' start-up: the server stand-in on a folder of src/test/resources/notices, its requests logged. */
public class NoticeServer extends ExternalResource {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final String dir;
    private StubServer server;

    public NoticeServer(String dir) {
        this.dir = dir;
    }

    @Override
    protected void before() throws Throwable {
        server = new StubServer(new File("src/test/resources/notices/" + dir), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The requests logged so far. */
    public String log() {
        return log.toString();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
