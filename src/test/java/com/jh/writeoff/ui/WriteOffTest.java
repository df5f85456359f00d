/*
 * Writes off a scanned coupon code against the StubServer and reads the outcome from the dialog
 * the screen shows. serve() picks the data directory per test, so the same scan() helper covers
 * both an accepted and a refused code. scan() feeds the code in through onActivityResult, the path
 * a scanner's result takes, and then waits for the dialog.
 */
package com.jh.writeoff.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class WriteOffTest {
    private StubServer server;
    /**
     * Receives the StubServer's request log, which is searched to confirm that the code was sent.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private void serve(String data) throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        // The null check keeps teardown from failing when a test stopped before serve() set the
        // server.
        if (server != null) {
            server.stop();
        }
    }

    /** Hands the activity a scanned code as the scanner would, and waits for the result dialog. */
    private String scan(String code) throws InterruptedException {
        WriteOffActivity activity = Robolectric.buildActivity(WriteOffActivity.class).setup().get();
        // Request code 300 with the extra "result_qrcode" is how the screen receives a scan;
        // QRcodeActivity returns its result under the same key.
        activity.onActivityResult(300, Activity.RESULT_OK, new Intent().putExtra("result_qrcode", code));
        assertEquals(code, ((TextView) activity.findViewById(R.id.tv_coupon_code)).getText().toString());
        long end = System.currentTimeMillis() + 30000;
        Dialog dialog;
        // Polls for up to 30 s until a dialog exists and is showing, idling the main looper
        // between polls so the server's reply gets handled.
        while ((dialog = ShadowDialog.getLatestDialog()) == null || !dialog.isShowing()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString();
    }

    @Test
    public void aScannedCodeIsWrittenOffAndTheCouponShown() throws Exception {
        serve("writeoff");
        // An accepted code shows the coupon name and then the price with its unit, separated by
        // two newlines.
        assertEquals("双人牛排套餐\n\n59.50元", scan("620133445566"));
        assertTrue(log.toString(), log.toString().contains("620133445566"));
    }

    @Test
    public void aRefusedCodeShowsTheServersReason() throws Exception {
        serve("writeoff-refused");
        // A refused code shows a fixed failure prefix followed by the reason text from the server.
        assertEquals("核销失败：券码已核销", scan("620133445566"));
    }
}
