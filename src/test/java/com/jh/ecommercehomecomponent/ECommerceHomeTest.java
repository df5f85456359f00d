package com.jh.ecommercehomecomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.ecommercehomecomponent.ui.activitys.ECommerceHomeActivity;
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
public class ECommerceHomeTest {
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

    @Test
    public void olderHomeShowsTheServersLayoutAndTheFirstCategorysGoods() throws Exception {
        server = new StubServer(new File("src/test/resources/ecommerce/smart-home"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        ECommerceHomeActivity activity = Robolectric.buildActivity(ECommerceHomeActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_class_list);
        await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);
        assertEquals("搜索苹果、牛奶", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_cart).getVisibility());

        RecyclerView goods = activity.findViewById(R.id.rv_product);
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 2);
        TextView first = goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_info);
        assertEquals("红富士苹果 5斤装", first.getText().toString());
    }
}
