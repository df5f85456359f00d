/*
 * Opens the sub-task list of task T100 against a stub server whose responses come from a per-test
 * directory, then checks the first page, the empty state and how paging asks again. What the
 * server prints goes to log, which the tests search for request bodies. open() starts the screen
 * the way other code would, through MessageTaskListActivity.startActivity, and pullUp() simulates
 * the drag that loads the next page.
 */
package com.jh.precisecontrolcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.precisecontrolcom.patrol.activitys.MessageTaskListActivity;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MessageTaskListTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The directory name picks the responses; the screen is then built from the intent
     * startActivity left on a plain caller activity.
     */
    private Activity open(String data) throws Exception {
        server = new StubServer(new File("src/test/resources/notices/" + data), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MessageTaskListActivity.startActivity(caller, "T100", "巡查");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MessageTaskListActivity.class, intent).setup().get();
    }

    /**
     * Here idle() runs only tasks already due, without moving the clock, and the 50 ms sleep lets
     * network threads finish; the wait gives up after 30 seconds.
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
    public void theTaskSubTasksShowFromTheFirstPage() throws Exception {
        Activity screen = open("tasks");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        // The first request asks for page 1 with 20 rows for task T100.
        assertTrue(log.toString(), log.toString().contains("GetPatrolTaskManageListForSubTask")
                && log.toString().contains("\"TaskId\":\"T100\",\"PageIndex\":1,\"PageSize\":20"));
        // Builds and binds a row by hand for position 2, the third item, so its text can be read
        // without a layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 2);
        assertEquals("食材留样抽检", ((android.widget.TextView) row.itemView.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("7", ((android.widget.TextView) row.itemView.findViewById(R.id.tv_start_time)).getText().toString());
        // With rows present the state view stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.stateview).getVisibility());
    }

    @Test
    public void anEmptyFirstPageShowsTheNoDataView() throws Exception {
        Activity screen = open("none");
        await(() -> log.toString().contains("GetPatrolTaskManageListForSubTask"));
        await(() -> screen.findViewById(R.id.stateview).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailedIsAskedAgainOnTheNextPullUp() throws Exception {
        Activity screen = open("tasks");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        TwinklingRefreshLayout refresh = screen.findViewById(R.id.refresh);
        pullUp(refresh);
        await(() -> log.toString().contains("\"PageIndex\":2") && !refresh.isLoadingMore());
        // Moves the clock one second so the refresh layout settles before the next drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pullUp(refresh);
        // Counts page-2 requests: split with limit -1 keeps empty trailing pieces, so pieces minus
        // one equals occurrences, and two occurrences give three pieces.
        await(() -> log.toString().split("\"PageIndex\":2", -1).length - 1 == 2);
        // As the test's name says, the first page-2 answer fails, so the page is asked for again
        // and page 3 never is.
        assertFalse(log.toString(), log.toString().contains("\"PageIndex\":3"));
    }

    private static void pullUp(View view) {
        // Drags upward from y 400 to 100 in ten moves of 30 px, 10 ms apart, and lifts at 200 ms;
        // the idle afterwards lets the load-more start.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 - 30 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
