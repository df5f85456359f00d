/*
 * Exercises the OpenCV scan screen and the face-check fragment that the jhopencv component hands
 * out through ImplerControl. For scans, open() plants a picture as the camera's frames, starts the
 * scan from a fragment hosted in a plain activity and builds ScanActivity from the recorded
 * intent. idle() then lets frames arrive in real time while it moves the main looper's clock on.
 * Face-check tests register cameras with ShadowCamera, add the fragment to a host and drive its
 * surface callbacks by hand, then read which camera was opened. The scan controller is kept in a
 * field so stop() can pause it after each test.
 */
package com.jh.opencv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jh.component.getImpl.ImplerControl;
import com.jh.opencv.activity.ScanActivity;
import com.jh.opencvlibraryinterface.dto.OpenCVAttrs;
import com.jh.opencvlibraryinterface.interfaces.ICheckFaceFragment;
import com.jh.opencvlibraryinterface.interfaces.IOpenCVLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.R;
import org.opencv.android.CameraBridgeViewBase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

/** The OpenCV scan, opened through the jhopencv component: it takes the first sharp frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenCVScanTest {
    /**
     * Set only by open(), so it stays null in the face-check tests.
     */
    private ActivityController<ScanActivity> scan;

    private ScanActivity open(String picture) throws Exception {
        // The named resource image becomes the picture the camera bridge delivers as frames.
        CameraBridgeViewBase.setPicture(Files.readAllBytes(Paths.get("src/test/resources/video/" + picture)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment fragment = new DialogFragment();
        // commitNow attaches the fragment at once, so the library can start an activity from it on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "face").commitNow();
        IOpenCVLibrary library = (IOpenCVLibrary) ImplerControl.getInstance().getImpl("jhopencv", "IOpenCVLibrary", null);
        // Request code 9; the library starts the scan for a result from the fragment, and the
        // host's shadow records it.
        library.startScanActivityForResult(fragment, new OpenCVAttrs(), 9);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The controller is kept, not just the activity, so stop() can pause the scan afterwards.
        scan = Robolectric.buildActivity(ScanActivity.class, started.intent).setup();
        return scan.get();
    }

    @After
    public void stop() {
        // Guarded because the face-check tests never open a scan.
        if (scan != null) {
            scan.pause();
        }
    }

    @Test
    public void theFirstSharpFrameIsTakenAndItsPathHandedBack() throws Exception {
        ScanActivity page = open("sharp.png");
        // Three seconds of frames are enough for the sharp picture to be taken and the done panel
        // to show.
        idle(3000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_show_done_bg).getVisibility());
        // Confirming must finish the scan with RESULT_OK and hand back, under "result_opencv", the
        // path of a file that exists.
        page.findViewById(R.id.tv_confirm).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(new File(shadowOf(page).getResultIntent().getStringExtra("result_opencv")).exists());
    }

    @Test
    public void withoutASharpFrameTheScanOffersAPhotoAfterEightSeconds() throws Exception {
        ScanActivity page = open("flat.png");
        idle(3000);
        // After three seconds with only flat frames, the photo dialog is still hidden.
        assertEquals(View.GONE, page.findViewById(R.id.rl_dialog_bg).getVisibility());
        // Six more seconds make nine in all, past the eight-second mark, and the dialog must now
        // show while the done panel stays hidden.
        idle(6000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_dialog_bg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_show_done_bg).getVisibility());
    }

    /** Lets the camera's frames come (in real time) while the screen's clock moves on. */
    private static void idle(long ms) throws InterruptedException {
        // Covers ms in 100 ms steps, so 3000 gives 30 passes; a value that is not a multiple of
        // 100 rounds up to the next step.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(100);
            // Moves the looper's clock on by the same 100 ms that really passed, so delayed posts
            // fire as they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Shows the face check, as the library hands it out, in the host. */
    private static ICheckFaceFragment shownFaceCheck(FragmentActivity host) {
        IOpenCVLibrary library = (IOpenCVLibrary) ImplerControl.getInstance().getImpl("jhopencv", "IOpenCVLibrary", null);
        ICheckFaceFragment face = library.getCheckFaceFragment(host);
        // Added into the host's content view and committed at once, so its surface view can be
        // found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, face).commitNow();
        return face;
    }

    private static void awaitCameraOpened() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Polls in real time for up to 5 seconds, because the camera is opened off the main
        // thread; id 1 is the front camera in these tests.
        while (ShadowCamera.getLastOpenedCameraId() != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void theFaceCheckReopensTheCameraWhenTheAppComesBack() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        // Camera 0 faces back and camera 1 faces front, so an open of id 1 shows the face check
        // chose the front camera.
        ShadowCamera.addCameraInfo(1, front);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ICheckFaceFragment face = shownFaceCheck(host);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) host.findViewById(R.id.java_surface_view)).getFakeSurfaceHolder();
        // Iterates over a copy, so a callback may add or remove callbacks without disturbing the
        // loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        awaitCameraOpened();
        // The app goes to the background: its surface goes, and the camera with it.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceDestroyed(holder);
        }
        // Resets ShadowCamera's record to 0, the back camera here, so the next wait only passes
        // once the front camera is opened again.
        ReflectionHelpers.setStaticField(ShadowCamera.class, "lastOpenedCameraId", 0);
        // It comes back: the surface is created again.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        awaitCameraOpened();
    }

    @Test
    public void theFaceCheckLeftBeforeItsCameraOpensKeepsNoCameraOpen() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Here the only camera is the front one, at id 0.
        ShadowCamera.addCameraInfo(0, front);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ICheckFaceFragment face = shownFaceCheck(host);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) host.findViewById(R.id.java_surface_view)).getFakeSurfaceHolder();
        // The surface comes and goes at once, before the camera thread has opened the camera.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            // Created and destroyed back to back for each callback, with no wait in between.
            callback.surfaceCreated(holder);
            callback.surfaceDestroyed(holder);
        }
        // Half a second in real time gives the camera thread time to finish any open it had begun.
        Thread.sleep(500);
        // Reads the fragment's private "cameraManager" and then its "camera" by reflection; null
        // means no camera is left open.
        assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(face, "cameraManager"), "camera"));
    }
}
