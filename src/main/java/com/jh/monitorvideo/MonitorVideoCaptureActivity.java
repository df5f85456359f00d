/*
 * Shows a camera preview, saves the photo taken on the button press as a JPEG in a cache
 * directory, optionally uploads it through the upload component, and reports the result through
 * the callback that MonitorVideoImpl stored statically before starting this screen. Every path
 * ends in back, which finishes the screen: a failed write, a skipped upload, and upload success,
 * failure or cancel.
 */
package com.jh.monitorvideo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.cameraview.CameraView;
import com.jh.bjygcy_01.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.bean.PreviewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Takes one photo, saves it, uploads it when the start param asks, and hands it to the caller.
 */
public class MonitorVideoCaptureActivity extends Activity {
    /**
     * Intent extra key for the FiveVideoStartParam; MonitorVideoImpl puts the param under this
     * same key.
     */
    static final String START_PARAM = "startParam";
    private CameraView cameraView;
    private FiveVideoStartParam startParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_video_capture);
        startParam = (FiveVideoStartParam) getIntent().getSerializableExtra(START_PARAM);
        cameraView = findViewById(R.id.camera_view);
        // 1 selects the front camera when the start param asks for it; a missing param means the
        // back camera.
        cameraView.setFacing(startParam != null && startParam.isOpenFront() ? 1 : 0);
        cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView view, byte[] data) {
                save(data);
            }
        });
        findViewById(R.id.btn_take_photo).setOnClickListener(v -> cameraView.takePicture());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview runs only between onResume and onPause, so the camera is released while the
        // screen is hidden.
        cameraView.start();
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        super.onPause();
    }

    private void save(byte[] data) {
        // Falls back to the internal cache when there is no external cache; the millisecond
        // timestamp in the name keeps successive captures from overwriting each other.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // A failed write reports failure with no path, since the file may be incomplete.
            back(false, null, null);
            return;
        }
        // With no param, or with upload off, the local path is returned and the URL stays null.
        if (startParam == null || !startParam.isUpload()) {
            back(true, file.getAbsolutePath(), null);
            return;
        }
        IUpLoadDialogManager upload = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload",
                "IUpLoadDialogManager", null);
        UploadFileInfo info = new UploadFileInfo();
        info.setFileLocalPath(file.getAbsolutePath());
        upload.initUploadDialog(this);
        // The listener is set before addUploadFiles, so no result can arrive before it is in
        // place.
        upload.setUploadResultListener(new IUploadResultListener() {
            @Override
            public void onSuccess(List<UploadFileInfo> list) {
                // Only one file was queued, so the first entry carries its uploaded URL.
                back(true, file.getAbsolutePath(), list.get(0).getFileNetUrl());
            }

            @Override
            public void onFail(String errorMsg) {
                Toast.makeText(MonitorVideoCaptureActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                back(false, file.getAbsolutePath(), null);
            }

            @Override
            public void onCancle() {
                back(false, file.getAbsolutePath(), null);
            }
        });
        upload.addUploadFiles(Collections.singletonList(info));
    }

    private void back(boolean success, String path, String url) {
        PreviewModel.PictureModel picture = new PreviewModel.PictureModel();
        picture.setLocalBeforeUrl(path);
        picture.setLocalAfterUrl(path);
        picture.setHttpBeforeUrl(url);
        picture.setHttpAfterUrl(url);
        AddFiveInfoParamsV2.FlLocationPathListBean photo = new AddFiveInfoParamsV2.FlLocationPathListBean();
        photo.setLocalVideo(path);
        // Prefers the uploaded URL and falls back to the local path, so it is null only when the
        // write failed.
        photo.setVideoPath(url != null ? url : path);
        picture.setFiveVideos(Collections.singletonList(photo));
        FiveVideoReturnParam returnParam = new FiveVideoReturnParam();
        returnParam.setSuccess(success);
        returnParam.setVideo(false);
        returnParam.setPictureModel(picture);
        OnFiveVideoBack callBack = MonitorVideoImpl.callBack;
        // The static callback is cleared before delivery, so this result reaches its caller once
        // and a later capture cannot see a stale caller.
        MonitorVideoImpl.callBack = null;
        finish();
        if (callBack != null) {
            callBack.setOnFiveVideoBack(returnParam);
        }
    }
}
