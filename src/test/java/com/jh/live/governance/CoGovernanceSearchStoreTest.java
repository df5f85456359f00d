/*
 * Checks that the store search screen hands back a tapped store as its result, against a stub
 * server. The test types a name, sends the search editor action and waits for two rows. It then
 * taps the second row by sending a down and an up touch to the RecyclerView, and reads the store
 * bean from the result intent.
 */
package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.activity.CoGovernanceSearchStoreActivity;
import com.jh.live.governance.net.CoGovernanceStoreListRes;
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
 * The store search lists the stores of a name, and a tapped row goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CoGovernanceSearchStoreTest {
    private StubServer server;
    /**
     * Buffer behind an autoflush PrintStream; await adds it to the timeout message.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Runs after each test; the null check covers a test that failed before the server was
     * started.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls with looper idling and 50 ms sleeps for up to 20 seconds; on timeout the message holds
     * the whole log, showing what was asked.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out " + log, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Builds a touch 10 pixels inside the row's top-left corner, in the list's own coordinates,
     * since a row's left and top are measured from its parent. It is dispatched to the list rather
     * than the row so the list's own touch handling sees it, and recycled afterwards.
     */
    private static void touch(RecyclerView list, View row, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, row.getLeft() + 10, row.getTop() + 10, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTappedStoreGoesBackToTheCaller() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/store"), StubServer.appPort(), new PrintStream(log, true)).start();
        CoGovernanceSearchStoreActivity activity = Robolectric.buildActivity(CoGovernanceSearchStoreActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_store_name_search);
        name.setText("西湖");
        // The search only starts on the editor action; setting the text alone asks nothing.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.recy_view);
        // Waits for two bound child rows, which also proves the list has been laid out.
        await(() -> list.getChildCount() == 2);
        assertTrue(log.toString(), log.toString().contains("\"Name\":\"西湖\""));

        View second = list.getChildAt(1);
        // A down then an up at the same point make a tap for touch-based item handling;
        // performClick on the row would skip the list's touch dispatch.
        touch(list, second, MotionEvent.ACTION_DOWN);
        touch(list, second, MotionEvent.ACTION_UP);
        // Checked with no wait, so setting the result and finishing must happen inside the tap
        // handling.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The store comes back as a Serializable extra under the activity's own key.
        CoGovernanceStoreListRes.ContentBean store = (CoGovernanceStoreListRes.ContentBean) shadowOf(activity).getResultIntent()
                .getSerializableExtra(CoGovernanceSearchStoreActivity.ACTIVITY_BACK_DATA);
        // The second row is store s-202.
        assertEquals("s-202", store.getStoreId());
    }
}
