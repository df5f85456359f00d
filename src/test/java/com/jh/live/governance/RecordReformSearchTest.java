/*
 * Robolectric tests for reform records by store, run against the reform StubServer folder. The
 * search screen refuses an empty name without a request; a name then returns two stores, and
 * tapping one starts the records screen with its id and name. The records screen loads the store's
 * tasks and per-state counts into the reforming tab. Supervising a task posts its id, and the
 * button changes to show it has been supervised.
 */
package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.activity.RecordReformSearchMangerActivity;
import com.jh.live.governance.activity.RecordReformSearchStoreActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * Reform records by store: the store search, then the store's tasks with their counts and supervising.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordReformSearchTest {
    /**
     * Null until start(), so stop() checks before stopping.
     */
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private void start() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/reform"), StubServer.appPort(), new PrintStream(log, true)).start();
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
    public void anEmptyNameIsRefusedAndAFoundStoreOpensItsRecords() throws Exception {
        start();
        RecordReformSearchStoreActivity activity = Robolectric.buildActivity(RecordReformSearchStoreActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_reform_search);
        // Simulates the keyboard's search key. With empty text the screen shows a toast and sends
        // no GetStore request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        assertFalse(log.toString().contains("GetStore"));

        search.setText("东街");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rcy_search);
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The typed text is sent as-is as the store name.
        assertTrue(log.toString(), log.toString().contains("\"StoreName\":\"东街\""));

        // The first row is the store whose id and name are checked below.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordReformSearchMangerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-101", next.getStringExtra("storeId"));
        assertEquals("东街小吃店", next.getStringExtra("storeName"));
    }

    @Test
    public void theStoresTasksShowWithTheirCountsAndCanBeSupervised() throws Exception {
        start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordReformSearchMangerActivity.class)
                .putExtra("storeId", "s-101").putExtra("storeName", "东街小吃店");
        RecordReformSearchMangerActivity activity = Robolectric.buildActivity(RecordReformSearchMangerActivity.class, intent).setup().get();
        // Takes the first child fragment of the first fragment, which must be the reforming tab;
        // changing the fragment order would break this.
        View reforming = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView tasks = reforming.findViewById(R.id.rcy_reform_task);
        // Both the task list and the checking count must be bound before the counts are read.
        await(() -> tasks.getAdapter().getItemCount() == 2 && "1".equals(((TextView) activity.findViewById(R.id.tv_checking_nums)).getText().toString()));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_reforming_nums)).getText().toString());
        // The checked count is hidden for this store.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_checked_nums).getVisibility());
        assertTrue(log.toString(), log.toString().contains("\"StoreId\":\"s-101\""));
        View first = tasks.getChildAt(0);
        // The first task is not overdue; the second, checked at the end, is.
        assertEquals(View.GONE, first.findViewById(R.id.tv_ouverdue).getVisibility());

        first.findViewById(R.id.btn_task_supervise).performClick();
        // The success toast appears only after the supervise reply, and the request must carry the
        // task's detail id.
        await(() -> "督办成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString(), log.toString().contains("\"TaskDetailId\":\"t-1\""));
        // Re-reads the row so the test sees the button after it has been rebound.
        assertEquals("已督办", ((TextView) tasks.getChildAt(0).findViewById(R.id.btn_task_supervise)).getText().toString());

        tasks.scrollToPosition(1);
        // Position 1 may not be laid out until after the scroll, so its view holder is waited for.
        await(() -> tasks.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, tasks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_ouverdue).getVisibility());
    }
}
