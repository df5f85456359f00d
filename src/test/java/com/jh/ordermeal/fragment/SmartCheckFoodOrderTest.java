/*
 * Hosts the smart-ordering order list fragment in a plain activity on a stub server, and checks
 * that it requests the type=8 list and shows both server orders in order. The test polls until two
 * order numbers are visible, laying out the window again on each pass so that rows delivered by
 * the server turn into views.
 */
package com.jh.ordermeal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

@RunWith(RobolectricTestRunner.class)
public class SmartCheckFoodOrderTest {
    private StubServer server;
    /**
     * Receives the server's output, which the final assertion searches for the list request.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Visibility is checked only where the id matches, but the walk still goes into hidden groups;
     * their children then fail isShown, so hidden rows are left out either way.
     */
    private static void collect(View view, int id, List<String> found) {
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    @Test
    public void theSmartOrderingListShowsTheOrdersOfTheServer() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/orders"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // A bare FragmentActivity is enough to host the fragment, and its content frame serves as
        // the container.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SmartCheckFoodOrderFragment.newInstance()).commitNow();
        View root = activity.getWindow().getDecorView();
        List<String> orders = new ArrayList<>();
        long end = System.currentTimeMillis() + 30000;
        // Stops as soon as two order numbers show, or fails after 30000 ms; the exact assertion
        // that follows makes a third row fail the test.
        while (orders.size() < 2) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            // Cleared before each walk, so the same rows seen on a later pass are not counted
            // twice.
            orders.clear();
            collect(root, R.id.tv_order_no, orders);
        }
        assertEquals("[CY20261214001, CY20261214002]", orders.toString());
        // The smart-ordering list asks for type=8, where the store manager's consumption tab uses
        // type=12.
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/OrderManage?limit=20&page=1&type=8"));
    }
}
