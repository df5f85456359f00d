/*
 * Exercises the payment-mode screen and the payment-status screen under Robolectric. The first
 * test serves the pay-mode resources and marks the network connected. It opens PayModeInfoActivity
 * for order o-3001, waits for the modes to load, picks the second mode and confirms. It then
 * expects a PayStatusActivity start with openUIType 3 and an unpaid toast. The second test opens
 * PayStatusActivity directly with openUIType 2 and checks what its home button does. Each test
 * starts its own server, which stop closes afterwards.
 */
package com.jh.jhpay.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.paymentcomponent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PayModeInfoTest {
    /**
     * Each test assigns this as its first step, because stop calls stop on it after every test.
     */
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Checks done every 50 ms and idles the main looper between checks, failing with "timed out"
     * after 30 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void paymentInTheChosenModeStaysUnpaid() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/pay-mode"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(app, PayModeInfoActivity.class).putExtra("businessOrderId", "o-3001")
                .putExtra("businessType", "OrderMeal").putExtra("businessHomeLink", "").putExtra("businessViewOrderLink", "");
        PayModeInfoActivity activity = Robolectric.buildActivity(PayModeInfoActivity.class, intent).setup().get();
        // The enabled confirm button is taken as the sign that GetPayModes has answered. The price
        // text, ¥ 36.5 for these resources, comes from that answer.
        await(() -> activity.findViewById(R.id.btn_sure).isEnabled());
        assertEquals("¥ 36.5", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/Payment/GetPayModes?orderId=o-3001"));

        ((RecyclerView) activity.findViewById(R.id.rv_pay_mode)).getChildAt(1).performClick();
        // Clicking the child at index 1 selects the second mode, which getSelectPop reports as 1.
        assertEquals(1, activity.getSelectPop());
        activity.findViewById(R.id.btn_sure).performClick();
        // The confirm click starts PayStatusActivity with openUIType 3 and passes the order id on.
        // The unpaid toast is already shown when the click returns.
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(3, status.getIntExtra("openUIType", 0));
        assertEquals("o-3001", status.getStringExtra("businessOrderId"));
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goingHomeFromAPaidChargeWithoutTheChargeComponentSaysSo() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/pay-mode"), StubServer.appPort(), new PrintStream(log, true)).start();
        // No network info is set here, unlike the first test. The screen is built only from
        // extras, and openUIType 2 makes tv_text_1 the home button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayStatusActivity.class).putExtra("businessType", "20")
                .putExtra("businessHomeLink", "").putExtra("businessViewOrderLink", "").putExtra("openUIType", 2)
                .putExtra("businessOrderId", "o-3001").putExtra("successUrl", "").putExtra("autoTime", -1);
        PayStatusActivity activity = Robolectric.buildActivity(PayStatusActivity.class, intent).setup().get();
        TextView home = activity.findViewById(R.id.tv_text_1);
        assertEquals("回首页", home.getText().toString());
        // In this setup the home click toasts the unsupported message and finishes the screen, all
        // before performClick returns.
        home.performClick();
        assertEquals("暂不支持功能", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
