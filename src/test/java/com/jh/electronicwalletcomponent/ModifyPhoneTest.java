/*
 * Tests the phone-change screen on its own, with a StubServer on the phone fixtures and its own
 * polling helper instead of WalletServer. A code is requested first. A short phone and then a
 * short code are each refused locally without reaching the server. A well-formed pair is then
 * sent, answered with an error toast, and the screen stays open.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.jh.electronicwalletcomponent.ui.ModifyPhoneActivity;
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
public class ModifyPhoneTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * The null check covers a test that failed before the server was started.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls for up to 30 seconds, running the main looper's pending work each round so responses
     * and toasts get handled, and fails with "timed out" once the deadline passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Fills phone and code, then presses confirm, so each call is one submission attempt.
     */
    private static void submit(ModifyPhoneActivity activity, String phone, String code) {
        ((EditText) activity.findViewById(R.id.edt_name)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_code)).setText(code);
        activity.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void aCodeIsSentThenWrongEntriesAreRefusedAndTheServersRefusalIsShown() throws Exception {
        // The PrintStream flushes into log on each println, so request text can be searched as
        // soon as it is written.
        server = new StubServer(new File("src/test/resources/wallet/phone"), StubServer.appPort(), new PrintStream(log, true)).start();
        ModifyPhoneActivity activity = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edt_name)).setText("13800138000");
        activity.findViewById(R.id.tv_get_code).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once a code has been sent, the get-code button stays disabled.
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        // A ten-digit phone is refused even though the code is valid.
        submit(activity, "1380013800", "123456");
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        // A five-digit code is refused once the phone is valid.
        submit(activity, "13800138000", "12345");
        assertEquals("验证码不合法", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the phone endpoint.
        assertFalse(log.toString().contains("EnterpriseWallet/Phone"));

        submit(activity, "13800138000", "123456");
        // The stub answers the well-formed pair with a wrong-code message, so the screen must not
        // finish.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString().contains("\"code\":\"123456\",\"phone\":\"13800138000\""));
        assertFalse(activity.isFinishing());
    }
}
