/*
 * Robolectric tests for the patrol screens against the patrol StubServer folders. The first opens
 * the store list, checks a store's count, follows the started intent to that store's audit records
 * and checks the first record. The second opens the online page for a camera record and waits for
 * the player to report that playback failed. The third loads records, swaps in a server with no
 * records, refreshes, and expects the empty state. Requests are proved through the server's
 * captured log.
 */
package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.activity.PatrolRecordDetailActivity;
import com.jh.live.governance.activity.PatrolRecordListActivity;
import com.jh.live.governance.activity.PatrolRecordOnlineActivity;
import com.jh.live.livegroup.videoview.VerticalVideoView;
import android.widget.FrameLayout;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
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
 * Patrol records: the patrolled stores with their counts, then one store's online audit records.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordTest {
    /**
     * Each test assigns its own server; the third replaces it midway.
     */
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 50 ms per pass, and fails
     * with the log as the message.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out " + log, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aPatrolledStoreOpensItsAuditRecords() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/patrol"), StubServer.appPort(), new PrintStream(log, true)).start();
        PatrolRecordListActivity list = Robolectric.buildActivity(PatrolRecordListActivity.class).setup().get();
        RecyclerView stores = list.findViewById(R.id.recyclerView);
        // Waits for the laid-out children as well as the adapter count, because the assertions
        // read child views.
        await(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 2 && stores.getChildCount() == 2);
        assertEquals("1次", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_store_item_self_check)).getText().toString());

        stores.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PatrolRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        // The store's id from the stub is handed on as the storeId extra.
        assertEquals("s-101", next.getStringExtra("storeId"));

        PatrolRecordDetailActivity detail = Robolectric.buildActivity(PatrolRecordDetailActivity.class, next).setup().get();
        RecyclerView records = detail.findViewById(R.id.recyclerView);
        // The detail page fetches its own records, and the request must name that store.
        await(() -> records.getAdapter().getItemCount() == 2 && records.getChildCount() > 0);
        assertTrue(log.toString(), log.toString().contains("\"StoreId\":\"s-101\""));
        View first = records.getChildAt(0);
        assertEquals("不合格", ((TextView) first.findViewById(R.id.store_item_status)).getText().toString());
        // For this record the button that opens the online view is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.tv_look_online).getVisibility());
    }

    @Test
    public void anEquipmentRecordsCameraPlaysItsAddressAndShowsThePlayersAnswer() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/patrol"), StubServer.appPort(), new PrintStream(log, true)).start();
        // Extras as the online page reads them for one equipment record: store, title, serial
        // number, equipment type 1, channel and equipment id.
        Intent open = new Intent().putExtra("storeId", "s-101").putExtra("title", "后厨摄像头").putExtra("sn", "SN-8801")
                .putExtra("equType", 1).putExtra("channelNo", "1").putExtra("equId", "e-1");
        PatrolRecordOnlineActivity online = Robolectric.buildActivity(PatrolRecordOnlineActivity.class, open).setup().get();
        assertEquals("后厨摄像头", ((JHTitleBar) online.findViewById(R.id.tb_online)).getTitleText());
        // The player is the frame's first child, and its state text is the player's second child;
        // the test depends on that layout.
        VerticalVideoView player = (VerticalVideoView) ((FrameLayout) online.findViewById(R.id.record_frame_video)).getChildAt(0);
        TextView state = (TextView) player.getChildAt(1);
        await(() -> state.getText().toString().contains("播放失败"));
        // The play request must send the record's serial number and channel.
        assertTrue(log.toString(), log.toString().contains("\"SerialNumber\":\"SN-8801\",\"No\":\"1\""));
        // The state text shows the title, the failure line with the player's reason, and a play
        // prompt, on three lines.
        assertEquals("后厨摄像头\n播放失败：no player on this device\n▶ 播放", state.getText().toString());
    }

    @Test
    public void aRefreshThatFindsNoRecordsShowsTheEmptyStateInsteadOfTheOldRows() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/patrol"), StubServer.appPort(), new PrintStream(log, true)).start();
        Intent open = new Intent().putExtra("storeId", "s-101").putExtra("storeName", "东街小吃店");
        PatrolRecordDetailActivity detail = Robolectric.buildActivity(PatrolRecordDetailActivity.class, open).setup().get();
        RecyclerView records = detail.findViewById(R.id.recyclerView);
        await(() -> records.getAdapter().getItemCount() == 2 && records.getChildCount() > 0);
        // Stops the first server, then starts one on the same port serving the empty folder, so
        // only the refresh gets the empty reply.
        server.stop();
        server = new StubServer(new File("src/test/resources/live-governance/patrol-none"), StubServer.appPort(), new PrintStream(log, true)).start();
        TwinklingRefreshLayout refresh = detail.findViewById(R.id.tlRefresh);
        refresh.startRefresh();
        // split with limit -1 keeps trailing empty pieces, so the piece count is the number of
        // occurrences plus one. For "aXbX" split on "X" it gives 3, meaning two record requests
        // (the first load and the refresh). The refresh must also have ended.
        await(() -> log.toString().split("GetStoreOnlineAuditRecord", -1).length == 3 && !refresh.isRefreshing());
        // The state view replaces the list, so the old rows are no longer on screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pb_state).getVisibility());
        assertEquals(View.GONE, refresh.getVisibility());
    }
}
