/*
 * Checks the person picker against a stub server whose output is captured in log. Three store
 * users load, all chosen. Typing in the search box narrows the list and the count at once, with no
 * wait. Choosing a group in the filter dialog sends that group's id in the next request.
 */
package com.jh.intelligentcommunicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.intelligentcommunicate.activitys.PropertyNotificationPersonListActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NoticePersonListTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition, idling the main looper between 50 ms sleeps, and fails after 30
     * seconds.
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
    public void theStoreUsersShowChosenASearchKeepsOneCommunityAndTheFilterAsksForTheChosenGroups() throws Exception {
        server = new StubServer(new File("src/test/resources/notices/persons"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        PropertyNotificationPersonListActivity screen =
                Robolectric.buildActivity(PropertyNotificationPersonListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> adapter.getData().size() == 3);
        TextView count = screen.findViewById(R.id.tv_how_many_person);
        // All three loaded users start chosen.
        assertEquals("已选择3个", count.getText().toString());

        ((EditText) screen.findViewById(R.id.et_search)).setText("翠苑");
        // Asserted straight after setText, so the search filters on the text change without a
        // network round trip.
        assertEquals(1, adapter.getData().size());
        ((EditText) screen.findViewById(R.id.et_search)).setText("");

        screen.findViewById(R.id.img_filter).performClick();
        // The filter dialog's first list holds the groups; its rows are awaited because they load
        // asynchronously.
        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_1);
        await(() -> groups.getAdapter() != null && groups.getChildCount() == 2);
        groups.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        // Tapping the first group and confirming sends a request whose GroupIdList is ["g1"].
        await(() -> log.toString().contains("\"GroupIdList\":[\"g1\"]"));
    }

    @Test
    public void aLongerSearchKeepsTheMatchingUserChosen() throws Exception {
        server = new StubServer(new File("src/test/resources/notices/persons"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        PropertyNotificationPersonListActivity screen =
                Robolectric.buildActivity(PropertyNotificationPersonListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.list_recycler)).getAdapter();
        await(() -> adapter.getData().size() == 3);
        ((EditText) screen.findViewById(R.id.et_search)).setText("翠");
        ((EditText) screen.findViewById(R.id.et_search)).setText("翠苑");
        assertEquals(1, adapter.getData().size());
        // After the longer search, the count shows one chosen user, the one that still matches.
        assertEquals("已选择1个", ((TextView) screen.findViewById(R.id.tv_how_many_person)).getText().toString());
    }
}
