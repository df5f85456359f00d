/*
 * Calls IVideoViewImpl's play and payment checks and LiveOperateNewModel's praise toggle against a
 * StubServer that serves the play resources and logs each request body. Each callback appends a
 * string to answers, and await polls the main looper until the expected count arrives, so
 * assertions compare ordered text. The logs confirm which fields the requests carried.
 */
package com.jh.live.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jh.live.models.LiveOperateNewModel;
import com.jh.live.personals.callbacks.ILiveStorePraiseCallback;
import com.jh.liveinterface.interfaces.IVideoView;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoRequestsTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Waits until answers holds count items, idling the main looper and sleeping 50 ms per round;
     * fails with timed out after 20 seconds.
     */
    private static void await(List<?> answers, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (answers.size() < count) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theServiceDecidesWhetherAndHowLongAVideoPlays() throws Exception {
        server = new StubServer(new File("src/test/resources/live-shared/play"), StubServer.appPort(), new PrintStream(log, true)).start();
        final List<String> answers = new ArrayList<>();
        // Asks for store-1 with play key sn-9; the served reply comes back as app store-app-1,
        // playable, limited, asking for updates and a count of 180, in callback argument order.
        new IVideoViewImpl().requestVideoPlay(RuntimeEnvironment.getApplication(), "store-1", "sn-9", 0,
                new IVideoView.VideoPlayInterface() {
                    @Override
                    public void videoPlayCallback(String appId, boolean isCanPlay, boolean isLimitPlay, boolean isRequestUpdateInter, int playCount) {
                        answers.add(appId + " " + isCanPlay + " " + isLimitPlay + " " + isRequestUpdateInter + " " + playCount);
                    }
                });
        await(answers, 1);
        assertEquals("store-app-1 true true true 180", answers.get(0));
        assertTrue(log.toString(), log.toString().contains("\"StoreId\":\"store-1\""));
        assertTrue(log.toString(), log.toString().contains("\"PlayKey\":\"sn-9\""));
    }

    @Test
    public void withoutAnAnswerTheVideoDoesNotPlayAndTheUserCountsAsUnpaid() throws Exception {
        server = new StubServer(new File("src/test/resources/live-shared/play"), StubServer.appPort(), new PrintStream(log, true)).start();
        final List<String> answers = new ArrayList<>();
        IVideoViewImpl impl = new IVideoViewImpl();
        // The payment check is answered while the server is up and reports false.
        impl.requestHasPayDevice(RuntimeEnvironment.getApplication(), "store-1", new IVideoView.DevicePayInterface() {
            @Override
            public void DevicePayCallback(boolean result) {
                answers.add("paid " + result);
            }
        });
        await(answers, 1);
        // Stopping the server makes the next request fail; nulling it keeps stop() from stopping
        // it a second time.
        server.stop();
        server = null;
        // This overload takes the list position first and hands it back, so the failed answer ties
        // to its row: play false at 3.
        impl.requestVideoPlay(RuntimeEnvironment.getApplication(), 3, "store-1", "sn-9", 1, new IVideoView.VideoPlayListInterface() {
            @Override
            public void videoPlayCallback(String appId, boolean isCanPlay, boolean isLimitPlay, boolean isRequestUpdateInter, int playCount, int position) {
                answers.add("play " + isCanPlay + " at " + position);
            }
        });
        await(answers, 2);
        assertEquals(List.of("paid false", "play false at 3"), answers);
    }

    @Test
    public void aPraiseIsKeptAndTheNextTapTakesItBack() throws Exception {
        server = new StubServer(new File("src/test/resources/live-shared/play"), StubServer.appPort(), new PrintStream(log, true)).start();
        final List<String> answers = new ArrayList<>();
        LiveOperateNewModel model = new LiveOperateNewModel(new ILiveStorePraiseCallback() {
            @Override
            public void praiseSuccessed(boolean isPraise) {
                answers.add("praised " + isPraise);
            }

            @Override
            public void praiseFailed(String message, boolean isNoNetwork) {
                answers.add("failed " + message);
            }
        });
        // The first praise is recorded and checkStoreIsPraise turns true; a second call on the
        // same store undoes it and reports false.
        model.liveStorePraise("store-7");
        await(answers, 1);
        assertTrue(model.checkStoreIsPraise("store-7"));
        model.liveStorePraise("store-7");
        await(answers, 2);
        assertEquals(List.of("praised true", "praised false"), answers);
        assertTrue(!model.checkStoreIsPraise("store-7"));
        // The undo goes out with OperateType -1 in the request body.
        assertTrue(log.toString(), log.toString().contains("\"OperateType\":-1"));
    }
}
