/*
 * Checks that the wallet screen asks the ad service for its place's ads and shows the
 * positive-energy carousel. A stub server serves two fixture directories and writes its output to
 * an in-memory log. The test polls that log until the visit-cost call appears, then checks the
 * request body and the view tree.
 */
package com.jh.advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.jh.advertisement.view.PositiveEnergyLoopAdAllView;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.ui.MyWalletActivity;
import com.jh.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class WalletAdsTest {

    /** The wallet asks the ad component (registry) for its place's ads (83) and shows the carousel. */
    @Test
    public void theWalletShowsTheServersPositiveEnergyAds() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The server is started before the activity is built, so the activity's first requests can
        // reach it.
        StubServer server = new StubServer(new File[] {new File("src/test/resources/web-ads/loop"),
                new File("src/test/resources/wallet/wallet")}, StubServer.appPort(), new PrintStream(log, true)).start();
        try {
            MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
            ViewGroup ads = activity.findViewById(R.id.fl_add_positive_energy);
            // Allows at most 200 rounds of 50 ms, about 10 s. Each round idles the main looper so
            // that posted callbacks reach the views. The loop stops early once "UserVisitCostAD"
            // shows up in the log.
            for (int i = 0; i < 200 && !log.toString().contains("UserVisitCostAD"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Passing the log as the message prints every logged request if the product type is
            // missing.
            assertTrue(log.toString(), log.toString().contains("\"ProductType\":83"));
            assertTrue(log.toString().contains("\"ADId\":\"ad-11\""));
            // The carousel sits in a container that is the first child of the ad frame.
            ViewGroup box = (ViewGroup) ads.getChildAt(0);
            assertEquals(ViewGroup.VISIBLE, ads.getVisibility());
            assertTrue(box.getChildAt(0) instanceof PositiveEnergyLoopAdAllView);
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop();
        }
    }
}
