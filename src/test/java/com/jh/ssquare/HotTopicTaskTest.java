/*
 * Robolectric tests for GetHotTopicServiceTask. Each test starts a stub server on the app port,
 * marks a Wi‑Fi network as connected, queues the task on ConcurrenceExcutor and pumps the main
 * looper until the task's callback runs. Everything the stub server prints goes into a byte
 * buffer, so a test can check whether a GetHotTopic request reached it. One test checks the list
 * parsed from the stub's reply; the other checks that an empty user id gives a null list and sends
 * no request.
 */
package com.jh.ssquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.ssquare.dto.GetHotTopicParam;
import com.jh.ssquare.dto.GetHotTopicReqDTO;
import com.jh.ssquare.dto.HotTopicDTO;
import com.jh.ssquare.webservices.GetHotTopicServiceTask;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotTopicTaskTest {
    private StubServer server;
    /**
     * Collects the stub server's output through an autoflushing PrintStream, so text is readable
     * from the buffer as soon as it is written.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void serve() throws Exception {
        // Serves replies from src/test/resources/ssquare on the app's port; start() returns the
        // server itself, so it can be assigned here in one step.
        server = new StubServer(new File("src/test/resources/ssquare"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // Makes a connected Wi‑Fi network active, so any connectivity check the task runs under
        // Robolectric sees the device as online.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns a two-cell array: cell 0 holds the list given to the callback, which may be null,
     * and cell 1 becomes TRUE once the callback has run. The separate flag lets a null list still
     * end the wait, which the empty-user test relies on.
     */
    private Object[] load(String userId) throws InterruptedException {
        GetHotTopicParam param = new GetHotTopicParam();
        param.setLoginUserId(userId);
        GetHotTopicReqDTO req = new GetHotTopicReqDTO();
        req.setParam(param);
        // An array is used because the lambda can only capture effectively final locals, but it
        // may write into their cells.
        Object[] answer = new Object[2];
        ConcurrenceExcutor.getInstance().addTask(new GetHotTopicServiceTask(RuntimeEnvironment.getApplication(), req,
                list -> {
                    answer[0] = list;
                    answer[1] = Boolean.TRUE;
                }));
        long end = System.currentTimeMillis() + 20000;
        // Each round idles the main looper so callbacks posted there run, then sleeps 50 ms to let
        // the worker thread progress; the assertion fails the test once 20 seconds have passed.
        while (answer[1] == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return answer;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void hotTopicsComeFromTheServer() throws Exception {
        List<HotTopicDTO> topics = (List<HotTopicDTO>) load("u1")[0];
        assertEquals(2, topics.size());
        assertEquals("门店开业", topics.get(0).getTopicName());
        assertEquals(12, topics.get(0).getCount());
        // Shows that the request really went over the network to the stub.
        assertTrue(log.toString().contains("GetHotTopic"));
    }

    @Test
    public void noUserSendsNothingAndAnswersNoList() throws Exception {
        // The callback must still run here, or load would time out; it gets a null list, and no
        // GetHotTopic line appears in the log.
        assertNull(load("")[0]);
        assertTrue(!log.toString().contains("GetHotTopic"));
    }
}
