/*
 * Exercises the complaint list's store choice and loading against a stub server, logged in from
 * the zhangsan login file in run/data. In the first test the user's one store, s-1, is expected to
 * be taken without help, after which today's count, a tab count and pictures for two statuses
 * show. The second test serves two folders, complain-two first; there the screen starts the store
 * picker, and pausing and resuming with no result must close the list without asking for stores
 * again.
 */
package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jh.common.login.ILoginService;
import com.jh.live.governance.activity.FindFaultComplainListActivity;
import com.jh.live.storeselect.NetStoreListActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Complaint list: the user's only store is taken from the picker, then its counts and each status
 * tab's complained pictures show.
 */
@RunWith(RobolectricTestRunner.class)
public class FindFaultComplainListTest {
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
     * the whole log.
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
    public void theChosenStoresCountsAndComplaintsShow() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/complain"), StubServer.appPort(), new PrintStream(log, true)).start();
        // The login JSON is read from disk as UTF-8, from a path relative to the working
        // directory.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", new String(
                Files.readAllBytes(Paths.get("run/data/login/zhangsan.json")), StandardCharsets.UTF_8));
        FindFaultComplainListActivity activity = Robolectric.buildActivity(FindFaultComplainListActivity.class).setup().get();
        TextView today = activity.findViewById(R.id.tv_add_count);
        // Today's count, 3, shows only once the chosen store's counts have loaded.
        await(() -> "3".equals(today.getText().toString()));
        assertTrue(log.toString(), log.toString().contains("\"StoreId\":\"s-1\""));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Each tab has a custom view with its own count; tab 1 shows 1.
        assertEquals("1", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_count)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_complain);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Pictures are asked for by status, and both Status 0 and Status 2 are expected among the
        // requests.
        assertTrue(log.toString(), log.toString().contains("\"Status\":0") && log.toString().contains("\"Status\":2"));
        // The same as assertFalse: the list must stay open once a store has been chosen.
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void leavingThePickerWithoutAStoreClosesTheListWithoutAskingAgain() throws Exception {
        server = new StubServer(new File[] {new File("src/test/resources/live-governance/complain-two"),
                new File("src/test/resources/live-governance/complain")}, StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", new String(
                Files.readAllBytes(Paths.get("run/data/login/zhangsan.json")), StandardCharsets.UTF_8));
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<FindFaultComplainListActivity> controller = Robolectric.buildActivity(FindFaultComplainListActivity.class).setup();
        FindFaultComplainListActivity activity = controller.get();
        // Here no store is chosen without help, so the screen starts the picker; the test waits
        // for that intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(NetStoreListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming stands in for coming back from the picker, with no result
        // delivered.
        controller.pause().resume();
        // The screen should stop making requests, and no event marks when it is done, so the test
        // idles a fixed 20 rounds of 50 ms, about one second.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        // No second picker may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Counts occurrences as pieces minus one; limit -1 keeps trailing empty pieces, so text
        // ending in the name still splits into 2 pieces and counts 1, where the default limit
        // would drop the empty piece and count 0.
        assertEquals(log.toString(), 1, log.toString().split("getBusStoreRelatLists", -1).length - 1);
    }
}
