/*
 * Tests two stored-value screens against a stub HTTP server whose request log is captured, with a
 * connected Wi-Fi network faked before each test. One test checks the amounts listed from the
 * server. The other checks the form that adds an amount: it refuses a zero discount with a toast,
 * and accepts a valid one by posting it and finishing with RESULT_OK.
 */
package com.jh.member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.ordermeal.R;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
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
public class MemberValueTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * A new server is started on the app's port before each test and stopped after it, so each
     * test sees only its own requests.
     */
    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/ordermeal/member"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 30 seconds, idling the main looper and then sleeping 50 ms on each pass.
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
    public void theAmountsOfTheServerAreListedWithAnAddCell() throws Exception {
        SmartMemberValueActivity activity = Robolectric.buildActivity(SmartMemberValueActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The test waits for the adapter's count first, because the items arrive after a request.
        await(() -> list.getAdapter().getItemCount() == 3);
        // Measures and lays out the list at 1080 by 1920 by hand. Without a layout pass the
        // RecyclerView attaches no children, and getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        // The first row shows the server's amount with the "元" suffix.
        assertEquals("526.32元", ((TextView) first.findViewById(R.id.tv_amount)).getText().toString());
        // The third and last row must have its ll_lay2 layout visible.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.ll_lay2).getVisibility());
    }

    @Test
    public void anAmountIsAddedOnlyWithADiscountAboveZero() throws Exception {
        SmartSetMemberValueAmountActivity activity = Robolectric.buildActivity(SmartSetMemberValueAmountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_price)).setText("300");
        ((EditText) activity.findViewById(R.id.edt_discount)).setText("0");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("折扣不可小于等于0%", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edt_discount)).setText("98");
        activity.findViewById(R.id.tv_submit).performClick();
        await(activity::isFinishing);
        // A valid submit finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Both fields are posted as strings, with off "98" and paymentAmount "300". The log is
        // used as the failure message, to show what was actually sent.
        assertTrue(log.toString(), log.toString().contains("POST /ShopGoodsAddress/oap/api/ValueCardManage/Config/Recharge {\"off\":\"98\",\"paymentAmount\":\"300\"}"));
    }
}
