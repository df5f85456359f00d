/*
 * Walks an order through settlement and cash payment on the close-accounts screen, against a stub
 * server serving the close-accounts data. After the amount due loads, the test opens the pay-type
 * dialog and picks cash. It tries an amount below the amount due, then one above it, and waits for
 * the screen to finish. The server log must then show the settlement, pay-way confirmation and
 * cash-payment requests with their bodies.
 */
package com.jh.ordermeal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.ordermeal.dialog.OrderMealCashPayDialog;
import com.jh.ordermeal.dialog.OrderMealChoosePayTypeDialog;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OrderMealCloseAccountsTest {
    private StubServer server;
    /**
     * The server writes each request line here, with autoflush, for the final assertions.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 30 seconds and fails with "timed out"; each pass drains the main looper and
     * sleeps 50 ms.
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
    public void anOrderIsSettledAndPaidInCash() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/close-accounts"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network is made active so the screen sees the device as online.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // The order id and the source screen travel as intent extras.
        Intent intent = new Intent(app, OrderMealCloseAccountsActivity.class)
                .putExtra("order_meal_close_account_sorder_id", "o-3001").putExtra("path_source", "OrderDetailsActivity");
        OrderMealCloseAccountsActivity activity = Robolectric.buildActivity(OrderMealCloseAccountsActivity.class, intent).setup().get();
        TextView realPay = activity.findViewById(R.id.tv_real_pay_price);
        // ¥ 64.00 is the amount due from the stub data, so its showing means the order has loaded.
        await(() -> "¥ 64.00".equals(realPay.getText().toString()));

        activity.findViewById(R.id.tv_to_close_accounts).performClick();
        // Settling opens the pay-type dialog, waited for by its class.
        await(() -> ShadowDialog.getLatestDialog() instanceof OrderMealChoosePayTypeDialog);
        Dialog payTypes = ShadowDialog.getLatestDialog();
        assertTrue(payTypes.findViewById(R.id.ll_cash_pay).isShown());
        // Only cash is offered as a pay type here; the WeChat option must not be shown.
        assertTrue(!payTypes.findViewById(R.id.ll_wechat_pay).isShown());
        payTypes.findViewById(R.id.ll_cash_pay).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof OrderMealCashPayDialog);
        Dialog cash = ShadowDialog.getLatestDialog();
        TextView money = cash.findViewById(R.id.et_user_pay_money);
        // 50 is below the 64 due, so pressing received must be refused with a toast.
        money.setText("50");
        cash.findViewById(R.id.tv_received).performClick();
        assertEquals("实收金额不能小于应收金额", ShadowToast.getTextOfLatestToast());
        money.setText("100");
        // Change is worked out as the text is set: 100 - 64 = 36, shown as "¥ 36.00".
        assertEquals("¥ 36.00", ((TextView) cash.findViewById(R.id.tv_give_change)).getText().toString());
        cash.findViewById(R.id.tv_received).performClick();
        // An accepted cash payment closes the screen.
        await(activity::isFinishing);
        assertEquals("现金收款完成", ShadowToast.getTextOfLatestToast());
        String requests = log.toString();
        assertTrue(requests, requests.contains("POST /ShopGoodsAddress/oap/api/OrderManage/Settlement {\"orderId\":\"o-3001\",\"memberMobile\":null,\"otherFee\":0.0,\"smsCode\":null,\"discounts\":[]}"));
        // The pay-way confirmation carries payMothed 30 and payMode 1, as named in the body.
        assertTrue(requests, requests.contains("POST /ShopGoodsAddress/pgs/api/PayOnline/ConfirmPayWayAsync {\"orderId\":\"o-3001\",\"payMothed\":30,\"payMode\":1}"));
        // The cash request reports what was received, 100.0, and the change, 36.0.
        assertTrue(requests, requests.contains("cashpayment {\"orderId\":\"o-3001\",\"realPayment\":100.0,\"changeAmount\":36.0}"));
    }
}
