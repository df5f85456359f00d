/*
 * Checks the shop module's HTTP helpers against a StubServer that replays files from the
 * fw_network folder and logs each request it receives. Each test builds an Answer handler,
 * enqueues a request through NetWorkGetHelper or NetWorkPostHelper, and then polls with await.
 * await drains the main looper on each pass, so callbacks posted there can run. Setup must finish
 * before any request: it starts the server and sets the shadowed connectivity service's active
 * network to a connected Wi-Fi one. Teardown stops the server after every test.
 */
package com.jh.qgp.network.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jh.common.app.application.AddressConfig;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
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
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetWorkGetHelperTest {
    private StubServer server;
    /**
     * Receives the server's request log; tests search its text for the request line they expect.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    public static class Shop {
        String name;
        int count;
    }

    /** What the handler was told, and whether on the main thread. */
    static class Answer<T> extends GsonResponseHandler<T> {
        T response;
        /**
         * Stays -1 until a callback fires. await treats any negative value as no answer yet, so
         * any real status of 0 or more ends the wait.
         */
        int status = -1;
        String error;
        /**
         * Holds the looper of whichever thread ran the callback, so tests can assert that delivery
         * happened on the main looper.
         */
        boolean onMainThread;

        @Override
        public void onSuccess(int statusCode, T response) {
            this.response = response;
            report(statusCode);
        }

        @Override
        public void onFailure(int statusCode, String error_msg) {
            error = error_msg;
            report(statusCode);
        }

        /**
         * Shared by both outcomes, so success and failure record the status and thread in the same
         * way.
         */
        private void report(int statusCode) {
            status = statusCode;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void serve() throws Exception {
        // The PrintStream flushes automatically, so each logged line reaches the byte buffer as
        // soon as it is printed.
        server = new StubServer(new File("src/test/resources/fw_network"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to millis, idling the main looper and sleeping 20 ms on each pass. It returns
     * the handler whether or not it answered, so a timeout shows up as the caller's status
     * assertion failing with -1.
     */
    private static <T extends Answer<?>> T await(T answer, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (answer.status < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer;
    }

    private static String address(String path) {
        // The log check in the first test expects this base address to end in /ShopService/.
        return AddressConfig.getInstance().getAddress("ShopService") + path;
    }

    @Test
    public void theAnswerIsParsedIntoTheHandlersTypeWithTheParametersInTheQuery() throws Exception {
        // The empty anonymous body records List<Shop> in the class's generic superclass, where a
        // Gson-based handler can read back the type to parse into.
        Answer<List<Shop>> answer = new Answer<List<Shop>>() {
        };
        // The single page=2 parameter has to appear in the GET query string, as the log assertion
        // below checks.
        NetWorkGetHelper.getInstance().getJsonObject(address("api/List"), Collections.singletonMap("page", 2))
                .tag(this).enqueue(answer);

        assertEquals(200, await(answer, 20000).status);
        assertTrue(answer.onMainThread);
        // Reading index 1 requires the served list to hold at least two shops, with fields filled
        // by matching JSON names.
        assertEquals("南门店", answer.response.get(1).name);
        assertTrue(log.toString(), log.toString().contains("GET /ShopService/api/List?page=2"));
    }

    @Test
    public void aServerErrorAndABadBodyFailTheHandler() throws Exception {
        Answer<Shop> missing = new Answer<Shop>() {
        };
        // A POST to a path the server doesn't serve must reach onFailure with 404, still on the
        // main thread.
        NetWorkPostHelper.getInstance().postJsonObject(address("api/Missing"), new Shop()).enqueue(missing);
        assertEquals(404, await(missing, 20000).status);
        assertTrue(missing.onMainThread);

        Answer<Shop> broken = new Answer<Shop>() {
        };
        // Null parameters are accepted. The response has status 200 but a body that can't be
        // parsed as a Shop, so the handler fails with status 200 and the parse-error message.
        NetWorkGetHelper.getInstance().getJsonObject(address("api/Broken"), null).enqueue(broken);
        assertEquals(200, await(broken, 20000).status);
        assertEquals("数据解析失败", broken.error);
    }
}
