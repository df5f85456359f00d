/*
 * Drives the tag-tracking map screen, opened for serial "RT-0001". The first test serves the amap
 * fixtures and waits for both a marker and the day's track request. The second serves an empty
 * directory, so no position arrives, and then confirms a date in the calendar dialog. Both tests
 * write the server's output to the shared log, and the @After method stops the server when one was
 * started.
 */
package com.jh.amapcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.jh.amapcomponent.lot.BreastPieceActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.amapcomponent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BreastPieceTest {
    private StubServer server;
    /**
     * JUnit creates a fresh instance per test, so each test starts with an empty log.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        // The server is still null when a test fails before starting it.
        if (server != null) {
            server.stop();
        }
    }

    /** The tag's latest position is marked and centred; the day's track is asked for by sn and day. */
    @Test
    public void marksTheTagsPositionAndAsksForTheDaysTrack() throws Exception {
        server = new StubServer(new File("src/test/resources/amap"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreastPieceActivity.class).putExtra("sn", "RT-0001");
        BreastPieceActivity activity = Robolectric.buildActivity(BreastPieceActivity.class, intent).setup().get();
        AMap map = ((TextureMapView) activity.findViewById(R.id.tmv_breast_piece_map)).getMap();

        long end = System.currentTimeMillis() + 30000;
        // Waits for both conditions, since the marker comes from a response while the track call
        // is a separate logged request.
        while (map.getMapScreenMarkers().isEmpty() || !log.toString().contains("getSNFootMark")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The latitude comes from the fixture and is compared within 1e-9. The camera's longitude
        // below shows the map was centred on the same position.
        assertEquals(39.9012, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(116.3972, map.getCameraPosition().target.longitude, 1e-9);
        // Logged requests read as the method name, a space, then the JSON body. The track body's
        // searchDay is left open because it depends on the current day.
        assertTrue(log.toString().contains("getRealAddress {\"sn\":\"RT-0001\"}"));
        assertTrue(log.toString().contains("getSNFootMark {\"sn\":\"RT-0001\",\"searchDay\":\""));
    }

    /** Today picked in the calendar while the tag's position has not come: the screen stays, without a mark. */
    @Test
    public void todayPickedBeforeThePositionHasCome() throws Exception {
        // A fresh temporary directory holds no fixtures, so the position request gets no usable
        // answer.
        server = new StubServer(Files.createTempDirectory("breast-piece").toFile(), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreastPieceActivity.class).putExtra("sn", "RT-0001");
        BreastPieceActivity activity = Robolectric.buildActivity(BreastPieceActivity.class, intent).setup().get();
        AMap map = ((TextureMapView) activity.findViewById(R.id.tmv_breast_piece_map)).getMap();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.img_work_calender).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.getMapScreenMarkers().isEmpty());
        // After the pick the screen's work date still equals the current work date, and no marker
        // was drawn.
        assertEquals(activity.getCurrentWorkDate(), activity.getWorkDate());
    }
}
