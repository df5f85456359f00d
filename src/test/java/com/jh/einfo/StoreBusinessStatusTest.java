/*
 * Drives the store business-status screen under Robolectric against a stub server. It checks that
 * choosing a pause, submitting and confirming in the dialog sends the status request, shows a
 * toast and hands the store id back. The screen is launched through its own startForResult helper
 * from a plain caller activity, and the intent that call starts is built into the real screen. The
 * test therefore covers both the launch extras and the result the screen returns.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jh.einfo.settledIn.activity.StoreBusinessStatusActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StoreBusinessStatusTest {
    /**
     * Given to Screens.serve; the assertions search its text for the request that was sent.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        // Stops the server that the test started with Screens.serve.
        server.stop();
    }

    @Test
    public void pausingTheStoreIsSentAfterTheConfirmAndReturnedToTheCaller() throws Exception {
        server = Screens.serve("status", log);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The 0 passed here reappears as ChangeBeforeState 0 in the request asserted below, and
        // store-1 as StoreId.
        StoreBusinessStatusActivity.startForResult(caller, "store-1", 0, 7);
        Activity screen = Robolectric.buildActivity(StoreBusinessStatusActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.tap(root, "暂时停业");
        Screens.tap(root, "提交");
        // The confirm dialog repeats the same label, so that text is tapped again, this time
        // inside the latest dialog's window.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂时停业");
        // Polls until the screen is finishing, so the toast and result below are read after the
        // submit has completed.
        Screens.await(screen::isFinishing);
        assertEquals("营业状态已提交", ShadowToast.getTextOfLatestToast());
        // The body is matched only up to State, so fields after it may change freely; the chosen
        // pause is expected as State 5.
        assertTrue(log.toString(), log.toString().contains(
                "submitStoreBusinessStatus {\"requestDTO\":{\"StoreId\":\"store-1\",\"UserId\":\"\",\"ChangeBeforeState\":0,\"State\":5,"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("store-1", shadowOf(screen).getResultIntent().getStringExtra("store_id"));
    }
}
