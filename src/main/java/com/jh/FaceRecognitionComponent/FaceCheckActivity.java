// The face component's check screen ("FaceRecognition"): takes the user's face through the camera
// stand-in com.google.android.cameraview.CameraView (a run or test gives the picture) and asks the
// face service how alike it is to the user's face record (FaceCheckUtils).
package com.jh.FaceRecognitionComponent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.cameraview.CameraView;
import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.bjygcy_01.R;
import com.jh.video.utils.FaceCheckUtils;

public class FaceCheckActivity extends Activity {
    /** the caller of the check that is open */
    static IFaceStateCallback callback;

    private CameraView cameraView;
    private TextView tip;
    private boolean checking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_check);
        cameraView = findViewById(R.id.face_camera);
        tip = findViewById(R.id.face_tip);
        cameraView.setFacing(1);
        cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView view, byte[] data) {
                Bitmap face = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (face == null) {
                    checking = false;
                    tip.setText("拍照失败，请重试");
                    return;
                }
                tip.setText("正在验证...");
                FaceCheckUtils.upLoadImg(FaceCheckActivity.this, face, result -> runOnUiThread(() -> answer(result)));
            }
        });
        findViewById(R.id.face_take).setOnClickListener(v -> {
            if (!checking) {
                checking = true;
                cameraView.takePicture();
            }
        });
    }

    private void answer(ResFaceFind result) {
        if (result == null) {
            checking = false;
            tip.setText("人脸验证失败，请重试");
            return;
        }
        IFaceStateCallback back = callback;
        callback = null;
        finish();
        if (back != null) {
            back.onCallBack(result);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        IFaceStateCallback back = callback;
        callback = null;
        super.onBackPressed();
        if (back != null) {
            back.onCallBack(null);
        }
    }
}
