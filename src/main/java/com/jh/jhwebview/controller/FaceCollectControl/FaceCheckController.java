/*
 * Starts the face recognition component's face-check screen and reports its result to the web
 * page. onStart reads an org id and a score from a JSON string nested inside the payload. If they
 * are missing it uses an empty org id and -1. It then passes a callback that wraps each result in
 * a FaceModel and posts it through the event bus as a JavaScript call to onFaceCheckState.
 */
package com.jh.jhwebview.controller.FaceCollectControl;

import android.app.Activity;

import com.jh.FaceRecognitionComponentInterface.constants.FaceConstants;
import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.dto.WVBusinessDTO;
import com.jh.jhwebview.event.WebEvent;
import com.jh.util.GsonUtil;

/**
 * @Description: 人脸识别入口
 **/
public class FaceCheckController implements IBusinessDeal {
    @Override
    public void onStart(Activity context, String businessJson, String controllerDTOParam) {
        FaceRecognInterface faceRecognInterface = (FaceRecognInterface) ImplerControl.getInstance().getImpl(FaceConstants.FACERECORD_COMPONENT_NAME, "FaceRecognInterface", null);
        String faceStoreOrgId = "";
        // -1 stays unless the payload gives a positive score, so a score of 0 or below also leaves
        // -1.
        double score = -1;
        // Any parse error is swallowed, and the check still starts with whatever values were set
        // before the error.
        try {
            WVBusinessDTO businessDTO = GsonUtil.parseMessage(businessJson, WVBusinessDTO.class);
            if (businessDTO != null && businessDTO.getBusinessJson() != null) {
                FaceEntryBean bean = GsonUtil.parseMessage(businessDTO.getBusinessJson(), FaceEntryBean.class);
                // The score is read only when an org id is present, so a payload holding just
                // {"score":0.8} still starts the check with -1.
                if (bean != null && bean.getFaceStoreOrgId() != null) {
                    faceStoreOrgId = bean.getFaceStoreOrgId();
                    if (bean.getScore()>0){
                        score = bean.getScore();
                    }
                }
            }
        } catch (Exception e) {

        }
        faceRecognInterface.startFaceCheckActivity(context, faceStoreOrgId,score,
                new IFaceStateCallback() {
                    @Override
                    public void onCallBack(ResFaceFind data) {
                        FaceModel faceModel = new FaceModel();
                        if (data != null) {
                            // State is 1 on success and 0 on failure. When the result is null,
                            // neither state nor data is set before the model is posted.
                            faceModel.setState(data.isIsSuccess() ? 1 : 0);
                            faceModel.setData(data);
                        }
                        postState(faceModel);
                    }
                });
    }

    private void postState(FaceModel faceModel) {
        WebEvent webEvent = new WebEvent();
        // The model is serialized straight into the call's argument, so the page receives it as a
        // JavaScript object literal rather than a quoted string.
        webEvent.setJsToWeb("javascript:onFaceCheckState(" + GsonUtil.format(faceModel) + ")");
        EventControler.getDefault().post(webEvent);
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onDestory() {

    }
}
