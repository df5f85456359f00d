// The face component ("FaceRecognition"): the face check screen. Entering a face, the face
// login, the identity check without a face record and the checks without a picture are screens
// and services that this program lacks: they say so and report no result.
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
        FaceCheckActivity.callback = callback;
        Intent intent = new Intent(context, FaceCheckActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, String account, IFaceStateCallback callback) {
        startFaceCheckActivity(context, callback);
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, String account, double similarityDegree, IFaceStateCallback callback) {
        startFaceCheckActivity(context, callback);
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, double similarityDegree, IFaceStateCallback callback) {
        startFaceCheckActivity(context, callback);
    }

    @Override
    public void startFaceCheckActivity(Context context, String userId, IFaceStateCallback callback) {
        startFaceCheckActivity(context, callback);
    }

    @Override
    public void startFaceIdentityActivity(Context context, String userId) {
        startFaceCheckActivity(context, null);
    }

    @Override
    public void startFaceRocognitionActivity(Context context, IFaceStateCallback callback) {
        missing(context, callback);
    }

    @Override
    public void startFaceRocognitionActivity(Context context, String companyDomain, IFaceStateCallback callback) {
        missing(context, callback);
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
        missing(context, callback);
    }

    @Override
    public void startNonFaceIdentityActivity(Activity activity) {
        missing(activity, null);
    }

    @Override
    public void startNonFaceIdentityActivity(Activity activity, INoFaceCallback callback) {
        missing(activity, null);
    }

    @Override
    public void startNonFaceIdentityActivity(Activity activity, String verifyType, String processId, INoFaceCallback callback) {
        missing(activity, null);
    }

    @Override
    public void httpCheckFace(String companyName, String userID, String srcBase64, IFaceStateCallback callback) {
        missing(AppSystem.getInstance().getContext(), callback);
    }

    @Override
    public void httpFindFace(String companyName, String account, IFaceStateCallback callback) {
        missing(AppSystem.getInstance().getContext(), callback);
    }

    private static void missing(Context context, IFaceStateCallback callback) {
        BaseToastV.getInstance(context).showToastShort("未集成人脸录入功能");
        if (callback != null) {
            callback.onCallBack(null);
        }
    }
}
