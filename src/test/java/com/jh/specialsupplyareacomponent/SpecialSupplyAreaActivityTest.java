package com.jh.specialsupplyareacomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.bjygcy_01.R;
import com.jh.specialsupplyareacomponent.ui.activitys.SpecialSupplyAreaActivity;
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
public class SpecialSupplyAreaActivityTest {
    private StubServer server;

    private LinearLayout open(String data) throws Exception {
        server = new StubServer(new File("src/test/resources/ecommerce/" + data), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        SpecialSupplyAreaActivity activity = Robolectric.buildActivity(SpecialSupplyAreaActivity.class).setup().get();
        return activity.findViewById(R.id.ll_lay1);
    }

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
    public void showsBothSectionsAndTheRules() throws Exception {
        LinearLayout sections = open("special-supply");
        await(() -> sections.getChildCount() == 3 && ((android.view.ViewGroup) sections.getChildAt(1)).findViewById(R.id.tv_info) != null);
        View employees = sections.getChildAt(1);
        TextView closed = employees.findViewById(R.id.tv_start_level_des);
        assertEquals(View.VISIBLE, closed.getVisibility());
        assertEquals("每周五10:00开始", closed.getText().toString());
        assertNotNull(sections.getChildAt(2).findViewById(R.id.rv_des));
    }

    @Test
    public void failedRequestShowsTheEmptyPage() throws Exception {
        LinearLayout sections = open("special-supply-down");
        await(() -> sections.getChildCount() == 1);
        assertNotNull(sections.findViewById(R.id.tv_empty_text));
    }
}
