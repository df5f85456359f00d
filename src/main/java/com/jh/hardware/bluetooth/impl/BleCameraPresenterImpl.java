/*
 * Triggers the camera view's photo capture after a delay on the main thread and posts the driver's
 * check actions to the server. startTask arms one delayed run of photoTask on a main-looper
 * Handler, stopTask removes it, and photoTask only forwards to view.takePhoto. reportAction builds
 * its request from the login, the screen's intent, the organisation and the saved store, and posts
 * it without acting on the reply.
 */
package com.jh.hardware.bluetooth.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jh.common.bean.ContextDTO;
import com.jh.hardware.bluetooth.model.BleMapResponse;
import com.jh.hardware.bluetooth.model.BlePhotographRequest;
import com.jh.hardware.bluetooth.presenter.IBleCameraPresenter;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.hardware.bluetooth.view.ICameraView;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;

/**
 * While its task runs, asks the camera screen for a face photo once a period; reports the
 * driver's pause (0) and resume (1) of the check to the server.
 */
public class BleCameraPresenterImpl implements IBleCameraPresenter {
    /**
     * 60 * 1000 ms, so the photo is taken one minute after startTask.
     */
    private static final long PHOTO_PERIOD = 60 * 1000;

    private final ICameraView view;
    /**
     * Bound to the main looper so that view.takePhoto runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable photoTask = new Runnable() {
        @Override
        public void run() {
            takePhoto();
        }
    };

    public BleCameraPresenterImpl(ICameraView view) {
        this.view = view;
    }

    @Override
    public void takePhoto() {
        view.takePhoto();
    }

    @Override
    public void startTask(FragmentActivity activity) {
        // Removing first leaves at most one pending run and restarts the full minute when
        // startTask is called again.
        handler.removeCallbacks(photoTask);
        handler.postDelayed(photoTask, PHOTO_PERIOD);
    }

    @Override
    public void stopTask(FragmentActivity activity) {
        handler.removeCallbacks(photoTask);
    }

    public void reportAction(FragmentActivity activity, int type) {
        BlePhotographRequest request = new BlePhotographRequest();
        request.UserId = ContextDTO.getInstance().getLoginUserID();
        // Null when the activity was started without a CarId extra.
        request.CarId = activity.getIntent().getStringExtra("CarId");
        request.OrgId = AppCommonParamUtils.getOrgId();
        request.StoreId = JHSharedPreferencesUtils.init(activity).getString("PageStoreId");
        request.Type = type;
        request.AppId = AppSystem.getInstance().getAppId();
        // Both callbacks are empty; the reply changes no state here.
        HttpRequestUtils.postHttpData(request, BleHttpUtil.getParking(), new ICallBack<BleMapResponse>() {
            @Override
            public void success(BleMapResponse result) {
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
            }
        }, BleMapResponse.class);
    }
}
