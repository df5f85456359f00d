/*
 * Tests the subordinates' attendance summary fragment and the per-type list screen it opens,
 * against a stub server fed from the subordinate fixture folder. A @Before hook logs in the
 * fixture user and starts the server, and an @After hook stops it, so every test sees the same
 * responses. The fragment is hosted in a bare FragmentActivity; tests wait for the late total to
 * load, then click summary rows or calendar cells and check what was started or shown. A third
 * test opens the list screen directly and checks that a video dialog closes together with the
 * screen.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.live.LiveServer;
import com.jh.stubs.server.StubServer;
import com.jh.wmenucompoent.activities.SubordinateClockInformationActivity;
import com.jh.wmenucompoent.fragments.SubordinateWorkFragment;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SubordinateWorkTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        server = new StubServer(new File("src/test/resources/wmenu/subordinate"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition for up to 30 seconds, draining the main looper and sleeping 50 ms
     * between checks so asynchronous loads can land.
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
    public void theSubordinatesCountsOpenTheirList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the host
        // right after this line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SubordinateWorkFragment.getInstance("org-17")).commitNow();
        TextView late = host.findViewById(R.id.tv_clock_late_count);
        // The late count reaching 1人 signals that the summary has loaded; the all-staff count is
        // read only after that.
        await(() -> "1人".equals(late.getText().toString()));
        assertEquals("5人", ((TextView) host.findViewById(R.id.tv_clock_all_count)).getText().toString());

        host.findViewById(R.id.ll_clock_late).performClick();
        // Tapping the late row starts the list screen with type "2"; that intent is fed to a fresh
        // activity to check that it loads two rows under the 迟到 title.
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals("2", list.getStringExtra(SubordinateClockInformationActivity.INTENT_STRING_TYPE));
        SubordinateClockInformationActivity screen = Robolectric.buildActivity(SubordinateClockInformationActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("迟到", ((TextView) screen.findViewById(com.jh.common.jhstyle.R.id.tv_title)).getText().toString());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, used to find
     * calendar cells that have no ids. It returns null when nothing matches, so a caller that
     * clicks the result fails if the text is absent.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The ViewGroup check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aLaterDatesZeroCountsOpenNoList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SubordinateWorkFragment.getInstance("org-17")).commitNow();
        TextView late = host.findViewById(R.id.tv_clock_late_count);
        await(() -> "1人".equals(late.getText().toString()));
        View calendar = host.findViewById(R.id.fl_calendar);
        // Clicks the first cell labelled > and then the first labelled 1 in depth-first order,
        // picking another date, after which the late count is expected to be zero.
        text(calendar, ">").performClick();
        text(calendar, "1").performClick();
        assertEquals("0人", late.getText().toString());

        host.findViewById(R.id.ll_clock_late).performClick();
        // With a zero count the late row is expected to start nothing, so no intent is queued.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aClockInsVideoPlaysOverTheScreenUntilTheScreenCloses() throws Exception {
        Intent open = new Intent().putExtra(SubordinateClockInformationActivity.INTENT_STRING_TYPE, "0");
        // The list is opened directly with type "0", and the controller is kept so the screen can
        // later be taken through pause, stop and destroy.
        ActivityController<SubordinateClockInformationActivity> controller = Robolectric.buildActivity(SubordinateClockInformationActivity.class, open).setup();
        // Waits until a sign_img view exists, which requires the list to have loaded.
        await(() -> controller.get().findViewById(R.id.sign_img) != null);
        controller.get().findViewById(R.id.sign_img).performClick();
        // The click shows a dialog, which Robolectric records as the latest dialog.
        Dialog player = ShadowDialog.getLatestDialog();
        View root = player.getWindow().getDecorView();
        // The dialog is expected to show this failure text because the test device has no player;
        // LiveServer.shows checks for it under the dialog's root.
        await(() -> LiveServer.shows(root, "播放失败：no player on this device"));
        // Tearing the screen down is expected to dismiss the dialog it showed, which the final
        // assertion checks.
        controller.pause().stop().destroy();
        assertFalse(player.isShowing());
    }
}
