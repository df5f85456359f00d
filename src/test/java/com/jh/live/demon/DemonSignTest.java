/*
 * Opens the store managers' sign list for store-1 against a stub server that logs into a buffer.
 * The test waits for the list adapter and checks the row order and the pipe-joined user ids in the
 * request. It then presses the previous-day arrow and polls the log until a request for the new
 * date label shows up.
 */
package com.jh.live.demon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.live.demon.activity.LiveDemonSignMoreActivity;
import com.jh.live.tasks.dtos.results.ResGetDemonManagerSign;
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

/**
 * The store managers' signs of a day, newest first; the arrows ask for another day.
 */
@RunWith(RobolectricTestRunner.class)
public class DemonSignTest {
    private StubServer server;
    /**
     * Buffer behind an autoflush PrintStream, so the server's output is readable at once.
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

    @Test
    public void theManagersSignsAreListedNewestFirstAndAnotherDayIsAsked() throws Exception {
        server = new StubServer(new File("src/test/resources/live-core/demon-sign"), StubServer.appPort(), new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDemonSignMoreActivity.class).putExtra("storeId", "store-1");
        LiveDemonSignMoreActivity activity = Robolectric.buildActivity(LiveDemonSignMoreActivity.class, intent).setup().get();
        // The sign rows live in this ListView, whose adapter appears only once data has been
        // loaded.
        ListView list = activity.findViewById(R.id.list_full);
        long end = System.currentTimeMillis() + 20000;
        // Loops until the adapter is set; idling the main looper lets posted callbacks run, and
        // each pass sleeps 50 ms, with a 20-second limit.
        while (list.getAdapter() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Row 0 is expected to be the later sign, so the list runs newest first.
        assertEquals("赵主管", ((ResGetDemonManagerSign.DataListDTO.WorkListDTO) list.getAdapter().getItem(0)).getUserName());
        assertEquals("李店长", ((ResGetDemonManagerSign.DataListDTO.WorkListDTO) list.getAdapter().getItem(1)).getUserName());
        // Both user ids are expected in one field, joined by a pipe, as in "u-7|u-8".
        assertTrue(log.toString(), log.toString().contains("\"CheckUserId\":\"u-7|u-8\""));

        String today = ((TextView) activity.findViewById(R.id.tv_sign_date)).getText().toString();
        activity.findViewById(R.id.tv_sign_prev).performClick();
        String yesterday = ((TextView) activity.findViewById(R.id.tv_sign_date)).getText().toString();
        // Plain string order stands in for date order, which holds only while the label is
        // fixed-width text with the year first.
        assertTrue(yesterday.compareTo(today) < 0);
        // A fresh deadline gives the second wait its own 20 seconds.
        end = System.currentTimeMillis() + 20000;
        // The label changes at once, but the request goes out async, so the loop polls the log for
        // a CheckTime equal to the shown label.
        while (!log.toString().contains("\"CheckTime\":\"" + yesterday + "\"")) {
            assertTrue(log.toString(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
