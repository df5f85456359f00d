/*
 * Exercises two playback views with callbacks that record into lists. The first test points the
 * Hik view at the StubServer's video data and waits for the first play event. It then checks the
 * recorded times delivered, the play outcome and the query fields posted. The second test records
 * every callback name through a dynamic proxy and checks that pausing and then resuming a
 * recording ends in a single PlayError. The first test changes the default time zone, and teardown
 * puts it back.
 */
package com.pelmedor.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jh.camlinterface.interfaces.IPlayBackViewCallBack;
import com.jh.stubs.server.StubServer;
import com.pelmedor.guardian.hikplayer.PlayBackHikPlayerView;
import com.pelmedor.guardian.video.PlayBackVideoRecordPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** A Hikvision camera's day of playback: the recorded times come from the service; the player stand-in plays nothing. */
@RunWith(RobolectricTestRunner.class)
public class HikPlayBackTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final List<String> times = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private StubServer server;

    /**
     * The zone in force before the test, put back in stop() so that the change made by the first
     * test does not leak into later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        TimeZone.setDefault(zone);
    }

    @Test
    public void theDaysRecordedTimesAreShownAndTheFailedPlayReported() throws Exception {
        // Fixing the zone makes the day's start serialize with a +08:00 offset in BeginTime,
        // whatever zone the machine runs in.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        server = new StubServer(new File("src/test/resources/video/data"), StubServer.appPort(), new PrintStream(log, true)).start();
        PlayBackHikPlayerView view = new PlayBackHikPlayerView(RuntimeEnvironment.getApplication());
        view.setPlayBackCallBack(new IPlayBackViewCallBack() {
            public void getDataSuccess(List<String> files) {
                times.addAll(files);
            }

            public void getHistoryPlayBackVideoSuccess(String key, List<String> versions) {
            }

            public void getDataNoData() {
            }

            public void PlaySuccess(int position) {
                events.add("success");
            }

            public void PlayError() {
                events.add("error");
            }

            public void PlayFinish() {
            }

            public void playbackSecond(int second) {
            }

            public void playScreenShot(String path) {
            }
        });
        view.setLiveKeys("HK-SN-1", "hik", "0", "2026-12-15", "");
        // Waits up to 20 s for the first play event without failing on timeout; the assertions
        // below then report what is missing.
        long end = System.currentTimeMillis() + 20000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, times.size());
        // Each recorded time joins a start and an end with '#'.
        assertEquals("2026-12-15 08:00:00#2026-12-15 09:30:00", times.get(0));
        assertEquals("error", events.get(0));
        String sent = log.toString();
        // The serial passed to setLiveKeys is sent as Sn, and BeginTime is midnight of the
        // requested day in the fixed zone.
        assertTrue(sent.contains("\"Sn\":\"HK-SN-1\"") && sent.contains("\"BeginTime\":\"2026-12-15T00:00:00.000+08:00\""));
    }

    /** A paused recording plays again on resume (the player stand-in fails each play it starts). */
    @Test
    public void aPausedRecordingPlaysAgainOnResume() {
        PlayBackVideoRecordPlayerView view = new PlayBackVideoRecordPlayerView(RuntimeEnvironment.getApplication());
        view.setPlayBackCallBack((IPlayBackViewCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IPlayBackViewCallBack.class}, (proxy, method, args) -> events.add(method.getName())));
        view.pausePlay();
        view.resumePlay();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback fires in all: no PlaySuccess, and nothing from the pause itself.
        assertEquals("[PlayError]", events.toString());
    }
}
