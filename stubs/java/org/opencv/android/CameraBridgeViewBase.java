// Stand-in for OpenCV's Android camera view (org.opencv.android.CameraBridgeViewBase), which the
// served desktop OpenCV (org.openpnp:opencv) lacks. No camera is opened: an enabled view hands
// its listener the picture that a run or test gave (setPicture), as frames, until disabled.
package org.opencv.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public abstract class CameraBridgeViewBase extends SurfaceView {
    private static final long FRAME_INTERVAL_MS = 100;
    private static byte[] picture;

    private CvCameraViewListener2 listener;
    private Thread frames;

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public interface CvCameraViewFrame {
        Mat rgba();

        Mat gray();
    }

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture (PNG or JPEG) that the camera sees from now on. */
    public static void setPicture(byte[] image) {
        picture = image;
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        this.listener = listener;
    }

    public void disableFpsMeter() {
    }

    public synchronized void enableView() {
        // Returns without starting anything if frames already run or no listener is set yet, so a
        // listener set later needs another enableView call.
        if (frames != null || listener == null) {
            return;
        }
        final CvCameraViewListener2 target = listener;
        frames = new Thread(() -> {
            Bitmap seen = null;
            byte[] decoded = null;
            boolean started = false;
            while (!Thread.currentThread().isInterrupted()) {
                byte[] image = picture;
                // The array is compared by reference: a picture is decoded once, and again only
                // when setPicture gives another array. An array that fails to decode leaves seen
                // null, so no frames are sent.
                if (image != null && image != decoded) {
                    seen = BitmapFactory.decodeByteArray(image, 0, image.length);
                    decoded = image;
                }
                if (seen != null) {
                    if (!started) {
                        target.onCameraViewStarted(seen.getWidth(), seen.getHeight());
                        started = true;
                    }
                    Mat rgba = new Mat();
                    Utils.bitmapToMat(seen, rgba);
                    Mat gray = new Mat();
                    Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
                    // The Mat that onCameraFrame returns is dropped here and drawn nowhere, unlike
                    // the library view, which draws it on the surface.
                    target.onCameraFrame(new CvCameraViewFrame() {
                        @Override
                        public Mat rgba() {
                            return rgba;
                        }

                        @Override
                        public Mat gray() {
                            return gray;
                        }
                    });
                }
                try {
                    Thread.sleep(FRAME_INTERVAL_MS);
                } catch (InterruptedException e) {
                    break;
                }
            }
            if (started) {
                target.onCameraViewStopped();
            }
        }, "camera frames");
        frames.start();
    }

    public synchronized void disableView() {
        if (frames != null) {
            frames.interrupt();
            frames = null;
        }
    }
}
