package com.jh.waiterorder.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WaiterOrderTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Application app;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("src/test/resources/waiterorder"), StubServer.appPort(), new PrintStream(log, true)).start();
        app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The shown view with this text, in the dialog on top if one shows, else in the screen. */
    private static View find(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        return find(root, text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this text, or the nearest of its parents that takes taps. */
    private static void tap(Activity activity, String text) {
        View view = find(activity, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void aFreeTableChosenFromTheServersListGoesOnToTheDiners() throws Exception {
        TableListActivity activity = Robolectric.buildActivity(TableListActivity.class).setup().get();
        await(() -> find(activity, "A01") != null);
        assertNotNull(find(activity, "用餐中"));
        tap(activity, "A01");
        activity.findViewById(R.id.btn_sure).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HaveMealPeopleNumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t-a01", next.getStringExtra("tableId"));
    }

    private SmartSettleAccountActivity settle(String orderId) throws Exception {
        Intent intent = new Intent(app, SmartSettleAccountActivity.class).putExtra("orderId", orderId).putExtra("shopId", "")
                .putExtra("pathSource", "").putExtra("content", "");
        SmartSettleAccountActivity activity = Robolectric.buildActivity(SmartSettleAccountActivity.class, intent).setup().get();
        await(() -> find(activity, "现金") != null);
        return activity;
    }

    @Test
    public void aCashPaymentNeedsAnAmountAndIsSentToTheOrder() throws Exception {
        SmartSettleAccountActivity activity = settle("o-2001");
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/PosOrders/o-2001"));
        tap(activity, "现金");
        dialogView(R.id.tv_sure).performClick();
        assertEquals("输入金额不可为空", ShadowToast.getTextOfLatestToast());
        ((TextView) dialogView(R.id.edt_price)).setText("30");
        dialogView(R.id.tv_sure).performClick();
        await(() -> log.toString().contains("POST /ShopGoodsAddress/oap/api/PosOrders/o-2001/Payments"));
    }
}
