/*
 * Drives the patrol store list screen against a stub HTTP server that serves canned responses from
 * a resources folder and writes each request into an in-memory log. The test opens the screen
 * through its static starter and polls the main looper until two stores and their tags appear. It
 * then checks the request and the total line. Finally it lays out the list so the second store's
 * tab row exists, taps that row's first tab and checks the web page address it opens.
 */
package com.jh.precisecontrolcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.precisecontrolcom.patrol.activitys.PatrolStoreListActivity;
import com.jh.stubs.server.StubServer;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PatrolStoreListTest {
    /**
     * Holds the stub server's request log. The PrintStream wrapping it autoflushes, so assertions
     * and failure messages read it up to date.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition for up to 30 seconds. Between checks it runs pending main-looper tasks
     * so results posted by background requests reach the views, and sleeps to give those threads
     * time to finish.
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
    public void theStoresShowWithTheirModulesAndATabOpensItsPageForTheStore() throws Exception {
        server = new StubServer(new File("src/test/resources/notices/patrol"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PatrolStoreListActivity.startActivity(caller, "1");
        // Builds the intent caught from the caller into a real activity, so the screen receives
        // the extras that startActivity set. The "1" passed in appears in the request as QueryType
        // 1, as the assertion below checks.
        Activity screen = Robolectric.buildActivity(PatrolStoreListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_patrol_store_list);
        await(() -> list.getAdapter().getItemCount() == 2
                && ((TextView) screen.findViewById(R.id.tv_patrol_tags)).length() > 0);
        assertTrue(log.toString(), log.toString().contains("\"QueryType\":\"1\""));
        assertEquals("商户总数：2", ((TextView) screen.findViewById(R.id.tv_patrol_store_total)).getText().toString());
        await(() -> {
            // RecyclerView creates rows only during layout and this list has no size of its own.
            // On each poll it is measured and laid out at 1080 by 1920 until row 1 is bound with
            // its three tabs.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            return row != null && ((RecyclerView) row.itemView.findViewById(R.id.rv_store_tabs)).getAdapter().getItemCount() == 3;
        });
        RecyclerView tabs = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_store_tabs);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 200);
        View live = tabs.findViewHolderForAdapterPosition(0).itemView;
        // Clicking the second store's first tab starts a web activity whose JHWebViewData carries
        // the URL. The expected query names store S002 twice, as ObjectId and as storeId, along
        // with its percent-encoded name.
        live.performClick();
        String url = ((JHWebViewData) shadowOf(screen).getNextStartedActivity()
                .getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl();
        assertTrue(url, url.endsWith("/web/patrol.html?from=list&ObjectId=S002&storeName=%E8%A5%BF%E5%9F%8E%E5%BF%AB%E9%A4%90%E5%BA%97&TriggerMode=0&storeId=S002"));
    }
}
