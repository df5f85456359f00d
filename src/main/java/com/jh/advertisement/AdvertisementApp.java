/*
 * Starts four ad SDKs and watches activity lifecycles to show a hot-start splash after the app has
 * been in the background for more than an hour. initApp registers the lifecycle callbacks first,
 * then stores this instance in a static field, then posts SDK setup to the main looper; each SDK
 * is skipped when its ConfUtilsKt flag reads true. The callbacks share three fields: mContext
 * holds the latest activity for getNowTopContext, mActivityCount counts visible activities, and
 * mAppStopTimeMillis records when that count last dropped to zero. A start that finds the count at
 * zero checks the elapsed time and may open SplashHotActivity.
 */
package com.jh.advertisement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.beizi.fusion.BeiZis;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.jh.advertisement.activity.SplashHotActivity;
import com.jh.advertisement.util.ConfUtilsKt;
import com.jh.component.AppInit;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.SoftReference;

public class AdvertisementApp implements AppInit {

    private String appId = "";
    /**
     * Static handle to the instance; it stays null until initApp runs.
     */
    public static AdvertisementApp integralAppInit;

    /**
     * A soft reference, so holding the current activity here does not keep it from being
     * reclaimed; get() can then return null.
     */
    public SoftReference<Context> mContext;

    /**
     * A value of zero is read as the app being in the background.
     */
    private int mActivityCount = 0;// 已启动且未停止的Activity个数
    /**
     * Also stamped on the first activity start and again each time the hot splash opens.
     */
    private long mAppStopTimeMillis = 0;//APP退到后台的时间

    /**
     * Set only once, because it is written only while still empty.
     */
    private String firstActivityName = null;//第一进入应用的Activity
    @Override
    public void initApp(Application application, String string) {
        initLifecycle(application);
        integralAppInit = this;
        initAd(application);
    }

    private void initAd(final Application application) {
        Log.e("kkk", "initAd: ");
        // Posting runs the SDK setup on the main thread after the current message, whichever
        // thread calls initApp.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                //倍孜
                if (!ConfUtilsKt.getAD_BEI_ZI_IS_START_INIT()) {
                    BeiZis.init(application, "YOUR_BEIZI_APP_ID");
                }

                //穿山甲
                if (!ConfUtilsKt.getAD_CHUAN_SHAN_JIA_START_INIT()) {
                    // The init result is only logged; start is called whatever it returns.
                    boolean init = TTAdSdk.init(application, buildConfig(application));
                    Log.e("TTAdSdk", "getAD_CHUAN_SHAN_JIA_START_INIT" + init);
                    TTAdSdk.start(new TTAdSdk.Callback() {
                        @Override
                        public void success() {
                            ConfUtilsKt.setAD_CHUAN_SHAN_JIA_START_INIT(false);
                            Log.e("TTAdSdk", "start" );
                        }

                        @Override
                        public void fail(int i, String s) {
                            Log.e("TTAdSdk", "fail---" + i + "===" + s);
                        }
                    });
                }

                //广点通
                if (!ConfUtilsKt.getAD_CHUAN_GDT_START_INIT()) {
                    // GDTAdSdk needs two steps: initialize without starting, then start with a
                    // listener that only logs.
                    GDTAdSdk.initWithoutStart(application, "YOUR_GDT_APP_ID");
                    GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                        @Override
                        public void onStartSuccess() {
                            Log.e("gdt", "onStartSuccess: ");
                        }

                        @Override
                        public void onStartFailed(Exception e) {
                            Log.e("gdt onStartFailed:", "" + e.toString());
                        }
                    });
                }

                //快手
                if (!ConfUtilsKt.getAD_CHUAN_KS_START_INIT()) {
                    initKSSDK(application);
                    startSDK();
                }
            }
        });

    }

    /**
     * Sets up KsAdSDK with init and start callbacks that only log, then calls startSDK.
     */
    public static void initKSSDK(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("kssdk", "init success time: ");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i("kssdk", "init fail code:" + code + "--msg:" + msg);
                    }
                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("kssdk", "start success");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i("kssdk", "start fail msg: " + msg);
                    }
                })
                .build());
        startSDK();

    }

    public static void startSDK() {
        KsAdSDK.start();
    }


    /**
     * The passed context is not read; the config holds only the app id and the controller below.
     */
    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .customController(getTTCustomController())
                .build();
    }

    /**
     * Returns a controller whose five checks all answer false, so the SDK may not use any of these
     * device data sources on its own.
     */
    public static TTCustomController getTTCustomController() {
        return new TTCustomController() {


            /**
             * 是否允许SDK主动使用地理位置信息
             */
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            /**
             * 是否允许SDK主动使用手机硬件参数，如：imei
             */
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            /**
             * 是否允许SDK主动使用ACCESS_WIFI_STATE权限
             */
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            /**
             * 是否允许SDK主动使用WRITE_EXTERNAL_STORAGE权限
             */
            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            /**
             * 是否允许SDK主动使用AndroidId
             */
            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }
        };
    }

    private void initLifecycle(Application application) {
        // The callbacks run on the main thread for every activity in the application and share
        // this object's fields.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // An embedded activity is replaced by its parent, so mContext always points at the
                // outer activity.
                if (activity.getParent() != null) {
                    mContext = new SoftReference(activity.getParent());
                } else {
                    mContext = new SoftReference(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity.getParent() != null) {
                    mContext = new SoftReference(activity.getParent());
                } else {
                    mContext = new SoftReference(activity);
                }

                if (null != activity) {
                    Log.e("zlj", activity.getClass().getName() + "---onActivityStarted");

                    // Only the first activity start ever enters here. Stamping the stop time
                    // stops the cold start from opening the hot splash. On a cold start
                    // mAppStopTimeMillis would otherwise be 0, so the one-hour check below would pass.
                    // InitAcitivity$ is excluded from that check by name instead.
                    if (TextUtils.isEmpty(firstActivityName)) {
                        firstActivityName = activity.getClass().getName();
                        if (firstActivityName.equals("com.jh.startpage.activity.InitAcitivity$")) {
                        } else {
                            mAppStopTimeMillis = System.currentTimeMillis();
                        }
                    }

                    // The SignRecordsMapActivity branch runs the same check as the other branch,
                    // but inside a block synchronized on the callback object.
                    if (activity.getClass().getName().equals("com.jh.wmenucompoent.signrecords.activity.SignRecordsMapActivity")) {
                        synchronized (this) {
                            if (mActivityCount == 0) {
                                // The limit is 1*60*60*1000 = 3,600,000 ms and the test is strict:
                                // a stop at t followed by a start at t+3,600,001 opens the splash,
                                // while a start at exactly t+3,600,000 does not.
                                if (System.currentTimeMillis() - mAppStopTimeMillis > 1 * 60 * 60 * 1000 && !activity.getClass().getName().equals("com.jh.startpage.activity.InitAcitivity$")) {
                                    //APP在后台超过一小时后回到前台，重新开屏
                                    SplashHotActivity.openSplashHotActivity(activity);
                                    // Restamping restarts the one-hour window from the moment the
                                    // splash is opened.
                                    mAppStopTimeMillis = System.currentTimeMillis();
                                    Log.e("zlj", activity.getClass().getName() + "---openSplashHotActivity");
                                }
                            }
                            // The count rises after the check, so within a run of starts only the
                            // first one, made while the count is zero, can open the splash.
                            mActivityCount++;
                        }
                    } else {
                        if (mActivityCount == 0) {
                            // Same rule as the synchronized branch. The InitAcitivity$ exclusion
                            // keeps the launch activity from opening the splash even though its
                            // first start never sets the stamp.
                            if (System.currentTimeMillis() - mAppStopTimeMillis > 1 * 60 * 60 * 1000 && !activity.getClass().getName().equals("com.jh.startpage.activity.InitAcitivity$")) {
                                //APP在后台超过一小时后回到前台，重新开屏
                                SplashHotActivity.openSplashHotActivity(activity);
                                mAppStopTimeMillis = System.currentTimeMillis();
                                Log.e("zlj", activity.getClass().getName() + "---openSplashHotActivity");
                            }
                        }
                        mActivityCount++;
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity.getParent() != null) {
                    mContext = new SoftReference(activity.getParent());
                } else {
                    mContext = new SoftReference(activity);
                }


            }

            @Override
            public void onActivityPaused(Activity activity) {


            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (null != activity) {
                    Log.e("zlj", activity.getClass().getName() + "---onActivityStopped");
                    // A start always comes before the matching stop, so the count returns to zero
                    // only when the last visible activity stops.
                    mActivityCount--;
                    if (mActivityCount == 0) {
                        // This stamp is the baseline for the one-hour check when the next activity
                        // starts.
                        mAppStopTimeMillis = System.currentTimeMillis();
                        Log.e("zlj", activity.getClass().getName() + "---退到后台");
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {


            }
        });
    }

    /**
     * Returns null until initApp has run.
     */
    public static AdvertisementApp getAdvertisementApp() {
        return integralAppInit;
    }

    /**
     * 获取当前的上下文，可能为空，调用时要判空
     */
    public Context getNowTopContext() {
        // Null until the first activity callback sets mContext, and null again once the referenced
        // activity has been reclaimed.
        return mContext == null ? null : mContext.get();
    }
}
