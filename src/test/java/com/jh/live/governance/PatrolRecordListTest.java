package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jh.live.governance.activity.PatrolRecordListActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * The patrol record list loads once both the user's area and the store types are known, then shows
 * the counts and the stores.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordListTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out " + log, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String num(PatrolRecordListActivity activity, int id) {
        View count = activity.findViewById(id);
        return ((TextView) count.findViewById(R.id.tv_num)).getText().toString();
    }

    @Test
    public void theAreasStoresAreListedWithTheirCounts() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/patrol"), StubServer.appPort(), new PrintStream(log, true)).start();
        PatrolRecordListActivity activity = Robolectric.buildActivity(PatrolRecordListActivity.class).setup().get();

        await(() -> "71".equals(num(activity, R.id.ic_inspect_times)) && activity.findViewById(R.id.store_item_name) != null);
        assertEquals("8", num(activity, R.id.ic_unqualified_times));
        assertEquals("东街小吃店", ((TextView) activity.findViewById(R.id.store_item_name)).getText().toString());
        assertEquals("5次", ((TextView) activity.findViewById(R.id.tv_store_item_check)).getText().toString());
        assertTrue(log.toString(), log.toString().contains("\"Code\":\"440100\",\"Type\":\"op-1,op-2,\""));
    }
}
