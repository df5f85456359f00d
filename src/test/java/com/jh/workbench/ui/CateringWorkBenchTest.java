/*
 * Checks that the two workbench screens build their menus from the StubServer's workbench data and
 * send each menu row to the right screen. serve() starts the server and marks the network as
 * connected before any activity is built, so the screens' requests reach it. await() then pumps
 * the main looper until the loaded rows appear. Clicks are checked through the shadow activity's
 * queue of started intents, and each getNextStartedActivity() call takes one intent off that
 * queue.
 */
package com.jh.workbench.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.member.ui.SmartMemValueTransFlowActivity;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.StoreOrderManagerActivity;
import com.jh.stubs.server.StubServer;
import com.jh.writeoff.ui.WriteOffActivity;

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
public class CateringWorkBenchTest {
    /**
     * Set by serve(), which each test calls first; stop() relies on that.
     */
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition every 50 ms for up to 30 s, idling the main looper between polls so that
     * results posted from network threads get delivered; it fails with "timed out" instead of
     * hanging.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void serve() throws Exception {
        // The request log goes to a buffer nobody reads, since these tests check only what the
        // screens show.
        server = new StubServer(new File("src/test/resources/ordermeal/workbench"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // Reports an active, connected Wi-Fi network, so code that queries ConnectivityManager
        // sees a connection.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @Test
    public void theServersMenuOpensTheScreenOfEachCode() throws Exception {
        serve();
        SmartCateringWorkBenchActivity activity = Robolectric.buildActivity(SmartCateringWorkBenchActivity.class).setup().get();
        RecyclerView menu = activity.findViewById(R.id.rv_list);
        // Waiting for both the three rows and the total price makes sure the menu and the totals
        // have both been applied before the count is read.
        await(() -> menu.getChildCount() == 3 && "1280.50".equals(((TextView) activity.findViewById(R.id.tv_all_price)).getText().toString()));
        assertEquals("23", ((TextView) activity.findViewById(R.id.tv_all_num)).getText().toString());

        // Row 0 is never clicked; rows 1 and 2 are checked in order, and each assertion takes the
        // one intent its own click queued.
        menu.getChildAt(1).performClick();
        assertEquals(WriteOffActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.getChildAt(2).performClick();
        assertEquals(SmartMemValueTransFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStoreMenuOpensTheStoresOrdersAndRefusesClosedFunctions() throws Exception {
        serve();
        SmartStoreWorkBenchActivity activity = Robolectric.buildActivity(SmartStoreWorkBenchActivity.class).setup().get();
        RecyclerView menu = activity.findViewById(R.id.rv_list);
        await(() -> menu.getChildCount() == 2);
        // The closed function is tapped first, so no intent is queued yet and the next assertion
        // gets the one that row 0 starts.
        menu.getChildAt(1).performClick();
        assertEquals("功能暂未开通", ShadowToast.getTextOfLatestToast());
        menu.getChildAt(0).performClick();
        assertEquals(StoreOrderManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
