/*
 * Builds PositiveEnergyLoopAdAllView in a FrameLayout of a bare activity, against a StubServer on
 * a web-ads folder. load waits until the given condition holds for the container, then stops the
 * server. The tests check how many children and dots the container has, whether it is visible, and
 * what the server was asked.
 */
package com.jh.advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jh.advertisement.view.PositiveEnergyLoopAdAllView;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.publicadvertisement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class PositiveEnergyLoopTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Runs at most 100 rounds of idle and a 50 ms sleep, then returns even if the condition never
     * held. The callers' assertions catch the timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * The server is stopped in finally, so requests the view makes after the wait find no server.
     */
    private FrameLayout load(String data, Predicate<FrameLayout> done) throws Exception {
        StubServer server = new StubServer(new File("src/test/resources/web-ads/" + data), StubServer.appPort(),
                new PrintStream(log, true)).start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            // The 80 passed here is the product type the first test expects in the ad request.
            new PositiveEnergyLoopAdAllView(activity, 80, container, 1080, 300);
            await(() -> done.test(container));
            return container;
        } finally {
            server.stop();
        }
    }

    /** The server's own ads fill the carousel, one dot an ad. */
    @Test
    public void serverAdsFillTheCarousel() throws Exception {
        // Done once the container holds one child, the carousel view itself.
        FrameLayout container = load("loop", box -> box.getChildCount() == 1);
        assertTrue(log.toString(), log.toString().contains("\"ProductType\":80"));
        PositiveEnergyLoopAdAllView loop = (PositiveEnergyLoopAdAllView) container.getChildAt(0);
        LinearLayout dots = loop.findViewById(R.id.ll_add_point);
        // One dot for each ad the server returned, two here.
        assertEquals(2, dots.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    /**
     * A third-party ad goes to its SDK, which answers no ad: the container stays empty but shown;
     * without an answer from the server the container is hidden.
     */
    @Test
    public void sdkWithoutAdStaysEmptyAndNoAnswerHides() throws Exception {
        int[] rounds = new int[1];
        // Waits until the cost-ads request appears in the log, then ten more rounds, about half a
        // second, so a late child would have been added. The count lives in an array because the
        // lambda can't change a local int.
        FrameLayout container = load("loop-sdk", box -> log.toString().contains("GetPelmedorCostAds") && ++rounds[0] > 10);
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());

        // With the "none" folder no ads are answered, and the view must hide the container with
        // GONE.
        FrameLayout hidden = load("none", box -> box.getVisibility() == View.GONE);
        assertEquals(View.GONE, hidden.getVisibility());
    }
}
