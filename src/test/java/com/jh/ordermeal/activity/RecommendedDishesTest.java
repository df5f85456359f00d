/*
 * Drives the recommended-dishes screen against a stub HTTP server whose request log is kept in
 * memory, and checks which dishes report a view, how a like is sent, and how the like label holds
 * across paging. Each test starts its own server and marks the network as connected in serve, and
 * stop shuts the server down afterwards. openSecondDish builds the screen the way a caller would,
 * from a parsed response and a start index. The await helper turns the asynchronous server round
 * trip into a bounded wait on the main looper.
 */
package com.jh.ordermeal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jh.ordermeal.R;
import com.jh.ordermealinterface.bean.RecommendedDishesResponse;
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
public class RecommendedDishesTest {
    /**
     * Restarted for each test by serve and shut down by stop, so every test sees a server with an
     * empty log.
     */
    private StubServer server;
    /**
     * Holds everything the stub server prints; the tests search this text for request lines to
     * learn what the screen sent.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Set by openSecondDish so that a test can page the screen after the helper returns.
     */
    private ViewPager pager;

    @Before
    public void serve() throws Exception {
        // The PrintStream flushes on each write, so a request shows up in log as soon as it is
        // printed and a poll never misses it.
        server = new StubServer(new File("src/test/resources/ordermeal/dishes"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // Gives the shadowed ConnectivityManager a connected Wi-Fi network, so any connectivity
        // check in the screen lets its requests through.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls done for up to 30000 ms and fails with "timed out" once that passes; a condition that
     * is already true returns at once, without running the looper.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the callbacks posted to the main thread, such as a delivered server answer,
            // which would otherwise never run under Robolectric.
            shadowOf(Looper.getMainLooper()).idle();
            // The 50 ms pause gives the server and network threads time to answer between polls.
            Thread.sleep(50);
        }
    }

    /** Opens the dishes at the second one, as the ordering component does. */
    private TextView openSecondDish(boolean mayLike) {
        // Two dishes, d-1 and d-2; only the second one's HasBenefitPermission follows mayLike, so
        // the permission test changes just the dish that is opened.
        RecommendedDishesResponse dishes = new Gson().fromJson("{\"IsSuccess\":true,\"Data\":["
                + "{\"Id\":\"d-1\",\"Picture\":\"\",\"BenefitStatus\":0,\"HasBenefitPermission\":true},"
                + "{\"Id\":\"d-2\",\"Picture\":\"\",\"BenefitStatus\":0,\"HasBenefitPermission\":" + mayLike + "}]}",
                RecommendedDishesResponse.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Start index 1 asks the screen to open on d-2, the second dish.
        RecommendedDishesActivity.startRecommendedDishesActivity(host, dishes, 1);
        // Uses the intent that the starter method fired from host, so the screen receives exactly
        // the extras the caller packs.
        RecommendedDishesActivity activity = Robolectric.buildActivity(RecommendedDishesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Gives the window a fixed 1080 by 1920 size so the pager and its pages are measured and
        // laid out, as they would be on a device.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        pager = activity.findViewById(R.id.vp_content);
        // Confirms that the start index reached the pager before anything is clicked.
        assertEquals(1, pager.getCurrentItem());
        // Expects getItem(1) to return the page whose view is already built; a page with no view
        // makes this throw.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.tv_great);
    }

    @Test
    public void theShownDishIsCountedAndLiked() throws Exception {
        TextView great = openSecondDish(true);
        // Opening on d-2 must by itself send a view report for d-2, before anything is clicked.
        await(() -> log.toString().contains("recommend/d-2/view"));
        great.performClick();
        // The label changes only once the like's answer has been handled on the main thread, so
        // the test waits instead of checking right after the click.
        await(() -> "已赞".contentEquals(great.getText()));
        // The double slash belongs to the path as the request is sent.
        assertTrue(log.toString(), log.toString().contains("POST /NewRestaurantOrderMeal//pms/api/Products/recommend/d-2/star"));
        // Checked before paging: d-1 sits next to the shown page but is not on screen, so no view
        // report may exist for it yet.
        assertFalse("the dish beside it is not on screen", log.toString().contains("recommend/d-1/view"));
        // Switching to page 0 must now produce the d-1 view report that was held back.
        pager.setCurrentItem(0);
        await(() -> log.toString().contains("recommend/d-1/view"));
    }

    @Test
    public void aLikedDishStaysLikedWhenItsPageIsShownAgain() throws Exception {
        // Four dishes, so the pager can move two pages away from d-2 and then come back.
        RecommendedDishesResponse dishes = new Gson().fromJson("{\"IsSuccess\":true,\"Data\":["
                + "{\"Id\":\"d-1\",\"Picture\":\"\",\"BenefitStatus\":0,\"HasBenefitPermission\":true},"
                + "{\"Id\":\"d-2\",\"Picture\":\"\",\"BenefitStatus\":0,\"HasBenefitPermission\":true},"
                + "{\"Id\":\"d-3\",\"Picture\":\"\",\"BenefitStatus\":0,\"HasBenefitPermission\":true},"
                + "{\"Id\":\"d-4\",\"Picture\":\"\",\"BenefitStatus\":0,\"HasBenefitPermission\":true}]}",
                RecommendedDishesResponse.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendedDishesActivity.startRecommendedDishesActivity(host, dishes, 1);
        RecommendedDishesActivity activity = Robolectric.buildActivity(RecommendedDishesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pager = activity.findViewById(R.id.vp_content);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // The like button of page 1, which the screen opened on because the start index is 1.
        TextView great = adapter.getItem(1).getView().findViewById(R.id.tv_great);
        great.performClick();
        await(() -> "已赞".contentEquals(great.getText()));
        // Jumps from page 1 to page 3 without animation, two pages away, so the view of page 1 can
        // be torn down and rebuilt.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the button from the page's current view, which may be a fresh one, so the liked
        // state must be restored and not just left on the old view.
        assertEquals("已赞", ((TextView) adapter.getItem(1).getView().findViewById(R.id.tv_great)).getText().toString());
    }

    @Test
    public void aUserWithoutThePermissionCannotLike() throws Exception {
        // d-2 is opened with HasBenefitPermission false.
        TextView great = openSecondDish(false);
        great.performClick();
        // Checked straight after the click with no waiting, so the refusal has to come from the
        // click handler itself, not from a server answer.
        assertEquals("暂无点赞权限", ShadowToast.getTextOfLatestToast());
        // The label keeps its plain text because no like took place.
        assertEquals("赞", great.getText().toString());
    }
}
