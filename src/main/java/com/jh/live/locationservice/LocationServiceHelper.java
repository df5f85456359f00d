/*
 * Keeps one process-wide location session that posts each successful fix to a server. It starts a
 * foreground service while the app is in the background and locating is on. bindActivity must run
 * first: it stores the application context, builds the service intent, registers a process
 * lifecycle observer and gives AMapHelper a callback that posts coordinates. The four boolean
 * flags are shared by the start, pause, restart, stop and destroy methods and the lifecycle
 * callbacks, which use them to decide whether to run the service or to pause locating.
 */
package com.jh.live.locationservice;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;

/**
 * 定位操作类
 *   单例模式初始化
 *   绑定全局唯一context
 */
public class LocationServiceHelper {

    /**
     * The holder class delays creating the instance until the first getInstance call, and the JVM
     * initializes it once.
     */
    private static class SingletonHolder {
        private static final LocationServiceHelper INSTANCE = new LocationServiceHelper();
    }

    private LocationServiceHelper() {
        mAMapHelper = AMapHelper.getInstance();
    }

    public static LocationServiceHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AMapHelper mAMapHelper;
    private Context mContext;
    private Intent serviceIntent;
    /**
     * isOpenLocation means locating is running, and isOpenLocationNotify means the foreground
     * service was started. isPaused marks locating stopped by pauseLocation, which reStartLocation
     * may resume; stopLocation and destroyLocation clear it.
     */
    private boolean isOpenLocation = false;
    private boolean isOpenLocationNotify = false;
    private boolean isBackground = false;
    private boolean isPaused = false;
    private int mIntervalTime = 15;//默认上报时间


    /**
     * 绑定context
     *
     * @param context
     * @param intervalTime
     */
    public void bindActivity(Context context, int intervalTime) {
        // Only the first call binds; later calls are ignored, even if they pass another interval.
        if (mContext != null) {
            return;
        }
        mIntervalTime = intervalTime;
        mContext = context.getApplicationContext();
        serviceIntent = new Intent();
        serviceIntent.setClass(mContext, LocationForegroundService.class);
        initLifeCycle();

        mAMapHelper.initLocation(mContext, mIntervalTime, new LocationInfoCallBack() {
            @Override
            public synchronized void onLocationChanged(LocationInfoBean locationInfo) {
                Log.e("LocationServiceHelper", locationInfo.toString());
                // A nonzero error code marks a failed fix, which is dropped without a request.
                if (locationInfo != null && locationInfo.getErrorCode() != 0) {
                    Log.e("LocationServiceHelper", "定位失败、error");
                    //定位失败
                    return;
                }

                notifyInfo(locationInfo.getLongitude(), locationInfo.getLatitude());

            }
        });
    }


    private void notifyInfo(double longitude, double latitude) {


        String address = AddressConfig.getInstance().getAddress("PatrolStoreAddress");
        // The configured base and the fixed path are joined with no separator added.
        String url = address + "api/WinWin/UnStandardNearStoreNotify";

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("appId", AppSystem.getInstance().getAppId());
        params.put("userId", ILoginService.getIntance().getLoginUserId());
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // Posts appId, userId and both coordinates as JSON; a success body is only logged, and
        // failures are ignored.
        NetWorkPostHelper.getInstance().postJsonObject(url, params)
                .enqueue(new GsonResponseHandler<String>() {
                    @Override
                    public void onSuccess(int statusCode, String responseObject) {

                        Log.e("updateAddress", responseObject);
                    }

                    @Override
                    public void onFailure(int statusCode, String error) {

                    }
                });
    }

    private void initLifeCycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifeCycleChecker() {
            @Override
            public void onAppBackground() {
                Log.e("LifeCycleChecker", "后台");
                isBackground = true;
                //开启前台服务
                if (serviceIntent != null && isOpenLocation && !isOpenLocationNotify) {
                    mContext.startForegroundService(serviceIntent);
                    isOpenLocationNotify = true;
                }
                if (!isOpenLocationNotify) {
                    pauseLocation();
                }
            }


            @Override
            public void onAppForeground() {
                Log.e("LifeCycleChecker", "前台");
                isBackground = false;
                //关闭前台服务
                if (serviceIntent != null && isOpenLocationNotify) {
                    mContext.stopService(serviceIntent);
                    isOpenLocationNotify = false;
                }
                reStartLocation();
            }
        });
    }

    public void startLocation() {
        Log.e("LocationServiceHelper", "定位开始");
        // Repeated starts do nothing. Starting while in the background also starts the service,
        // because onAppBackground has already run.
        if (isOpenLocation) {
            return;
        }
        mAMapHelper.startLocation();
        isOpenLocation = true;
        if (serviceIntent != null && !isOpenLocationNotify && isBackground) {
            mContext.startForegroundService(serviceIntent);
            isOpenLocationNotify = true;
        }
    }

    public void reStartLocation() {
        Log.e("LocationServiceHelper", "恢复定位重新开始reStartLocation");
        // Runs only when locating was paused and is not running, so a stopLocation made while in
        // the background keeps it off after return.
        if (isOpenLocation || !isPaused) {
            return;
        }
        if (mAMapHelper != null) {
            mAMapHelper.startLocation();
            isOpenLocation = true;
            isPaused = false;
        }
    }

    public void stopLocation() {
        Log.e("LocationServiceHelper", "定位结束");
        isPaused = false;
        if (!isOpenLocation) {
            return;
        }
        mAMapHelper.stopLocation();
        isOpenLocation = false;
        if (serviceIntent != null && isOpenLocationNotify) {
            mContext.stopService(serviceIntent);
            isOpenLocationNotify = false;
        }
    }

    /**
     * Unlike stopLocation, this leaves the service alone and sets isPaused.
     */
    public void pauseLocation() {
        Log.e("LocationServiceHelper", "定位结束");
        if (!isOpenLocation) {
            return;
        }
        if (mAMapHelper != null) {
            mAMapHelper.stopLocation();
            isOpenLocation = false;
            isPaused = true;
        }

    }

    /**
     * mContext stays set and the observer stays registered, so bindActivity will not rebind after
     * this.
     */
    public void destroyLocation() {
        mAMapHelper.destroyLocation();
        isOpenLocation = false;
        isPaused = false;
        if (serviceIntent != null && isOpenLocationNotify) {
            mContext.stopService(serviceIntent);
            isOpenLocationNotify = false;
        }
    }

}
