/*
 * Robolectric tests for the reform to-do screen's management tab, run against StubServer folders.
 * One test lists the reform tasks, opens the area filter, picks the only area and checks the
 * reload request and the search button. The other uses a folder with no task reply and expects the
 * no-data view. Requests are checked by searching the server's captured log.
 */
package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.activity.OnlineRecordReformActivity;
import com.jh.live.governance.activity.RecordReformSearchStoreActivity;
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
 * Reform to-do: the management tab lists the reform tasks, and an area chosen in its filter reloads the
 * tab shown for that area.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineRecordReformTest {
    /**
     * Each test starts its own server with a different folder, so this stays null until then.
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
    public void theManagerListsTasksAndFiltersByTheChosenArea() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/reform"), StubServer.appPort(), new PrintStream(log, true)).start();
        OnlineRecordReformActivity activity = Robolectric.buildActivity(OnlineRecordReformActivity.class).setup().get();
        activity.findViewById(R.id.ll_record_manage).performClick();
        // Lets the tab switch finish so the task list view exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tasks = activity.findViewById(R.id.rcy_reform_task);
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 2);

        View screen = activity.findViewById(R.id.fl_screen);
        // The filter panel starts hidden. The right-hand icon shows it synchronously.
        assertEquals(View.GONE, screen.getVisibility());
        activity.findViewById(R.id.iv_reform_manager_right).performClick();
        assertEquals(View.VISIBLE, screen.getVisibility());
        await(() -> activity.findViewById(R.id.gv_content1) != null);
        GridView areas = activity.findViewById(R.id.gv_content1);
        await(() -> areas.getAdapter().getCount() == 1);
        // By the time the single area is bound, the area request must have been sent.
        assertTrue(log.toString(), log.toString().contains("api/Area/GetUserAreaNew"));
        // The click goes to a real child of the grid, so the grid must be laid out first.
        await(() -> areas.getChildCount() == 1);
        areas.getChildAt(0).findViewById(R.id.text_reform_value).performClick();
        activity.findViewById(R.id.choice_bottom_sure).performClick();
        // Confirming hides the panel at once, before the reload request is sent.
        assertEquals(View.GONE, screen.getVisibility());
        // Matched as an exact substring, so the JSON key order matters. The reload must carry
        // level 1, the chosen area as parent code, and state 0.
        await(() -> log.toString().contains("\"Level\":\"1\",\"ParentCode\":\"1-110000\"},\"state\":0"));

        activity.findViewById(R.id.iv_reform_manager_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordReformSearchStoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedTaskListShowsTheNoDataState() throws Exception {
        // In this folder the task list request gets no proper reply; the GoverLive test shows the
        // same folder answering a device list with 404.
        server = new StubServer(new File("src/test/resources/live-screens/gover/none"), StubServer.appPort(), new PrintStream(log, true)).start();
        OnlineRecordReformActivity activity = Robolectric.buildActivity(OnlineRecordReformActivity.class).setup().get();
        activity.findViewById(R.id.ll_record_manage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View empty = activity.findViewById(R.id.sv_reform);
        // The no-data view, sv_reform, is what becomes visible when the task list fails.
        await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
