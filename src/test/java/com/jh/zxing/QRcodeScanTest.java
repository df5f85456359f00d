/*
 * Drives the scan screen through the camera shadow: each camera test grants camera permission,
 * calls surfaceCreated by hand, sets a 200 x 200 preview size and feeds in NV21 frames built by
 * frame(). After each frame, idleFor() lets real time pass while idling the main looper, since
 * decoding hands its result back asynchronously. One test opens the screen through the component
 * lookup and checks the result returned to the caller. A second checks that a scanned web link
 * opens a web screen. A third checks the chip selection of recognised text.
 */
package com.jh.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jh.component.getImpl.ImplerControl;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.jh.zxing.activity.QRcodeActivity;
import com.jh.zxing.camera.CameraManager;
import com.jh.zxing.view.QRTestSelectView;
import com.pelmedor.commonlib.qrcodecomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

/** The scan screen, opened through the qrcode component as the trip opens it, reads the camera's frame. */
@RunWith(RobolectricTestRunner.class)
public class QRcodeScanTest {
    /**
     * Shared by the tests to grant camera permission on the shadow application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theScanHandsTheCameraFramesCodeBackToItsCaller() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Gives every media source a 200 ms length and no preparation delay, so any MediaPlayer
        // the screen prepares has media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Looks up the component implementation by its names, as a caller outside this package
        // would, instead of building the activity directly.
        IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode", "IStartQRcodeActivity", null);
        impl.startQRcodeActivityForResult(caller, 1001, 2);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1001, started.requestCode);

        QRcodeActivity scan = Robolectric.buildActivity(QRcodeActivity.class, started.intent).setup().get();
        SurfaceView surface = scan.findViewById(R.id.preview_view);
        SurfaceHolder holder = surface.getHolder();
        // Robolectric creates no real surface, so each registered callback is told the surface
        // exists; the camera is read from CameraManager only after this.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Advances the main looper by 300 ms so that delayed work posted during setup runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Camera camera = CameraManager.get().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must match frame(), which lays out a 200 x 200 image; with other
        // dimensions the buffer would be read with the wrong layout.
        parameters.setPreviewSize(200, 200);
        camera.setParameters(parameters);

        // A frame without a code: the scan asks for the next one.
        shadowOf(camera).invokePreviewCallback(new byte[200 * 300]);
        idleFor(1000);
        String code = "http://localhost/ui/moblie/#/VehicleGuid?SN=YX_0001";
        shadowOf(camera).invokePreviewCallback(frame(code));
        idleFor(1000);
        // The scan finishes itself and returns the decoded text unchanged under result_qrcode.
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(code, shadowOf(scan).getResultIntent().getStringExtra("result_qrcode"));
    }

    @Test
    public void aScannedWebLinkWithCodeInItOpensThatLink() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Built without an intent, so no caller is waiting for a result.
        QRcodeActivity scan = Robolectric.buildActivity(QRcodeActivity.class).setup().get();
        SurfaceView surface = scan.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Camera camera = CameraManager.get().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(200, 200);
        camera.setParameters(parameters);

        String link = "http://localhost/shop/goods?barcode=6901234567892";
        shadowOf(camera).invokePreviewCallback(frame(link));
        idleFor(1000);
        Intent web = shadowOf(scan).getNextStartedActivity();
        // The web screen receives the scanned URL unchanged, inside a JHWebViewData stored under
        // PASSDATA.
        assertEquals(link, ((JHWebViewData) web.getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl());
    }

    @Test
    public void newRecognisedTextDropsTheChipsPickedFromTheTextBefore() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        QRcodeActivity scan = Robolectric.buildActivity(QRcodeActivity.class).setup().get();
        QRTestSelectView select = scan.findViewById(R.id.qt_view);
        // setStr takes the recognised text and an image address; show() then lays out the chips,
        // which get 300 ms to settle.
        select.setStr("ab12 中", "http://localhost/ocr-1.png");
        select.show();
        idleFor(300);
        long now = SystemClock.uptimeMillis();
        View chips = select.findViewById(R.id.paint_view);
        // A down and an up at the same point (10, 15), 50 ms apart, form a tap on the first chip,
        // which selects "ab12".
        chips.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 15, 0));
        chips.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 15, 0));
        assertEquals("ab12", select.getSelectText());

        select.setStr("xy 中", "http://localhost/ocr-2.png");
        // Setting new text clears the earlier selection, so getSelectText returns an empty string.
        assertEquals("", select.getSelectText());
    }

    /**
     * Waits a fixed stretch of real time and never fails; the sleep before each idle gives decoder
     * threads time to post what they produced.
     */
    private static void idleFor(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An NV21 frame of 200 x 200 that shows the QR code of text. */
    private static byte[] frame(String text) throws Exception {
        // Rendered at exactly 200 x 200, so each matrix cell maps to one luma byte.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // NV21 holds a full luma plane plus a half-size chroma plane: 200*200 + 200*200/2 = 60,000
        // bytes, which equals 200*300.
        byte[] frame = new byte[200 * 300];
        // 128 is neutral chroma, so the colour plane is grey; the luma loop below overwrites the
        // first 40,000 bytes.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Luma is stored row by row, with dark modules as 0 and light ones as 255; for
                // example x = 5, y = 2 lands at index 2*200 + 5 = 405.
                frame[y * 200 + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        return frame;
    }
}
