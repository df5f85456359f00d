// The face component ("FaceRecognition"): the face check screen, for the user or for the org and
// account asked, with a least similarity; the face entry of a user without a face record; the
// check without the network; the face recognition of an org. Entering a face with its own
// screens, the face login and the checks without a picture are screens and services that this
// program lacks: they say so and report no result.
package com.jh.FaceRecognitionComponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.INoFaceCallback;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;

public class FaceRecognImpl implements FaceRecognInterface {

    @Override
    public void startFaceCheckActivity(Context context, IFaceStateCallback callback) {
        startFaceCheckActivity(context, null, null, -1, callback);
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, String account, IFaceStateCallback callback) {
        startFaceCheckActivity(context, userId, account, -1, callback);
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, String account, double similarityDegree, IFaceStateCallback callback) {
        FaceCheckActivity.callback = callback;
        open(context, new Intent(context, FaceCheckActivity.class).putExtra(FaceCheckActivity.ORG_ID, userId)
                .putExtra(FaceCheckActivity.ACCOUNT, account).putExtra(FaceCheckActivity.SIMILARITY, similarityDegree));
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, double similarityDegree, IFaceStateCallback callback) {
        startFaceCheckActivity(context, userId, null, similarityDegree, callback);
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, IFaceStateCallback callback) {
        startFaceCheckActivity(context, userId, null, -1, callback);
    }

    @Override
    public void startFaceIdentityActivity(Context context, String userId) {
        startFaceCheckActivity(context, userId, (IFaceStateCallback) null);
    }

    @Override
    public void startFaceRocognitionActivity(Context context, IFaceStateCallback callback) {
        startFaceRocognitionActivity(context, null, callback);
    }

    /** Recognises the user's face among the org's: the check tells the user whether it passed. */
    @Override
    public void startFaceRocognitionActivity(Context context, String companyDomain, IFaceStateCallback callback) {
        startFaceCheckActivity(context, companyDomain, null, 70, result -> {
            if (result != null) {
                BaseToastV.getInstance(context).showToastShort(result.isIsSuccess() ? "人脸识别成功" : "人脸识别失败");
            }
            if (callback != null) {
                callback.onCallBack(result);
            }
        });
    }

    @Override
    public void alertFaceEnteringView(Activity context, String companyName, IFaceStateCallback callback) {
        missing(context, callback);
    }

    @Override
    public void startFacEenteringActivity(Activity context, String account, IFaceStateCallback callback) {
        missing(context, callback);
    }

    @Override
    public void startFaceCheckActivityWithNoNet(Context context, String srcBase64, IFaceStateCallback callback) {
        FaceCheckActivity.callback = callback;
        FaceCheckActivity.offlineFace = srcBase64;
        open(context, new Intent(context, FaceCheckActivity.class).putExtra(FaceCheckActivity.MODE, FaceCheckActivity.OFFLINE));
    }

    @Override
    public void startNonFaceIdentityActivity(Activity activity) {
        startNonFaceIdentityActivity(activity, null);
    }

    /** Enters the user's face (the camera's picture) with the face service as the user's face record. */
    @Override
    public void startNonFaceIdentityActivity(Activity activity, INoFaceCallback callback) {
        FaceCheckActivity.enterCallback = callback;
        open(activity, new Intent(activity, FaceCheckActivity.class).putExtra(FaceCheckActivity.MODE, FaceCheckActivity.ENTER));
    }

    @Override
    public void startNonFaceIdentityActivity(Activity activity, String verifyType, String processId, INoFaceCallback callback) {
        startNonFaceIdentityActivity(activity, callback);
    }

    @Override
    public void httpCheckFace(String companyName, String userID, String srcBase64, IFaceStateCallback callback) {
        missing(AppSystem.getInstance().getContext(), callback);
    }

    @Override
    public void httpFindFace(String companyName, String account, IFaceStateCallback callback) {
        missing(AppSystem.getInstance().getContext(), callback);
    }

    private static void open(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void missing(Context context, IFaceStateCallback callback) {
        BaseToastV.getInstance(context).showToastShort("未集成人脸录入功能");
        if (callback != null) {
            callback.onCallBack(null);
        }
    }
}
