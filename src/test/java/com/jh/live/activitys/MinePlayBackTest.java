/*
 * Checks MinePlayBackActivity opened as a live screen opens it: the static startActivity from a
 * plain Activity, then the recorded Intent builds the screen. The LiveServer rule serves the
 * playback directory, and serve switches to the failing one. One test reads the GetCacheEquFiles
 * request back from log() and the shown clock. The last test closes the screen and checks that the
 * timer threads it started have ended.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.jh.live.LiveServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

/**
 * A camera's recordings in the cloud, as its live screen opens them for a camera in service: the day's files set the
 * clock to the first one; a refused list shows the service's message.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePlayBackTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-screens/playback");

    /**
     * Passes a fixed set of camera, store and account arguments. The Mac AABBCC001001 and store id
     * store-1 are the values later searched for in the request log.
     */
    private static MinePlayBackActivity open() {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        MinePlayBackActivity.startActivity(live, "AABBCC001001", "1", "store-1", "P1001", "admin", "pwd", false, "", "SN1001", 1,
                "幸福小厨", "live-1", "1", "1", "后厨摄像头", "JH-C1", "SN1001", "1");
        return Robolectric.buildActivity(MinePlayBackActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theDaysFilesSetTheClockToTheFirst() throws Exception {
        MinePlayBackActivity activity = open();
        TextView clock = activity.findViewById(R.id.mine_playback_time);
        LiveServer.await(() -> "08:30:00".equals(clock.getText().toString()));
        // Today's date comes from the test machine's clock and default time zone, so the screen
        // must ask for the current day in the same yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(server.log(), server.log().contains("GetCacheEquFiles") && server.log().contains("\"Day\":\"" + today + "\""));
        assertTrue(server.log().contains("\"Mac\":\"AABBCC001001\"") && server.log().contains("\"StoreId\":\"store-1\""));
    }

    @Test
    public void aRefusedListShowsTheServiceMessage() throws Exception {
        server.serve("src/test/resources/live-screens/playback-fail");
        open();
        LiveServer.await(() -> ShadowToast.showedToast("云存储服务已过期"));
    }

    @Test
    public void closingTheScreenStopsItsSpeedReadings() throws Exception {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        MinePlayBackActivity.startActivity(live, "AABBCC001001", "1", "store-1", "P1001", "admin", "pwd", false, "", "SN1001", 1,
                "幸福小厨", "live-1", "1", "1", "后厨摄像头", "JH-C1", "SN1001", "1");
        // Threads alive before the screen opens are recorded, so only threads the screen itself
        // creates are checked afterwards.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        ActivityController<MinePlayBackActivity> screen = Robolectric.buildActivity(MinePlayBackActivity.class, shadowOf(live).getNextStartedActivity()).setup();
        screen.pause().stop().destroy();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only new threads named Timer-… are checked, the default names java.util.Timer gives
            // its threads. Each gets two seconds to end after destroy before the assertion names
            // it.
            if (!running.contains(thread) && thread.getName().startsWith("Timer-")) {
                thread.join(2000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }
}
