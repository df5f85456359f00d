/*
 * Checks the ad dialog that DirectBossActivityNew shows after a message is sent. sent starts a
 * StubServer on the given ad folder, opens the page with its extras, and feeds it a successful
 * submit answer. The dialog is then found through ShadowDialog, and close looks for its close
 * button by text. The page must finish only after the dialog closes, or at once when there is no
 * ad.
 */
package com.jh.advertisement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.jh.stubs.server.StubServer;
import com.jh.supervisecom.activity.DirectBossActivityNew;
import com.jh.supervisecom.entity.resp.IntegralBaseResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
    /**
     * Collects the server's request log. The first test checks the product type in it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    /** A letter to the boss that the server took: the page asks the ad component's dialog for its place (85). */
    private DirectBossActivityNew sent(String ads) throws Exception {
        // Uses the StubServer constructor that takes several folders, here just one.
        server = new StubServer(new File[] {new File("src/test/resources/" + ads)}, StubServer.appPort(), new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectBossActivityNew.class)
                .putExtra("storeId", "s-1001").putExtra("shopAppId", "app-1").putExtra("locaUrl", "/none.jpg");
        DirectBossActivityNew activity = Robolectric.buildActivity(DirectBossActivityNew.class, intent).setup().get();
        // Calls the success handler directly with an IsSuccess answer instead of going through a
        // real submit, so the page goes straight to asking for its ad.
        activity.submitBossProblemSuccess(new Gson().fromJson("{\"IsSuccess\":true,\"Code\":\"0\"}", IntegralBaseResp.class));
        return activity;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Gives up after 400 rounds of idle and a 50 ms sleep, about 20 seconds. Unlike the other
     * tests' waits, it checks the condition once more and fails if it still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown ad dialog's close button. */
    private static View close() {
        // Only the newest dialog is looked at, and only while it shows. A dismissed dialog gives
        // null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's whole view tree by text and takes the first match.
        dialog.getWindow().getDecorView().findViewsWithText(found, "关闭", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void thePlacesAdsShowUntilTheUserClosesThem() throws Exception {
        DirectBossActivityNew activity = sent("web-ads/loop");
        await(() -> close() != null);
        // The ad request must ask for product type 85.
        assertTrue(log.toString(), log.toString().contains("\"ProductType\":85"));
        assertFalse(activity.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        close().performClick();
        // Runs the dismissal posted by the click before the dialog and the page are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAdTheDialogReportsClosedAtOnce() throws Exception {
        // With the "none" folder there is no ad. The page must finish without any dialog ever
        // showing.
        DirectBossActivityNew activity = sent("web-ads/none");
        await(activity::isFinishing);
        assertTrue(close() == null);
    }
}
