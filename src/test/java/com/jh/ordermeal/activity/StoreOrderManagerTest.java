/*
 * Opens the store order manager on a stub server, switches to one tab, and checks the order
 * numbers, states and payment times the list shows. Each test starts its own server and marks the
 * network as connected, and stop shuts the server down. Rows are read by walking the laid-out view
 * tree with texts and collect. The wait in each test measures and lays out the window on every
 * poll, because rows that arrive from the server only become views once they are laid out.
 */
package com.jh.ordermeal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderManagerTest {
    private StubServer server;
    /**
     * Receives the server's printed requests; the type=12 check and the query assertion read from
     * it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls done for up to 30000 ms, running the main looper and sleeping 50 ms on each pass; a
     * condition that starts out true returns without running the looper.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The texts of the shown views with this id. */
    private static List<String> texts(View root, int id) {
        // Results keep depth-first tree order, so the lists asserted below follow the order of the
        // rows on screen.
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        // isShown also requires every ancestor to be visible, so a hidden subtree is skipped whole
        // and none of its texts are counted.
        if (!view.isShown()) {
            return;
        }
        // Only TextViews count; a view of another class that shares the id is passed over but
        // still searched below.
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    @Test
    public void theConsumptionTabListsTheStoresOrders() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/orders"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        StoreOrderManagerActivity activity = Robolectric.buildActivity(StoreOrderManagerActivity.class).setup().get();
        // Opens the tab whose list is requested with type=12 in the query.
        activity.findViewById(R.id.ll_check_food).performClick();
        View root = activity.getWindow().getDecorView();
        await(() -> {
            // The 4000 pixel height gives the list room to lay out both order rows at once; the
            // layout is redone on every poll because new data only turns into rows when laid out.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            // Waits both for the type=12 request and for the last expected order to appear, so a
            // list still showing stale rows does not end the wait too early.
            return log.toString().contains("type=12") && texts(root, R.id.tv_order_no).contains("CY20261214002");
        });
        // An exact match, so an extra row or a changed order fails the test.
        assertEquals("[CY20261214001, CY20261214002]", texts(root, R.id.tv_order_no).toString());
        // States line up with the numbers above: the first order is completed and the second is
        // unpaid.
        assertEquals("[交易成功, 待支付]", texts(root, R.id.tv_order_state).toString());
        // The first page of the list is asked for with limit=20 and page=1.
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/OrderManage?limit=20&page=1&type=12"));
    }

    @Test
    public void anUnpaidOrderShowsNoPaymentTime() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/orders"), StubServer.appPort(), new PrintStream(log, true)).start();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        StoreOrderManagerActivity activity = Robolectric.buildActivity(StoreOrderManagerActivity.class).setup().get();
        activity.findViewById(R.id.ll_check_food).performClick();
        View root = activity.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            return log.toString().contains("type=12") && texts(root, R.id.tv_order_no).contains("CY20261214002");
        });
        // Two orders are listed but only one payment-time text is shown, so the unpaid second
        // order's payment-time view must be hidden.
        assertEquals("[支付时间：2026-12-14 12:30:11]", texts(root, R.id.tv_pay_time).toString());
    }
}
