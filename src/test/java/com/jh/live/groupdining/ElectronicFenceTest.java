/*
 * Drives the electronic fence screen against a stub server that writes the requests it receives
 * into an in-memory log. Each test starts the server, builds the activity, then polls through
 * await until the list fills or the expected request text appears in the log. The first test also
 * stops the server partway through, so that a later search fails and the list is emptied. The
 * second test clears the log before a pull-to-refresh, so that only the refresh's request can
 * match.
 */
package com.jh.live.groupdining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.live.groupdining.ui.ElectronicFenceActivity;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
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
 * The electronic fence list: each fence with its warning count; a search sends the name, and a
 * failed request empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicFenceTest {
    /**
     * Each test creates this; it is null whenever a test has already stopped it.
     */
    private StubServer server;
    /**
     * The stub server prints into this through an auto-flushing stream, so request text can be
     * searched as soon as it arrives.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * The null check is needed because the first test stops the server itself and clears the
     * field.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls the condition for up to 20 seconds, idling the main looper so posted UI work runs and
     * sleeping 50 ms so network threads can progress. On timeout it fails with the whole request
     * log in the message.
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
    public void fencesShowWithTheirCountsAndASearchSendsTheName() throws Exception {
        server = new StubServer(new File("src/test/resources/live-groupdining/fence"), StubServer.appPort(), new PrintStream(log, true)).start();
        ElectronicFenceActivity activity = Robolectric.buildActivity(ElectronicFenceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Both counts are required: the adapter can hold two items before the RecyclerView has
        // laid out the two rows that getChildAt reads.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("城东配送区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3次", ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("1次", ((TextView) list.getChildAt(1).findViewById(R.id.tv_count)).getText().toString());

        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("城东");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search counts as sent only once its JSON body, carrying the typed name, shows up in
        // the log.
        await(() -> log.toString().contains("\"name\":\"城东\""));

        // Once the server is down, the repeated search can only fail. Nulling the field keeps the
        // @After hook from stopping the server a second time.
        server.stop();
        server = null;
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Both the adapter's data and empty view are read, so the cast to BaseQuickAdapter is
        // needed.
        await(() -> adapter.getData().isEmpty());
        assertTrue(adapter.getEmptyView() != null);
    }

    @Test
    public void aRefreshAfterASearchKeepsTheName() throws Exception {
        server = new StubServer(new File("src/test/resources/live-groupdining/fence"), StubServer.appPort(), new PrintStream(log, true)).start();
        ElectronicFenceActivity activity = Robolectric.buildActivity(ElectronicFenceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("城东");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> log.toString().contains("\"name\":\"城东\""));

        // Clearing the log means the next two checks can only see what the refresh sent.
        log.reset();
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_refresh)).startRefresh();
        // The wait is on the list endpoint's name; the follow-up assertion then requires the
        // earlier searched name in that same request.
        await(() -> log.toString().contains("carElectronicFenceList"));
        assertTrue(log.toString(), log.toString().contains("\"name\":\"城东\""));
    }
}
