/*
 * Checks HttpRequestUtils' JSON GET and POST helpers against a local server that serves
 * src/test/resources/fw_network, capturing the server's output in log. Answer is the callback: it
 * records the result or failure and whether it ran on the main thread. Its await idles the main
 * looper until the callback has run, then requires main-thread delivery. serve starts the server
 * and marks the network connected before each test, and a test may turn the network off with
 * network(false) before sending. address prefixes a path with the ShopService base address from
 * AddressConfig.
 */
package com.jh.jhtool.netwok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jh.common.app.application.AddressConfig;
import com.jh.jhtool.netwok.callbacks.ICallBack;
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

@RunWith(RobolectricTestRunner.class)
public class HttpRequestUtilsTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Field names define the JSON. The POST body logs as {"name":...,"count":0}, so an unset count
     * goes out as 0, and answers are parsed back into the same fields.
     */
    public static class Shop {
        String name;
        int count;
    }

    /** What the callback was told, and whether on the main thread. */
    static class Answer<T> implements ICallBack<T> {
        T result;
        String error;
        boolean noNetwork;
        boolean done;
        /**
         * Set by report on whatever thread delivers the answer; await fails unless it is true.
         */
        boolean onMainThread;

        @Override
        public void success(T result) {
            this.result = result;
            report();
        }

        @Override
        public void fail(String errorMsg, boolean isNoNetwork) {
            error = errorMsg;
            noNetwork = isNoNetwork;
            report();
        }

        /**
         * Both success and fail end here, so every answer is stamped with its thread and ends the
         * wait.
         */
        private void report() {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        /**
         * Idles the main looper every 20 ms for up to 20 s. It returns this, so a test can read
         * result or error in the same expression.
         */
        Answer<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 20000;
            while (!done) {
                assertTrue("no answer", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("answered off the main thread", onMainThread);
            return this;
        }
    }

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/fw_network"), StubServer.appPort(), new PrintStream(log, true)).start();
        network(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void network(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network means the app sees no connection at all; the last test uses this
        // to check that nothing is sent.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED)
                : null);
    }

    private static String address(String path) {
        // For example, address("api/Info") gives the ShopService base followed by api/Info. The
        // log shows it arriving as /ShopService/api/Info on the local server.
        return AddressConfig.getInstance().getAddress("ShopService") + path;
    }

    @Test
    public void aPostSendsTheRequestAsJsonAndParsesTheAnswer() throws Exception {
        Shop request = new Shop();
        request.name = "西门店";
        JHRequestSettingParam setting = new JHRequestSettingParam();
        setting.setThrow401(true);
        Answer<Shop> answer = new Answer<>();
        CommonHttpTask task = HttpRequestUtils.postHttpData(request, setting, address("api/Info"), answer, Shop.class);

        assertEquals("东门店", answer.await().result.name);
        assertEquals(3, answer.result.count);
        // After the answer, getCode holds the HTTP status and isRunning is false.
        assertEquals(200, task.getCode());
        assertFalse(task.isRunning());
        // The logged body shows count serialized as 0 even though the test never set it.
        assertTrue(log.toString(), log.toString().contains("POST /ShopService/api/Info {\"name\":\"西门店\",\"count\":0}"));
    }

    @Test
    public void aServerErrorFailsWithItsStatus() throws Exception {
        Answer<Shop> answer = new Answer<>();
        CommonHttpGetTask task = HttpRequestUtils.getHttpData(address("api/Missing"), answer, Shop.class);

        // A 404 comes back as a server-error message with the status in parentheses, noNetwork
        // false and no result.
        assertEquals("服务器异常(404)", answer.await().error);
        assertFalse(answer.noNetwork);
        assertNull(answer.result);
        assertEquals(404, task.getCode());
    }

    @Test
    public void aBodyThatIsNoJsonOfTheResultFailsTheRequest() throws Exception {
        Answer<Shop> answer = new Answer<>();
        HttpRequestUtils.getHttpData(address("api/Broken"), answer, Shop.class);

        // A body that cannot be parsed into Shop fails with the PARSE_ERROR constant rather than a
        // status message.
        assertEquals(CommonHttpTask.PARSE_ERROR, answer.await().error);
        assertFalse(answer.noNetwork);
    }

    @Test
    public void withoutANetworkNothingIsSentAndTheFailureSaysSo() throws Exception {
        network(false);
        Answer<Shop> answer = new Answer<>();
        HttpRequestUtils.getHttpData(address("api/Info"), answer, Shop.class);

        assertTrue(answer.await().noNetwork);
        assertEquals("网络不可用，请检查网络设置", answer.error);
        // No /ShopService/ line in the log shows the request never reached the server.
        assertFalse(log.toString(), log.toString().contains("/ShopService/"));
    }
}
