/*
 * Follows an unsigned shop through sign-up: handleSignActivity talks to the StubServer's sign-up
 * data and opens SmartSignUpActivity, whose form is then filled in and sent. The request log is
 * kept in a buffer so the test can check the exact body that was posted. Waiting uses
 * peekNextStartedActivity, which leaves the intent queued for the getNextStartedActivity call that
 * follows.
 */
package com.jh.workbench.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.net.HttpOperationHelperKt;
import com.jh.ordermeal.R;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private StubServer server;
    /**
     * Collects the request lines the StubServer prints; the final assertion searches it for the
     * sign POST.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls every 50 ms for up to 30 s, idling the main looper so posted callbacks run, and fails
     * with "timed out" when time runs out.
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
    public void anUnsignedShopSignsWithItsDiscount() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/sign-up"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // SmartSignUpActivity is started asynchronously, hence the wait on the host's queued
        // intents.
        HttpOperationHelperKt.handleSignActivity(host, "shop-1", "", "0", "");
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SmartSignUpActivity.class.getName(), started.getComponent().getClassName());

        // Building the screen from the intent that was actually started carries over the extras
        // handleSignActivity put into it, such as the shop name shown next.
        SmartSignUpActivity activity = Robolectric.buildActivity(SmartSignUpActivity.class, started).setup().get();
        assertEquals("老街面馆", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        TextView sure = activity.findViewById(R.id.tv_sure);
        activity.findViewById(R.id.iv_agree).performClick();
        // After tapping iv_agree, the confirm button must be disabled.
        assertTrue(!sure.isEnabled());
        activity.findViewById(R.id.iv_select).performClick();
        // The discount field is still empty here, so confirming shows the prompt toast instead of
        // going on.
        sure.performClick();
        assertEquals("请输入优惠折扣", ShadowToast.getTextOfLatestToast());

        EditText discount = activity.findViewById(R.id.edt_discount);
        // A discount above the range is clamped: entering 12 leaves 9.9 in the field.
        discount.setText("12");
        assertEquals("9.9", discount.getText().toString());
        discount.setText("8.5");
        sure.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SmartSignUpStateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The body must hold IsSelfBill true, Type "0" and the entered discount as the string
        // "8.5", in that key order.
        assertTrue(log.toString().contains("POST /NewRestaurantOrderMeal/fms/api/Merchant/Sign {\"IsSelfBill\":true,\"Type\":\"0\",\"DiscountOff\":\"8.5\"}"));
    }
}
