// The capture component (component "MonitorVideoConstant"): opens the capture screen, which takes a
// photo through the camera stand-in com.google.android.cameraview.CameraView. Nothing real is
// recorded: the picture is the one that a run or test gave the stand-in. Videos go to the recording
// screen RecordedActivity.
package com.jh.monitorvideo;

import android.content.Context;
import android.content.Intent;

import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.MFiveVideoCallBack;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.business.bean.BusinessMostDto;
import com.jh.monitorvideointerface.business.bean.BussnessMostCallDto;
import com.jh.monitorvideointerface.interpackage.IVideoUtils;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;
import com.jh.video.activity.RecordedActivity;
import com.jh.video.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MonitorVideoImpl implements MonitorVideoInterface {
    /** the caller of the capture screen that is open */
    static OnFiveVideoBack callBack;

    @Override
    public void startRecodeVideo(Context context, FiveVideoStartParam startParam, OnFiveVideoBack callBack) {
        startRecodeVideo(context, startParam, null, callBack);
    }

    @Override
    public void startRecodeVideo(Context context, FiveVideoStartParam startParam, String from, OnFiveVideoBack callBack) {
        MonitorVideoImpl.callBack = callBack;
        Intent intent = new Intent(context, MonitorVideoCaptureActivity.class);
        // a video (any mode but photo only) goes to the recording screen, which hands back through its preview
        if (startParam != null && startParam.getFiveMode() != FiveVideoStartParam.MODE_SHORT_ONLYTAKEPHOTO) {
            MFiveVideoCallBack.getInstance().setOnFiveVideoBack(callBack);
            intent.setClass(context, RecordedActivity.class);
        }
        intent.putExtra(MonitorVideoCaptureActivity.START_PARAM, startParam);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Several points' photos: the capture screen takes one picture, answered for each business of the dto. */
    @Override
    public void startMostRecodeVideo(Context context, BusinessMostDto dto, OnFiveVideoBack callBack) {
        FiveVideoStartParam param = new FiveVideoStartParam();
        param.setFiveMode(FiveVideoStartParam.MODE_SHORT_ONLYTAKEPHOTO);
        startRecodeVideo(context, param, null, new OnFiveVideoBack() {
            @Override
            public void setOnFiveVideoBack(FiveVideoReturnParam returnParam) {
                if (returnParam.isSuccess() && dto.getBusinessArr() != null) {
                    List<BussnessMostCallDto> photos = new ArrayList<>();
                    for (String business : dto.getBusinessArr()) {
                        BussnessMostCallDto photo = new BussnessMostCallDto();
                        photo.setBusiness(business);
                        photo.setFileUrl(returnParam.getPictureModel().getHttpAfterUrl());
                        photos.add(photo);
                    }
                    returnParam.setBussnessMostCallDtos(photos);
                }
                callBack.setOnFiveVideoBack(returnParam);
            }

            @Override
            public void setBottomRightBack() {
                callBack.setBottomRightBack();
            }
        });
    }

    @Override
    public IVideoUtils getVideoUtils() {
        return BitmapUtils::getVideoFirstBp;
    }
}
