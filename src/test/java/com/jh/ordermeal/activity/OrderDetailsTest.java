/*
 * Tests the order details screen and the refund and sub-order actions started from it, against a
 * stub server serving the ordermeal details data. start() runs before each test to start the
 * server with its log captured and to mark the device as online over Wi-Fi; stop() shuts the
 * server down afterwards. Screens are launched through
 * OrderDetailsActivity.startOrderDetailsActivity from a plain activity, and each next screen is
 * built from the intent the previous one started. Assertions read the shown texts and the request
 * lines the server wrote to the log.
 */
package com.jh.ordermeal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.ordermeal.R;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    private StubServer server;
    /**
     * Shared with the server, which writes each request line here; the assertions search its text.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Application app;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/details"), StubServer.appPort(), new PrintStream(log, true)).start();
        app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network is reported as active, so the screens see the device as
        // online.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition for up to 30 seconds and fails with "timed out". On each pass it runs
     * the main looper's pending work, then sleeps 50 ms.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private OrderDetailsActivity openDetails() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Order "o-1001", with the source screen's name passed the way the order list passes it.
        OrderDetailsActivity.startOrderDetailsActivity(list, "o-1001", true, "OrderManagerActivity");
        Intent intent = shadowOf(list).getNextStartedActivity();
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView orderNo = activity.findViewById(R.id.tv_order_no);
        // The server's order number on screen shows that the details response has arrived and been
        // bound.
        await(() -> "CY20261214001".equals(orderNo.getText().toString()));
        return activity;
    }

    @Test
    public void theDetailsShowTheServersOrder() throws Exception {
        OrderDetailsActivity activity = openDetails();
        assertEquals("交易成功", ((TextView) activity.findViewById(R.id.tv_order_status)).getText().toString());
        // The amount is shown with a yen sign, a space and two decimals.
        assertEquals("¥ 500.00", ((TextView) activity.findViewById(R.id.tv_real_pay_price)).getText().toString());
        // The details are fetched by GET with the order id in the path.
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/OrderManage/o-1001"));
    }

    @Test
    public void theRefundSendsTheChosenReason() throws Exception {
        OrderDetailsActivity details = openDetails();
        ViewGroup bar = details.findViewById(R.id.ll_bottom_state);
        // The bar's second button is expected to be the chargeback.
        TextView chargeback = bar.getChildAt(1).findViewById(R.id.tv_operation_name);
        assertEquals("退单", chargeback.getText().toString());
        chargeback.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        SmartRefundActivity refund = Robolectric.buildActivity(SmartRefundActivity.class, intent).setup().get();
        ViewGroup reasons = refund.findViewById(R.id.smart_reason);
        // Waits for the refund reasons to load; the stub data gives three.
        await(() -> reasons.getChildCount() == 3);
        // Choosing the second reason copies its text into the reason field.
        reasons.getChildAt(1).performClick();
        assertEquals("点错菜品", ((TextView) refund.findViewById(R.id.edt_reason)).getText().toString());
        refund.findViewById(R.id.tv_sure).performClick();
        // The refund screen finishes once the server accepts the request.
        await(refund::isFinishing);
        assertTrue(log.toString(), log.toString().contains(
                "POST /ShopGoodsAddress/oap/api/PosOrders/operation/Chargeback {\"operationType\":\"Chargeback\",\"orderId\":\"o-1001\""));
        // The reason is checked on its own, because other fields may sit between it and the order
        // id in the body.
        assertTrue(log.toString(), log.toString().contains("\"content\":\"点错菜品\""));
    }

    @Test
    public void aSubOrdersOperationSendsTheOrderWithTheSubOrder() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Order "o-1002" comes with one sub-order in the stub data.
        OrderDetailsActivity.startOrderDetailsActivity(list, "o-1002", true, "OrderManagerActivity");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View root = details.getWindow().getDecorView();
        RecyclerView subOrders = details.findViewById(R.id.rv_addfood_info);
        await(() -> {
            // The decor view is measured and laid out on each poll at 1080 by 4000. A RecyclerView
            // only creates its children when it is laid out, so without this the count would stay
            // 0.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            return subOrders.getChildCount() == 1;
        });
        // The refund button is the first in the sub-order's own bottom bar.
        TextView refund = ((ViewGroup) subOrders.getChildAt(0).findViewById(R.id.ll_bottom_state)).getChildAt(0).findViewById(R.id.tv_operation_name);
        assertEquals("退款", refund.getText().toString());
        refund.performClick();
        await(() -> log.toString().contains("operation/Refund"));
        // The body carries both the order's id and the sub-order's id, "s-1".
        assertTrue(log.toString(), log.toString().contains(
                "POST /ShopGoodsAddress/oap/api/OrderManage/operation/Refund {\"operationType\":\"Refund\",\"orderId\":\"o-1002\",\"subOrderId\":\"s-1\""));
    }
}
