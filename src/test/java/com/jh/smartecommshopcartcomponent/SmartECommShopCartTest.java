package com.jh.smartecommshopcartcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.smartecommshopcartcomponent.ui.activitys.SmartECommShopCartActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SmartECommShopCartTest {
    private StubServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String text(SmartECommShopCartActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cartListsTheShopsGoodsAndTotalsTheSelectedOnes() throws Exception {
        server = new StubServer(new File("src/test/resources/ecommerce/cart"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        SmartECommShopCartActivity activity = Robolectric.buildActivity(SmartECommShopCartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_shop_cart);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("购物车(3)", text(activity, R.id.tv_title));

        list.findViewById(R.id.iv_un_select).performClick();
        assertEquals("结算(2)", text(activity, R.id.tv_sure));
        list.findViewById(R.id.btn_add).performClick();
        await(() -> text(activity, R.id.tv_sure).equals("结算(3)"));
        assertEquals("¥89.70", text(activity, R.id.mv_price));
    }
}
