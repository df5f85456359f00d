/*
 * Drives SplashHotActivity with an ad kept under "positive_energy_key" and a StubServer on the
 * web-ads folder, which logs requests into log. The tests step the main looper by set durations to
 * run the skip countdown. They check the shown view, the started web page, the reports and the
 * newly kept ad. The last test runs the launch screen and then moves a plain activity to the
 * background for set times, to see when the splash is started again.
 */
package com.jh.advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.advertisement.activity.SplashHotActivity;
import com.jh.advertisement.util.AdCacheUtils;
import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.startpage.activity.InitAcitivity$;
import com.jh.stubs.server.StubServer;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.publicadvertisement.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashHotTest {
    /**
     * The server's request log. Tests search it for product types and visit types.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @Before
    public void serve() throws Exception {
        // A new server on StubServer.appPort before each test, stopped after each.
        server = new StubServer(new File("src/test/resources/web-ads"), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * At most 100 rounds of idle and a 50 ms sleep. It returns without failing on timeout, so
     * callers assert afterward.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * The ad is stored before the activity is built, because the activity reads the kept ad when
     * it starts.
     */
    private static SplashHotActivity open(String cachedAd) {
        Application app = RuntimeEnvironment.getApplication();
        AdCacheUtils.getInstance(app).putString("positive_energy_key", cachedAd);
        return Robolectric.buildActivity(SplashHotActivity.class).setup().get();
    }

    /**
     * The ad kept from the last launch is shown with its skip countdown and reported as shown; a tap
     * opens its page in the web view; the server's newest ad is kept for the next launch, and the
     * screen closes when the countdown ends.
     */
    @Test
    public void showsCachedAdThenCloses() throws Exception {
        SplashHotActivity activity = open("{\"ADId\":\"ad-1\",\"ImageUrl\":\"http://localhost/ad/splash.png\","
                + "\"URL\":\"http://localhost/ad/1\",\"Title\":\"食安周\",\"PlatformType\":0,\"DisplayType\":1}");
        // The first child of ll_add_ad is the ad view, and its second child holds the skip text.
        ViewGroup ad = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_add_ad)).getChildAt(0);
        TextView skip = (TextView) ad.getChildAt(1);
        assertEquals("跳过 5", skip.getText().toString());
        // One second of looper time takes the countdown from 5 to 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 4", skip.getText().toString());

        ad.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(JHWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The tapped ad opens JHWebViewActivity with the kept ad's URL in its JHWebViewData.
        assertEquals("http://localhost/ad/1", ((JHWebViewData) page.getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl());

        // Waits until the kept value holds the server's newer ad, "ad-2", for the next launch.
        await(() -> AdCacheUtils.getInstance(activity).getString("positive_energy_key").contains("ad-2"));
        // The request for the next ad must ask for product type 91.
        assertTrue(log.toString(), log.toString().contains("\"ProductType\":91"));
        // Both visit reports, types 0 and 1, must reach the server.
        await(() -> log.toString().contains("\"VisitType\":0"));
        assertTrue(log.toString(), log.toString().contains("\"VisitType\":1"));
        assertFalse(activity.isFinishing());
        // Five more seconds, six in all, run past the count of 5, so the activity must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(skip.getText().toString(), activity.isFinishing());
    }

    /** A window over the splash (a pause without a stop) holds its countdown; back in front, it runs on and closes. */
    @Test
    public void theCountdownGoesOnAfterAPause() {
        AdCacheUtils.getInstance(RuntimeEnvironment.getApplication()).putString("positive_energy_key",
                "{\"ADId\":\"ad-1\",\"ImageUrl\":\"http://localhost/ad/splash.png\",\"PlatformType\":0,\"DisplayType\":1}");
        ActivityController<SplashHotActivity> screen = Robolectric.buildActivity(SplashHotActivity.class).setup();
        // A pause without a stop holds the countdown. Six seconds pass without the activity
        // finishing.
        screen.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(screen.get().isFinishing());
        // After resume the countdown runs on, and six more seconds finish it.
        screen.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(screen.get().isFinishing());
    }

    /** A kept ad with a bottom strip whose text colour is written short (#abc) shows its text in the default colour. */
    @Test
    public void showsAStripWithAShortColour() {
        SplashHotActivity activity = open("{\"ADId\":\"ad-5\",\"ImageUrl\":\"http://localhost/ad/splash.png\","
                + "\"URL\":\"http://localhost/ad/5\",\"PlatformType\":0,\"DisplayType\":2,\"DisplayContent2\":\"查安康\","
                + "\"DisplayContent2StyleModel\":{\"Color\":\"#abc\",\"FontSize\":18,\"Bold\":true}}");
        TextView strip = find(activity.findViewById(R.id.ll_add_ad), "查安康");
        // The span over the strip's three characters must carry the fallback colour #2f3856.
        assertEquals(Color.parseColor("#2f3856"),
                ((Spanned) strip.getText()).getSpans(0, 3, ForegroundColorSpan.class)[0].getForegroundColor());
        assertFalse(activity.isFinishing());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text. It returns null if
     * none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A third-party ad goes to its SDK, which answers no ad: the screen closes at once. */
    @Test
    public void closesWhenSdkHasNoAd() throws Exception {
        // PlatformType 1 sends the ad to its SDK, which has no ad here, so the activity must
        // finish by itself.
        SplashHotActivity activity = open("{\"ADId\":\"ad-3\",\"PlatformType\":1,\"ChannelMerchant\":6}");
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /**
     * Back from more than an hour behind the home screen, the program opens the kept splash ad again;
     * back within the hour it does not.
     */
    @Test
    @Config(instrumentedPackages = "com.jh.advertisement")
    public void theSplashComesBackAfterAnHourAway() {
        Application app = RuntimeEnvironment.getApplication();
        AdCacheUtils.getInstance(app).putString("positive_energy_key", "{\"ADId\":\"ad-3\",\"PlatformType\":1}");
        // Runs the launch screen through its whole lifecycle before a plain activity stands in as
        // the screen in front.
        Robolectric.buildActivity(InitAcitivity$.class).setup().pause().stop().destroy();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Drops the starts recorded so far, so only a start after coming back is seen.
        shadowOf(app).clearNextStartedActivities();
        screen.pause().stop();
        // Thirty minutes away: coming back must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        screen.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.pause().stop();
        // Sixty-one minutes away: on restart, SplashHotActivity must be the next activity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        screen.restart();
        assertEquals(SplashHotActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
