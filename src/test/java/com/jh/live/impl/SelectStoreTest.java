/*
 * Checks the store picker end to end against a StubServer that answers from a resource folder and
 * writes each request into an in-memory log. The test logs a user in, asks the picker for stores
 * of type 6 and polls until the picker starts an activity. It then builds that activity from the
 * started intent, lays out its list and taps the second row. The pick must reach both the callback
 * and the picker's getStoreInfo.
 */
package com.jh.live.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.storeselect.NetStoreListActivity;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The live component's store picker: the user's stores of a kind are offered and the tapped one is
 * handed back (and kept).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectStoreTest {
    private StubServer server;
    /**
     * The server writes through an autoflushing PrintStream, so the log can be read while requests
     * are still being made.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        // Null when the test failed before the server was created, so stopping is skipped then.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aStoreIsPickedFromTheUsersStores() throws Exception {
        server = new StubServer(new File("src/test/resources/live-core/stores"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // Logs in with a canned success response so a user and session are in place before the
        // picker runs.
        ILoginService.getIntance().login(app, "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        ISelectStoreCallback picker = (ISelectStoreCallback) ImplerControl.getInstance().getImpl("LiveCom", "ISelectStoreCallback", null);
        final List<StoreBaseInfo> picked = new ArrayList<>();
        picker.startNetStoreListActivity(app, "选择门店", false, true, 6, new IGetStoreList() {
            @Override
            public void getStoreListSuccess(StoreBaseInfo info) {
                picked.add(info);
            }

            @Override
            public void getStoreListFail(String msg, boolean isNetError) {
                // Any failure report throws, so the test fails with the picker's message as the
                // reason.
                throw new AssertionError(msg);
            }
        });
        Intent offered;
        // Polls for up to 20 seconds; each pass drains the main looper so posted callbacks run,
        // then sleeps 50 ms while the server replies.
        long end = System.currentTimeMillis() + 20000;
        while ((offered = shadowOf(app).getNextStartedActivity()) == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The log is the failure message, and it must show the store type 6 passed to the picker.
        assertTrue(log.toString(), log.toString().contains("\"Type\":6"));

        NetStoreListActivity list = Robolectric.buildActivity(NetStoreListActivity.class, offered).setup().get();
        RecyclerView stores = list.findViewById(R.id.recycler_view);
        // A RecyclerView binds no child views before layout, so an exact 540x960 measure and
        // layout are needed before getChildAt can find a row.
        stores.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        stores.layout(0, 0, 540, 960);
        assertEquals(2, stores.getAdapter().getItemCount());
        // Child 1 is the second of the two stores; its id is expected to be s-2 both in the
        // callback and in the kept store.
        stores.getChildAt(1).performClick();

        assertEquals("s-2", picked.get(0).getStoreId());
        assertEquals("s-2", picker.getStoreInfo().getStoreId());
    }
}
