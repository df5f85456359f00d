package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jh.stubs.server.StubServer;

import org.junit.After;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/** The wallet tests' server stand-in (src/test/resources/wallet/...) and the waits they share. */
public abstract class WalletServer {
    private StubServer server;
    protected final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the stand-in on the given data folders, the first that holds a path answering. */
    protected void serve(String... folders) throws Exception {
        File[] data = new File[folders.length];
        for (int i = 0; i < folders.length; i++) {
            data[i] = new File("src/test/resources/wallet/" + folders[i]);
        }
        server = new StubServer(data, StubServer.appPort(), new PrintStream(log, true)).start();
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Waits for the screen that the activity opens next. */
    protected static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
