/*
 * Checks the take-out delivery track screen for an order with steps and for one without. open()
 * starts a stub server on the chosen data directory, marks the device online, and launches the
 * screen for order "t-2001". It then waits until the progress request was sent and the list either
 * has rows or has its empty view set. Each test reads the list's adapter from there.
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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;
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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OrderTakeOutFoodTrackTest {
    private StubServer server;
    /**
     * The server writes each request line here; open() watches it for the progress call.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private BaseQuickAdapter<?, ?> open(String data) throws Exception {
        // The data name picks the resources directory, "track" or "track-empty".
        server = new StubServer(new File("src/test/resources/ordermeal/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // The order id is passed under "param1".
        OrderTakeOutFoodTrackActivity activity = Robolectric.buildActivity(OrderTakeOutFoodTrackActivity.class,
                new Intent(app, OrderTakeOutFoodTrackActivity.class).putExtra("param1", "t-2001")).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
        // Both parts are needed. The request must have gone out, and the list must show its
        // outcome, as rows or as an empty view.
        await(() -> log.toString().contains("GetProgress?orderId=t-2001") && (adapter.getData().size() > 0 || adapter.getEmptyView() != null));
        return adapter;
    }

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
    public void theDeliveryStepsOfTheOrderAreListed() throws Exception {
        BaseQuickAdapter<?, ?> adapter = open("track");
        // The stub data holds four steps, and the first listed is the pickup-and-delivery step.
        assertEquals(4, adapter.getData().size());
        assertEquals("骑手已取餐，正在配送", ((OrderTakeOutFoodTrackBean.DataBean) adapter.getData().get(0)).getProgressName());
    }

    @Test
    public void anOrderWithoutStepsShowsTheNoDataLayout() throws Exception {
        BaseQuickAdapter<?, ?> adapter = open("track-empty");
        assertEquals(0, adapter.getData().size());
        // BaseQuickAdapter counts its empty view as one item, so no data still gives a count of 1.
        assertEquals(1, adapter.getItemCount());
    }
}
