/*
 * Embeds a camera preview surface and a viewfinder overlay in a frame layout and runs a scan
 * cycle. Once the surface exists and camera permission is granted, it opens the shared
 * CameraManager, starts preview and spawns a DecodeThread that receives preview frames. Decode
 * outcomes return through an internal IDecodeResult wrapper, which forwards them to the caller's
 * listener and posts messages to the view's Handler to request the next frame, stop the loop or
 * keep autofocus going. A state field (PREVIEW, SUCCESS, DONE) and two surface flags gate each
 * step. Scanning starts with startScan and ends with stopScan or stopScanWithHome, and pinch
 * gestures change camera zoom.
 */
package com.jh.zxing.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.zxing.camera.CameraManager;
import com.jh.zxing.decoding.DecodeThread;
import com.jh.zxing.decoding.IDecodeResult;
import com.pelmedor.commonlib.qrcodecomponent.R;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class QRCodeScanView extends FrameLayout {


    private static final String TAG = QRCodeScanView.class.getSimpleName();

    private QRCodefinderView viewfinderView;

    /**
     * Null until the first initCamera call sets SUCCESS. SUCCESS means ready to start or just
     * decoded, PREVIEW means frames are being requested, and DONE is set by quitSynchronously.
     */
    private State state;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    /**
     * 是否有预览
     */
    private boolean hasSurface = false;

    /**
     * Set once surfaceCreated has fired and cleared only by stopScanWithHome; startScan uses it to
     * decide whether the camera can be opened now or must be retried.
     */
    private boolean hasCreate = false;

    /**
     * 解码工作线程
     */
    private DecodeThread decodeThread;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private SurfaceHolder.Callback surfaceCallback;

    private ScaleGestureDetector scaleGestureDetector;

    // 自定义类继承自ScaleGestureDetector.SimpleOnScaleGestureListener
    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Kept between gestures and starts at 1.0; only onScale changes it.
         */
        private float currentZoomLevel = 1.0f;
        private static final float ZOOM_SPEED = 0.5f;

        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // 使用对数缩放提升缩放体验
            float logScale = (float) (Math.log(scaleFactor)/Math.log(2));
            // The step is log2 of the scale factor times ZOOM_SPEED, clamped to the range from 1
            // to the camera's max. A factor of 2.0 gives log2 = 1 and adds 0.5, a factor of 0.5
            // subtracts 0.5, and at level 1.0 a shrink stays at 1.0, so pinching in and out by
            // equal ratios moves zoom by equal amounts.
            currentZoomLevel = Math.max(1.0f, Math.min(currentZoomLevel + (logScale * ZOOM_SPEED), getMaxZoomFactor()));
            CameraManager.get().setZoom(currentZoomLevel);
            return true;
        }
    }

    public IDecodeResult getListener() {
        return listener;
    }

    public void setListener(IDecodeResult listener) {
        this.listener = listener;
    }

    private IDecodeResult listener;

    public String getCharacterSet() {
        return characterSet;
    }

    /**
     * Like decodeFormats and codeType, this is read only when initScan builds a new DecodeThread,
     * so a change takes effect on the next scan start.
     */
    public void setCharacterSet(String characterSet) {
        this.characterSet = characterSet;
    }

    /**
     * 字符集
     */
    private String characterSet;


    public Vector<BarcodeFormat> getDecodeFormats() {
        return decodeFormats;
    }

    public void setDecodeFormats(Vector<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
    }

    /**
     * 解析格式约束
     */
    private Vector<BarcodeFormat> decodeFormats;


    public QRCodeScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public QRCodeScanView(Context context) {
        super(context);
        initView();
    }

    /**
     * Keeps the viewfinder hidden until the camera actually opens, and calls initCamera so the
     * surface callback is registered during construction.
     */
    public void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.qrcodescan, this);
        surfaceView = root.findViewById(R.id.preview_view);
        viewfinderView = root.findViewById(R.id.viewfinder_view);
        viewfinderView.setVisibility(View.GONE);

        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener());
        initCamera();
    }

    private int codeType = 0;

    private void initCamera() {
        // Returning when already set up keeps repeated startScan calls, including the 200 ms
        // retries, from registering extra surface callbacks.
        if (state == State.SUCCESS) {
            return;
        }
        //初始化 CameraManager
        CameraManager.init(getContext().getApplicationContext());
        surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // 注册callback，等待surfaceCreated()
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    Log.e("scanview", "surfaceChanged: ");
                }

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // A repeated surfaceCreated does not redo camera setup, but hasCreate is set
                    // either way, which is what lets startScan proceed.
                    if (!hasSurface) {
                        hasSurface = true;
                        initCamera(holder);
                    }
                    hasCreate = true;
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Only hasSurface is cleared here; hasCreate stays true, so a later startScan
                    // goes straight to initScan.
                    hasSurface = false;
                }
            };
            surfaceHolder.addCallback(surfaceCallback);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Marks the view ready, so restartPreviewAndDecode will perform its SUCCESS-to-PREVIEW
        // step once the camera opens.
        state = State.SUCCESS;
    }

    /**
     * Each callback is forwarded only when a listener is set; success and failure also post
     * messages that drive the frame loop in handler.
     */
    private IDecodeResult listenerWrapper = new IDecodeResult() {

        @Override
        public void success(String text) {
            if (listener != null) {
                listener.success(text);
                handler.sendEmptyMessage(R.id.decode_succeeded);
            }
        }

        @Override
        public void failed() {
            super.failed();
            // decode_failed makes the handler request the next preview frame; it is posted even
            // with no listener, so scanning goes on.
            handler.sendEmptyMessage(R.id.decode_failed);
            if (listener != null) {
                listener.failed();
            }
        }

        @Override
        public void handleDecode(Result result, Bitmap barcode) {
            super.handleDecode(result, barcode);
            if (listener != null) {
                Log.d(TAG, "Got decode succeeded message " + result.getText());
                // Uses the same monitor as quitSynchronously, and only PREVIEW moves to SUCCESS,
                // so a decode arriving during shutdown leaves DONE in place.
                synchronized (QRCodeScanView.this) {
                    if (state == State.PREVIEW) {
                        state = State.SUCCESS;
                    }
                }
                listener.success(result.getText());
                listener.handleDecode(result, barcode);
            }
        }

        @Override
        public void scanResult(Intent scanResult) {
            super.scanResult(scanResult);
            if (listener != null) {
                listener.scanResult(scanResult);
            }
        }

        @Override
        public void productQuery(String productNO) {
            super.productQuery(productNO);
            if (listener != null) {
                listener.productQuery(productNO);
            }
        }
    };


    /**
     * Does nothing while already previewing. If the surface is not created yet, it posts init_scan
     * after 200 ms and the handler calls startScan again, polling every 200 ms until
     * surfaceCreated sets hasCreate.
     */
    public void startScan() {
        if (state == State.PREVIEW) {
            return;
        }
        initCamera();
        if (hasCreate) {
            initScan();
        } else {
            handler.sendEmptyMessageDelayed(R.id.init_scan, 200);
        }
    }

    /**
     * Besides stopScan, this clears both surface flags and closes the camera driver, so the next
     * startScan registers a fresh callback and waits for surfaceCreated before reopening the
     * camera.
     */
    public void stopScanWithHome() {
        stopScan();
        hasSurface = false;
        hasCreate = false;
        CameraManager.get().closeDriver();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
    }

    private void initScan() {
        // The camera opens only after the CAMERA permission is granted; on denial nothing is done
        // and the viewfinder stays hidden.
        JHPermission.getInstance(getContext()).request(
                new PermissionOptions.Builder().setPermissions("android.permission.CAMERA").build(),
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            //打开摄像头资源
                            CameraManager.get().openDriver(surfaceHolder);
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                            // On failure it returns before showing the viewfinder or starting a
                            // decode thread, so state stays as initCamera left it.
                            return;
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            return;
                        }
                        viewfinderView.setVisibility(View.VISIBLE);

                        CameraManager.get().startPreview();
                        // An earlier decode thread is sent a quit message before the field is
                        // replaced; it is not joined here.
                        if (decodeThread != null) {
                            Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
                        }
                        // 创建解码线程
                        decodeThread = new DecodeThread(
                                listenerWrapper,
                                decodeFormats,
                                characterSet,
                                new ViewfinderResultPointCallback(viewfinderView), codeType);
                        decodeThread.start();
                        // 开始重新预览并解码
                        restartPreviewAndDecode();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }

    /**
     * 重新开始预览和解码
     */
    private void restartPreviewAndDecode() {
        // Runs only from SUCCESS. The first frame goes to the decode thread's handler as a decode
        // message, and autofocus uses this view's handler, which starts both loops.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            // Continue capturing camera frames
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            // 开启自动对焦
            CameraManager.get().requestAutoFocus(handler, R.id.auto_focus);
            // Draw the viewfinder.
            viewfinderView.drawViewfinder();
        }
    }

    /**
     * Removes the surface callback but keeps hasSurface and hasCreate, so a later startScan does
     * not wait for the surface before calling initScan.
     */
    public void stopScan() {
        viewfinderView.setVisibility(View.GONE);
        surfaceHolder.removeCallback(surfaceCallback);
        quitSynchronously();

    }

    /**
     * Setting DONE ends the autofocus loop, which continues only from PREVIEW. join blocks the
     * caller until the decoder exits, and an interrupt is ignored. Pending decode_failed messages
     * are removed because that handler sets PREVIEW again and requests another frame. Pending
     * init_scan and decode_succeeded messages are dropped as well.
     */
    public void quitSynchronously() {
        synchronized (this) {
            state = State.DONE;
        }
        // 停止预览
        CameraManager.get().stopPreview();
        if (decodeThread != null) {
            try {
                Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
                quit.sendToTarget();
            } catch (Exception e){
                e.printStackTrace();
            }
            try {
                decodeThread.join();
            } catch (InterruptedException e) {
                // continue
            }
        }

        handler.removeMessages(R.id.init_scan);
        handler.removeMessages(R.id.decode_succeeded);
        handler.removeMessages(R.id.decode_failed);
    }

    /**
     * 得到最大缩放倍数
     */
    private float getMaxZoomFactor() {
        return CameraManager.get().getMaxZoomFactor();
    }

    /**
     * Returning true for every event keeps the rest of a gesture coming after ACTION_DOWN, which
     * the scale detector needs in order to see the second pointer.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }


    /**
     * Does nothing while CameraManager has no camera. It does not update the pinch listener's
     * level, so the next pinch starts from that level.
     */
    public void setZoom(float zoom) {
        if (CameraManager.get() != null && CameraManager.get().getCamera() != null) {
            CameraManager.get().setZoom(zoom);
        }
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the view.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == R.id.auto_focus) {
                //开始自动获取焦点
                if (state == State.PREVIEW) {
                    // Requesting focus again only in PREVIEW keeps focus cycling while scanning
                    // and lets SUCCESS or DONE end the loop.
                    CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
                }
            } else if (msg.what == R.id.decode_failed) {
                // A failed decode returns to PREVIEW and hands the next frame to the decode
                // thread, so decoding repeats frame by frame until one succeeds.
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            } else if (msg.what == R.id.decode_succeeded) {
                Log.d(TAG, "Got decode succeeded message");
                state = State.SUCCESS;
            } else if (msg.what == R.id.init_scan) {
                // Retry step of startScan's 200 ms polling while waiting for the surface.
                startScan();
            }
        }
    };


}
