/*
 * Takes one picture with the front camera about three seconds after the camera opens, once camera
 * permission is granted on resume, then stores, compresses and uploads it. The picture bytes move
 * from the camera callback to a background thread for the file work, and back to the main thread
 * for the upload. A successful upload returns the URL to the caller under UPLOADED_URL with
 * CAMERA_RESULT_CODE, the pair BleCameraPreActivity.onActivityResult checks; other outcomes finish
 * without it.
 */
package com.jh.hardware.bluetooth.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.google.android.cameraview.CameraView;
import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.util.CheckImageHandleUtils;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class BleCameraPopActivity extends JHBaseFragmentActivity {

    private CameraView cameraView;
    /**
     * Created on first use by getBackgroundHandler and kept for every later save.
     */
    private Handler mBackgroundHandler;
    /**
     * The callback currently added to cameraView, kept so the next grant can remove it before
     * adding a new one.
     */
    private CameraView.Callback cameraCallback;
    /**
     * Main-thread handler holding only the delayed shot, so clearing all its messages cancels
     * nothing else.
     */
    private final Handler shotHandler = new Handler(Looper.getMainLooper());
    /**
     * One upload helper per screen, called from the main thread by uploadImg.
     */
    CheckImageHandleUtils checkImageHandleUtils =new CheckImageHandleUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_camera_pop);
        cameraView = (CameraView) findViewById(R.id.cameraView);
        // 1: front camera
        cameraView.setFacing(1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume asks for the permission again, and a grant restarts the camera that onPause
        // stopped.
        JHPermission.getInstance(this).request(new PermissionOptions.Builder()
                        .setPermissions("android.permission.CAMERA")
                        .build(),
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        cameraView.start();
                        // Removing the previous callback first keeps repeated grants from stacking
                        // callbacks, so each picture is saved and uploaded once.
                        cameraView.removeCallback(cameraCallback);
                        cameraView.addCallback(cameraCallback = new CameraView.Callback() {
                            @Override
                            public void onCameraOpened(CameraView view) {
                                // Waits 3000 ms after the camera opens before shooting; a later
                                // opening replaces a shot still waiting. The check skips the shot
                                // if the activity is already finishing.
                                shotHandler.removeCallbacksAndMessages(null);
                                shotHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing() && cameraView != null) {
                                            cameraView.takePicture();
                                        }
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCameraClosed(CameraView cameraView) {
                            }

                            @Override
                            public void onPictureTaken(CameraView cameraView, byte[] data) {
                                // Hands the raw bytes over for saving; the camera callback itself
                                // does no file work.
                                saveImage(cameraView.getContext(), data);
                            }
                        });
                    }
                    @Override
                    public void onDenied(List<String> permissions) {
                        // Without the camera no picture comes: the screen closes without a
                        // result rather than asking again on the resume that follows.
                        finish();
                    }

                }
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    private void saveImage(final Context context, final byte[] data) {
        // File writing and compression run on the background thread, off the main thread.
        getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                // Raw bytes go to a fixed name in the app's own external pictures folder, so each
                // shot overwrites the last one.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "picture.jpg");
                OutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                    os.write(data);
                    os.close();
                    // 压缩图片
                    File newFile = new CompressHelper.Builder(context)
                            .setMaxWidth(720)  // 最大宽度为720
                            .setMaxHeight(960) // 最大高度为960
                            .setQuality(80)    // 压缩质量为80
                            .setFileName("picture1.jpg") // 设置压缩后的文件名
                            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .build()
                            .compressToFile(file);
                    // The raw file is deleted once the compressed copy exists; only the compressed
                    // file, in the shared public pictures folder, is uploaded.
                    file.delete();
                    uploadImg(context, newFile);
                } catch (IOException e) {
                    // The picture could not be saved: the screen closes without a result, as on a
                    // failed upload, since back is ignored.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            // Ignore
                        }
                    }
                }
            }
        });
    }
    /**
     * Starts a single thread named "background" on the first call; the same handler then serves
     * every later save.
     */
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    private void uploadImg(Context context, File file){
        // The upload starts from the main thread, since saveImage calls this from the background
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                checkImageHandleUtils.uploadPhoto(file.getAbsolutePath(), context, new CheckImageHandleUtils.IOnUpLoadPhotoFinishedListener() {
                    @Override
                    public void upLoadPhotoFinished(String url) {
                        // The URL is returned only here, with result code CAMERA_RESULT_CODE
                        // rather than RESULT_OK, which is the value the caller tests.
                        Intent intent =new Intent();
                        intent.putExtra(BleCameraPreActivity.UPLOADED_URL,url);
                        setResult(BleCameraPreActivity.CAMERA_RESULT_CODE,intent);
                        finish();
                    }

                    @Override
                    public void upLoadPhotoFailed() {
                        Log.e(getClass().getName(),"upLoadPhotoFailed");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Back is ignored, so the screen closes only through the upload callbacks, a picture that
     * could not be saved or a denied camera.
     */
    @Override
    public void onBackPressed() {
    }
}
