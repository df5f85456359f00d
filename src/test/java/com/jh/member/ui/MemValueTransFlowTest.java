/*
 * Opens the stored-value bill screen against a stub HTTP server that answers from fixture files
 * and writes each request line to a captured log. The test checks the rows that are shown and the
 * request that was sent. The network is faked as connected Wi-Fi before the activity starts. await
 * polls the screen while it runs the main looper.
 */
package com.jh.member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MemValueTransFlowTest {
    /**
     * Created and started inside the test, and stopped in stop after it.
     */
    private StubServer server;
    /**
     * Takes the stub server's request log through an auto-flushing PrintStream, so contains checks
     * see every request line written so far.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Gives up after 30 seconds with "timed out". Each pass idles the main looper, so callbacks
     * posted from background responses get to run, then sleeps 50 ms.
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
    public void theFlowListsTheServersBills() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/value-flow"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network is reported, so that any connectivity check made before a
        // request passes.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(app, SmartMemValueTransFlowActivity.class).putExtra("title", "储值流水");
        SmartMemValueTransFlowActivity activity = Robolectric.buildActivity(SmartMemValueTransFlowActivity.class, intent).setup().get();
        // The list lives in the activity's first fragment, so the lookup goes through that
        // fragment's view.
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.rv_list);
        await(() -> list.getChildCount() == 2);
        // Only the row at child index 1 is checked, against its name and its submit time.
        assertEquals("储值消费", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2026-12-14 18:05", ((TextView) list.getChildAt(1).findViewById(R.id.tv_submit_time)).getText().toString());
        // The trailing newline ends the logged request line, so the match covers the whole query:
        // page 1 with a limit of 20.
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/ValueCardManage/Bill?page=1&limit=20\n"));
    }
}
