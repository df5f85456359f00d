/*
 * Tests the points-to-wallet exchange screen against a local server that each test starts on one
 * data folder. open starts the server, builds the activity, waits until the served points appear
 * and then checks the starting state both tests share. Each test then presses confirm and checks
 * either that the screen finishes after an accepted exchange or that it stays open and usable
 * after a refusal.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jh.electronicwalletcomponent.ui.PointsToWalletTransferActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PointsToWalletTransferTest {
    private StubServer server;
    /**
     * Receives everything the server prints; the tests search it for the request lines it records.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        // server stays null when a test fails before open assigns it.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls done every 50 ms, draining the main looper each round so callbacks posted from network
     * threads run; fails with "timed out" once 30 seconds have passed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private PointsToWalletTransferActivity open(String data) throws Exception {
        server = new StubServer(new File("src/test/resources/wallet/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        PointsToWalletTransferActivity activity = Robolectric.buildActivity(PointsToWalletTransferActivity.class).setup().get();
        TextView point = activity.findViewById(R.id.tv_point);
        // The points arrive asynchronously, so the other fields are only asserted once this one
        // shows 800.
        await(() -> "800".equals(point.getText().toString()));
        assertEquals("1200", ((TextView) activity.findViewById(R.id.tv_current_point)).getText().toString());
        assertEquals("可转余额：¥8.00", ((TextView) activity.findViewById(R.id.tv_price_des)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_sure).isEnabled());
        return activity;
    }

    @Test
    public void theScoresShowAndAnAcceptedExchangeClosesTheScreen() throws Exception {
        PointsToWalletTransferActivity activity = open("accepted");
        activity.findViewById(R.id.tv_sure).performClick();
        await(activity::isFinishing);
        assertTrue(log.toString().contains("POST /MssAddress/api/Score/ExchangeToEWallet"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedExchangeShowsTheServersMessageAndStaysOpenForARetry() throws Exception {
        PointsToWalletTransferActivity activity = open("refused");
        activity.findViewById(R.id.tv_sure).performClick();
        await(() -> "积分不足，无法兑换".equals(ShadowToast.getTextOfLatestToast()));
        // The confirm button being enabled again is what lets the user retry.
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.tv_sure).isEnabled());
    }
}
