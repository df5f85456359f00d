/*
 * Keeps one listener registration with the location component and posts each good fix to the
 * work-track service. startLocation has no effect until bindActivity has supplied a context. Start
 * and stop toggle isOpenLocation, so repeated calls register or unregister the listener only once.
 * Each fix goes from the listener through a callback that drops error fixes, and report sends the
 * coordinates with the app id, user id and device time, ignoring the result.
 */
package com.jh.wmenucompoent.locationservice.helper;

import android.content.Context;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.wmenucompoent.locationservice.bean.LocationInfoBean;
import com.jh.wmenucompoent.locationservice.inter.LocationInfoCallBack;
import com.jh.wmenucompoent.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Locates the device while started and reports each good fix as a point of the user's work track.
 */
public class LocationServiceHelper {
    /**
     * The instance is created eagerly, so all callers share one flag and one listener.
     */
    private static final LocationServiceHelper INSTANCE = new LocationServiceHelper();

    private Context mContext;
    private boolean isOpenLocation;

    /**
     * Drops fixes whose error code is not 0, such as the -1 fixes built in onError.
     */
    private final LocationInfoCallBack callBack = new LocationInfoCallBack() {
        @Override
        public void onLocationChanged(LocationInfoBean locationBean) {
            if (locationBean.getErrorCode() == 0) {
                report(locationBean);
            }
        }
    };

    private final JHLocationListener listener = new JHLocationListener() {
        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
            // Every delivered fix is wrapped with error code 0. isChanged is not checked, so an
            // unchanged position is still reported.
            callBack.onLocationChanged(new LocationInfoBean(0, locationInfo.getLongitude(), locationInfo.getLatitude()));
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            // The error strings are dropped. Code -1 makes the callback skip the report.
            callBack.onLocationChanged(new LocationInfoBean(-1, 0, 0));
        }

        @Override
        public void onComponentNotExisted() {
        }
    };

    public static LocationServiceHelper getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Context context) {
        // Keeps the application context, not the given one, so the singleton holds no reference to
        // an activity.
        mContext = context.getApplicationContext();
    }

    public boolean isOpenLocation() {
        return isOpenLocation;
    }

    public void startLocation() {
        // Without a bound context this returns silently and the flag stays false.
        if (isOpenLocation || mContext == null) {
            return;
        }
        isOpenLocation = true;
        LocationUtils.getInstance().registerListener(mContext, listener);
    }

    public void stopLocation() {
        if (!isOpenLocation) {
            return;
        }
        isOpenLocation = false;
        LocationUtils.getInstance().unregisterListener(listener);
    }

    private void report(LocationInfoBean location) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", AppSystem.getInstance().getAppId());
        params.put("userId", ContextDTO.getCurrentUserId());
        params.put("longitude", location.getLongitude());
        params.put("latitude", location.getLatitude());
        // time is the device clock in milliseconds when the report is sent, not the time of the
        // fix.
        params.put("time", System.currentTimeMillis());
        HttpRequestUtils.postHttpData(params, HttpUtils.getWorkListAddress() + "noa/api/workFootMark/saveTrajectory", new ICallBack<String>() {
            @Override
            public void success(String result) {
            }

            @Override
            public void fail(String error, boolean isNoNetwork) {
            }
        }, String.class);
    }
}
