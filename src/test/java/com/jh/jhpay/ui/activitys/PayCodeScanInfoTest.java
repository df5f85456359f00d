/*
 * Drives the pay-code payment screen under Robolectric against a local server whose answers come
 * from a directory under src/test/resources/ordermeal, picked per test through open. open starts
 * that server, marks the network as connected Wi-Fi and launches the activity with the order
 * extras. The shared log collects what the server prints, so tests can assert which requests were
 * made. await keeps running the main looper until a condition holds, because Robolectric runs
 * queued main-looper work only when the test idles it. stop shuts the server after every test, so
 * each test must call open first.
 */
package com.jh.jhpay.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.paymentcomponent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PayCodeScanInfoTest {
    /**
     * Assigned only by open; stop calls stop on it unconditionally, so every test has to call
     * open.
     */
    private StubServer server;
    /**
     * Receives the server's output through an autoflushing PrintStream, so log.toString() shows
     * each request as soon as it is printed. Assertions pass it as the failure message, so a miss
     * lists every request seen.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private PayCodeScanInfoActivity open(String data) throws Exception {
        // data names the response directory, for example pay-unpaid or pay-paid; the server
        // listens on StubServer.appPort().
        server = new StubServer(new File("src/test/resources/ordermeal/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi NetworkInfo is installed before launch, so any connectivity check the
        // activity makes before its requests finds a network.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // payInfoId pi-1 is the id the status query must carry, as the manual check test asserts;
        // price 58.00 is the cap the amount field is held to in the last test.
        Intent intent = new Intent(app, PayCodeScanInfoActivity.class)
                .putExtra("orderId", "o-1001").putExtra("price", "58.00").putExtra("shopId", "shop-1")
                .putExtra("payMode", 63).putExtra("paymentTypeId", "pt-1").putExtra("payInfoId", "pi-1");
        // setup takes the activity through create, start and resume to a visible state before it
        // is returned.
        return Robolectric.buildActivity(PayCodeScanInfoActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Checks done every 50 ms and idles the main looper between checks, failing with "timed out"
     * after 30 s. The condition is tested before the first idle, so a condition that is already
     * true returns without running pending work.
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
    public void aCheckByHandOfAnUnpaidRecordSaysSo() throws Exception {
        PayCodeScanInfoActivity activity = open("pay-unpaid");
        activity.findViewById(R.id.tv_verification).performClick();
        await(() -> "暂未查询到支付结果".equals(ShadowToast.getTextOfLatestToast()));
        // The manual check must hit GetPayStatus with the intent's payInfoId. For an unpaid record
        // it only toasts, and no dialog may appear.
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/Payment/GetPayStatus?payInfoId=pi-1"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void thePollingShowsTheSuccessPromptOnceTheRecordIsPaid() throws Exception {
        open("pay-paid");
        // Advancing the main looper clock by 3 s lets the scheduled status poll fire; its answer
        // then comes later, so await follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("支付成功", ((TextView) dialog.findViewById(R.id.tv_pay_status)).getText().toString());
        assertEquals("继续点餐", ((TextView) dialog.findViewById(R.id.tv_pay_status_btn)).getText().toString());
    }

    @Test
    public void aFailedPriceChangeGoesOnPollingTheRecord() throws Exception {
        PayCodeScanInfoActivity activity = open("pay-paid");
        // With the pay-paid resources the price change request ends in a 404 server-error toast.
        // The test then checks that polling still reaches the success dialog.
        activity.reqAddPayTypeNet("50");
        await(() -> "服务器异常(404)".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The wait also requires the status view, so the assertion below never runs against a
        // dialog that lacks it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_status) != null);
        assertEquals("支付成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_status)).getText().toString());
    }

    @Test
    public void anAmountAboveThePriceIsPutBack() throws Exception {
        PayCodeScanInfoActivity activity = open("pay-unpaid");
        TextView price = activity.findViewById(R.id.edt_real_pay_price);
        // Entering 70 against a price of 58.00 makes the field restore 58.00 and toast the limit
        // message before setText returns; no looper idling is needed.
        price.setText("70");
        assertEquals("58.00", price.getText().toString());
        assertEquals("输入金额不可超出实际支付金额", ShadowToast.getTextOfLatestToast());
    }
}
