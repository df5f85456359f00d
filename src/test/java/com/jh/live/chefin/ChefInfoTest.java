/*
 * Drives the chef page against a stub HTTP server that serves canned files from a data folder and
 * prints to an in-memory log. The test opens the activity with a chef holding an archive id and a
 * store id, waits for the loaded name, then checks the position, the like count and the archive id
 * in the logged request. It then clicks the like control and waits for the count to rise by one.
 */
package com.jh.live.chefin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jh.live.chefin.net.StoreChefInfo;
import com.jh.live.chefin.ui.ChefInfoActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * A chef's page shows the chef's archive and counts a like.
 */
@RunWith(RobolectricTestRunner.class)
public class ChefInfoTest {
    private StubServer server;
    /**
     * Collects what the stub server prints; the PrintStream wrapping it is built with autoflush
     * on, so assertions can read the text as it arrives.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Runs after each test; the null check covers a test that failed before the server was
     * started.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls the condition, idling the main looper on each pass so callbacks posted from network
     * threads run, and sleeping 50 ms between passes; it fails with "timed out" once 20 seconds
     * have gone by.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Assumes the view with this id is a TextView; a wrong id ends in a ClassCastException or
     * NullPointerException.
     */
    private static String text(ChefInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theChefsArchiveIsShownAndALikeCounts() throws Exception {
        server = new StubServer(new File("src/test/resources/live-core/chef"), StubServer.appPort(), new PrintStream(log, true)).start();
        StoreChefInfo chef = new StoreChefInfo();
        chef.setArchivesId("arc-3");
        chef.setStoreId("store-1");
        // The chef travels as the "chefInfo" extra; setup() then carries the activity through
        // create, start and resume before the test goes on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChefInfoActivity.class).putExtra("chefInfo", chef);
        ChefInfoActivity activity = Robolectric.buildActivity(ChefInfoActivity.class, intent).setup().get();

        // The name only appears once the async load is done, so the later checks on the same
        // response need no waiting of their own.
        await(() -> "王建国".equals(text(activity, R.id.info_name)));
        assertEquals("行政总厨", text(activity, R.id.chef_position));
        assertEquals("128", text(activity, R.id.check_lovenum));
        // The log is the failure message, so a miss shows every request the server saw.
        assertTrue(log.toString(), log.toString().contains("\"archivesId\":\"arc-3\""));

        activity.findViewById(R.id.check_love).performClick();
        // The like is async too: the count goes from 128 to 129 once the response is handled.
        await(() -> "129".equals(text(activity, R.id.check_lovenum)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_chef_des).getVisibility());
    }
}
