/*
 * Opens the store-member recharge order details screen on a stub server and checks the request it
 * sends and the state and amounts it shows. The test starts the server and marks the network as
 * connected, then builds the screen from an intent holding an order type and an order id. It then
 * polls the main looper until the state label is filled, which marks the server's answer as
 * handled.
 */
package com.jh.ordermeal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class StoreMemberRechargeDetailsTest {
    private StubServer server;
    /**
     * Receives the stub server's output; the request-line assertion reads from it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        // Shuts down the server that the test started itself, since this class has no @Before.
        server.stop();
    }

    @Test
    public void theRechargeOrderIsShownAsTheServerHoldsIt() throws Exception {
        // Serves answers from the orders resource directory, the same one the order-list tests
        // use.
        server = new StubServer(new File("src/test/resources/ordermeal/orders"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // Without a connected network set on the shadow, any connectivity check in the screen
        // would stop its request.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // param1 = 9 and param2 = "o-1001" turn into the request path and query checked below:
        // /OrderManage/o-1001?orderType=9.
        Intent intent = new Intent(app, StoreMemberRechargeDetailsActivity.class)
                .putExtra("param1", 9).putExtra("param2", "o-1001").putExtra("param3", "");
        StoreMemberRechargeDetailsActivity activity = Robolectric.buildActivity(StoreMemberRechargeDetailsActivity.class, intent).setup().get();
        TextView state = activity.findViewById(R.id.tv_state_name);
        // Waits at most 30000 ms, and an empty state label counts as not yet loaded; each pass
        // runs the main looper and then sleeps 50 ms so the answer can arrive.
        long end = System.currentTimeMillis() + 30000;
        while (state.getText().length() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The whole log is used as the failure message, so a mismatch shows every request that was
        // actually sent.
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/OrderManage/o-1001?orderType=9"));
        assertEquals("交易成功", state.getText().toString());
        // Amounts are shown with a ¥ sign and two decimals, so 500 appears as ¥500.00 and 50 as
        // ¥50.00.
        assertEquals("¥500.00", ((TextView) activity.findViewById(R.id.tv_pay_amount)).getText().toString());
        assertEquals("¥50.00", ((TextView) activity.findViewById(R.id.tv_gift_amount)).getText().toString());
    }
}
