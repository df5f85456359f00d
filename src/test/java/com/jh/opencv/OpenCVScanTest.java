package com.jh.opencv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jh.component.getImpl.ImplerControl;
import com.jh.opencv.activity.ScanActivity;
import com.jh.opencvlibraryinterface.dto.OpenCVAttrs;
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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The OpenCV scan, opened through the jhopencv component: it takes the first sharp frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenCVScanTest {
    private ActivityController<ScanActivity> scan;

    private ScanActivity open(String picture) throws Exception {
        CameraBridgeViewBase.setPicture(Files.readAllBytes(Paths.get("src/test/resources/video/" + picture)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment fragment = new DialogFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "face").commitNow();
        IOpenCVLibrary library = (IOpenCVLibrary) ImplerControl.getInstance().getImpl("jhopencv", "IOpenCVLibrary", null);
        library.startScanActivityForResult(fragment, new OpenCVAttrs(), 9);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        scan = Robolectric.buildActivity(ScanActivity.class, started.intent).setup();
        return scan.get();
    }

    @After
    public void stop() {
        if (scan != null) {
            scan.pause();
        }
    }

    @Test
    public void theFirstSharpFrameIsTakenAndItsPathHandedBack() throws Exception {
        ScanActivity page = open("sharp.png");
        idle(3000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_show_done_bg).getVisibility());
        page.findViewById(R.id.tv_confirm).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(new File(shadowOf(page).getResultIntent().getStringExtra("result_opencv")).exists());
    }

    @Test
    public void withoutASharpFrameTheScanOffersAPhotoAfterEightSeconds() throws Exception {
        ScanActivity page = open("flat.png");
        idle(3000);
        assertEquals(View.GONE, page.findViewById(R.id.rl_dialog_bg).getVisibility());
        idle(6000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_dialog_bg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_show_done_bg).getVisibility());
    }

    /** Lets the camera's frames come (in real time) while the screen's clock moves on. */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
