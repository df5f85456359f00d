// The face component's check screen ("FaceRecognition"): takes the user's face through the camera
// stand-in com.google.android.cameraview.CameraView (a run or test gives the picture) and asks the
// face service how alike it is to the face record of the org and account asked for (FaceCheckUtils),
// or enters it as the user's face record; without the network it compares the face with the one
// handed in or the one that this device saw last matched.
package com.jh.FaceRecognitionComponent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.cameraview.CameraView;
import com.google.gson.Gson;
import com.jh.FaceRecognitionComponentInterface.dto.FaceRegisterBean;
import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.INoFaceCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.app.util.BaseToastV;
import com.jh.bjygcy_01.R;
import com.jh.common.login.ILoginService;
import com.jh.signrecord.bean.FaceCheckReq;
import com.jh.video.utils.FaceCheckUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FaceCheckActivity extends Activity {
    static final String ORG_ID = "orgId";
    static final String ACCOUNT = "account";
    /** the least similarity (0 to 100, or 0 to 1) that passes; none or -1: the caller judges the score */
    static final String SIMILARITY = "similarity";
    static final String MODE = "mode";
    static final int CHECK = 0;
    static final int ENTER = 1;
    static final int OFFLINE = 2;
    /** the similarity that a face is kept with, and that a check without the network passes with, as the components judge a score */
    private static final double LEAST = 0.7;

    /** the caller of the check that is open */
    static IFaceStateCallback callback;
    /** the caller of the face entry that is open */
    static INoFaceCallback enterCallback;
    /** the face (base64) that a check without the network compares with; none: the face this device saw last matched */
    static String offlineFace;

    private CameraView cameraView;
    private TextView tip;
    private boolean checking;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_check);
        mode = getIntent().getIntExtra(MODE, CHECK);
        cameraView = findViewById(R.id.face_camera);
        tip = findViewById(R.id.face_tip);
        if (mode == ENTER) {
            ((Button) findViewById(R.id.face_take)).setText("拍照录入");
        }
        cameraView.setFacing(1);
        cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView view, byte[] data) {
                Bitmap face = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (face == null) {
                    tip.setText("拍照失败，请重试");
                    return;
                }
                checking = true;
                if (mode == OFFLINE) {
                    checkOffline(face);
                    return;
                }
                tip.setText(mode == ENTER ? "正在录入..." : "正在验证...");
                FaceCheckUtils.upLoadImg(FaceCheckActivity.this, face, getIntent().getStringExtra(ORG_ID),
                        getIntent().getStringExtra(ACCOUNT), mode == ENTER ? "AddFaceInfo" : "GetSimilarityScore",
                        result -> runOnUiThread(() -> answer(result, face)));
            }
        });
        findViewById(R.id.face_take).setOnClickListener(v -> {
            if (!checking) {
                cameraView.takePicture();
            }
        });
    }

    private void answer(ResFaceFind result, Bitmap face) {
        if (result == null || mode == ENTER && !result.isIsSuccess()) {
            checking = false;
            tip.setText(mode == ENTER ? "人脸录入失败，请重试" : "人脸验证失败，请重试");
            return;
        }
        if (mode == ENTER) {
            keep(face);
            BaseToastV.getInstance(this).showToastShort("人脸录入成功");
            FaceRegisterBean bean = new FaceRegisterBean();
            bean.setSuccess(true);
            INoFaceCallback back = enterCallback;
            enterCallback = null;
            finish();
            if (back != null) {
                back.onCallBack(bean);
            }
            return;
        }
        double score = score(result);
        double least = getIntent().getDoubleExtra(SIMILARITY, -1);
        least = least > 1 ? least / 100 : least;
        if (least > 0 && score < least) {
            result.setIsSuccess(false);
        }
        if (result.isIsSuccess() && score > Math.max(least, LEAST)) {
            keep(face);
        }
        back(result);
    }

    /** Compares the face with the one handed in, else with the one this device saw last matched. */
    private void checkOffline(Bitmap face) {
        byte[] known = null;
        try {
            known = offlineFace == null ? null : Base64.decode(offlineFace, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // not a picture: the face kept on this device is compared
        }
        Bitmap record = known == null ? null : BitmapFactory.decodeByteArray(known, 0, known.length);
        if (record == null) {
            record = BitmapFactory.decodeFile(kept().getPath());
        }
        if (record == null) {
            checking = false;
            tip.setText("本机无人脸记录，请联网验证");
            return;
        }
        if (likeness(face, record) < LEAST) {
            checking = false;
            tip.setText("人脸验证失败，请重试");
            return;
        }
        ResFaceFind result = new ResFaceFind();
        result.setIsSuccess(true);
        result.setData("offline_data");
        back(result);
    }

    private void back(ResFaceFind result) {
        IFaceStateCallback back = callback;
        callback = null;
        finish();
        if (back != null) {
            back.onCallBack(result);
        }
    }

    private static double score(ResFaceFind result) {
        try {
            FaceCheckReq match = new Gson().fromJson(String.valueOf(result.getData()), FaceCheckReq.class);
            return match == null ? 0 : match.getScore();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** How alike two pictures are (0 to 1): the mean difference of their grey 32x32 thumbnails. */
    static double likeness(Bitmap a, Bitmap b) {
        Bitmap x = Bitmap.createScaledBitmap(a, 32, 32, true);
        Bitmap y = Bitmap.createScaledBitmap(b, 32, 32, true);
        double difference = 0;
        for (int i = 0; i < 32; i++) {
            for (int j = 0; j < 32; j++) {
                difference += Math.abs(grey(x.getPixel(i, j)) - grey(y.getPixel(i, j)));
            }
        }
        return 1 - difference / (32 * 32 * 255);
    }

    private static int grey(int color) {
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    /** The face that this device saw last entered or matched for the user. */
    private File kept() {
        return new File(getFilesDir(), "face_" + ILoginService.getIntance().getAccount() + ".png");
    }

    private void keep(Bitmap face) {
        try (FileOutputStream out = new FileOutputStream(kept())) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // a check without the network then finds no face on this device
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
        INoFaceCallback enter = enterCallback;
        callback = null;
        enterCallback = null;
        super.onBackPressed();
        if (back != null) {
            back.onCallBack(null);
        }
        if (enter != null) {
            enter.onCallBack(new FaceRegisterBean());
        }
    }
}
