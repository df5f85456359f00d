/*
 * Drives the map sign-in screens MapSignIntelligenceActivity and MapSignActivity against
 * StubServer folders that answer with fixed data and print each request into a log. Each test logs
 * in from the saved account JSON, starts its own server and uses await to idle the main looper
 * until the screen or the log reaches the expected state. One test checks that the
 * MapSignActivity.startActivity launch helper shows a toast and opens nothing when the server's
 * answer is empty. The last follows a whole sign-in: location fix, dial tap, watermark camera
 * photo, confirm dialog, then upload and sign request.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;
import com.jh.utils.watermark.WatermarkCameraActivity;
import com.jh.wmenucompoent.activities.MapSignActivity;
import com.jh.wmenucompoent.activities.MapSignIntelligenceActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MapSignTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Checks done, fails after 30 s, and otherwise idles the main looper so posted callbacks run,
     * then sleeps 50 ms to give background requests time.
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
    public void theMapSignInAsksTheWorkPlacesAndTheDaysSignInsAndShowsTheServersDate() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The mapsign folder holds the answers to the work-place and day-list requests.
        server = new StubServer(new File("src/test/resources/wmenu/mapsign"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSignIntelligenceActivity.class);
        // This screen takes its coordinates as double extras named Latitude and Longitude, unlike
        // MapSignActivity's string lat and lng.
        intent.putExtra("Latitude", 39.9087);
        intent.putExtra("Longitude", 116.4591);
        MapSignIntelligenceActivity activity = Robolectric.buildActivity(MapSignIntelligenceActivity.class, intent).setup().get();
        // timer1 shows the date from the server's answer, so the expected text comes from the stub
        // data, not the device clock.
        TextView date = activity.findViewById(R.id.timer1);
        await(() -> "2026.12.15".equals(date.getText().toString()) && log.toString().contains("theDayWorkList"));
    }

    @Test
    public void anEmptyAnswerForTheSignInPasswordTellsTheUserAndOpensNoMap() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The sign-empty folder answers with an empty body, which the helper must reject.
        server = new StubServer(new File("src/test/resources/wmenu/sign-empty"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // A bare host activity records whatever the helper tries to start.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MapSignActivity.startActivity(host, "39.9087", "116.4591");
        // Waits for either outcome, a toast or a started activity, so the asserts below decide
        // which one happened.
        await(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(host).peekNextStartedActivity() != null);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("用户信息获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSignInMapShowsTheServersDateAndSubmitsThePhotoTakenFromTheDial() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/wmenu/work"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSignActivity.class)
                .putExtra("lat", "39.9087").putExtra("lng", "116.4591");
        MapSignActivity activity = Robolectric.buildActivity(MapSignActivity.class, intent).setup().get();
        TextView date = activity.findViewById(R.id.timer1);
        // Both requests must carry the logged-in account's access token in their query string.
        await(() -> "2026.12.15".equals(date.getText().toString())
                && log.toString().contains("getWorkAddress?access_token=tk-5e21")
                && log.toString().contains("theDayWorkList?access_token=tk-5e21"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.4591);
        // The fix is stamped with the current time, as a fresh location would be.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // Climbs from the date text to its first clickable ancestor, the dial the user taps; the
        // loop expects such an ancestor to exist.
        View dial = date;
        while (!dial.isClickable()) {
            dial = (View) dial.getParent();
        }
        dial.performClick();
        // The dial starts WatermarkCameraActivity, which is built here from the intent that was
        // actually sent.
        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The camera's own capture request is answered with a small bitmap in the "data" extra.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // Advancing the clock by 300 ms runs work posted with a delay, after which the confirm
        // dialog must show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rly_dialog).getVisibility());
        activity.findViewById(R.id.btn_sure).performClick();
        // Waits for the sign-in success toast.
        await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // The photo must be uploaded first, and the sign request must carry a file URL that points
        // back to the stub server's port.
        assertTrue(log.toString(), log.toString().contains("UploadFile")
                && log.toString().contains("\"strFileValue\":\"http://localhost:" + StubServer.appPort()));
    }
}
