/*
 * Runs the live module's app-start setup. It requests watermark data, registers a message
 * receiver, starts a calendar cache service, resets a 4G flag, and creates the database. It also
 * links user authorization and white-list state to login and logout, and initializes the cloud
 * SDK. Finally, it registers activity lifecycle callbacks. When the main template activity is
 * created, a location config is fetched, and if the config is enabled and location permissions are
 * held, location polling starts. Network results are stored asynchronously in the "mark" and
 * "sp_ad" preference files.
 */
package com.jh.live;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.ad.IVideoViewImpl;
import com.jh.live.auth.LiveAuthUtils;
import com.jh.live.db.DBHelper;
import com.jh.live.livegroup.model.GetWaterListModel;
import com.jh.live.livegroup.model.GetWaterListParams;
import com.jh.live.locationservice.LocationServiceHelper;
import com.jh.live.models.LocationConfigBean;
import com.jh.live.receive.MessageCenterReceiver;
import com.jh.live.utils.ClendarUtils.CacheCalendarServer;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.interfaces.IVideoView;
import com.jh.permission.JHPermission;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.util.SMBCloudSDKLog;

/**
 * LIVE 应用初始化实现类
 */
public class LiveAPPInit implements AppInit {

    @Override
    public void initApp(final Application application, String code) {
        // The request is asynchronous. Its result is written to the "mark" preferences later,
        // after initApp has returned.
        getWaterList(application);
        EventControler.getDefault().register(new MessageCenterReceiver());
        SharedPreferences config = application.getSharedPreferences("storedetail", Context.MODE_PRIVATE);

        Intent intentCS = new Intent(application, CacheCalendarServer.class);
        application.startService(intentCS);

        // isShut4g in "storedetail" is reset to false on every app start, whatever value it had
        // before.
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean("isShut4g", false);
        editor.commit();
        DBHelper dbHelper = new DBHelper(application);

        // A failure to create the database is printed and ignored, so the rest of initialization
        // still runs.
        try {
            dbHelper.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two login callbacks end up registered. This one refreshes authorization and groups, and
        // the one in registerLogin handles white-list state.
        LoginReceiver.registerCallBack(application, new LoginCallback() {

            @Override
            public void loginCancel() {

            }

            @Override
            public void logout(String logoutInfo) {
                LiveAuthUtils.getInstance().clearUserAuth();
            }

            @Override
            public void login(String newBsiId, boolean fromRegister) {
                LiveAuthUtils.getInstance().getUserAuth();
                LiveAuthUtils.getInstance().getGroupsOfUser();
            }
        });
        // If a user is already logged in at startup, authorization and groups are fetched now
        // instead of waiting for a login event.
        if (ILoginService.getIntance().isUserLogin()) {
            LiveAuthUtils.getInstance().getUserAuth();
            LiveAuthUtils.getInstance().getGroupsOfUser();
        }
        registerLogin(application);

        // The SDK context is initialized with the application before logging is turned off and the
        // access key pair is set.
        SMBCloudSDKContext.INSTANCE.init(application);
        SMBCloudSDKLog.setEnableLog(false);
        SMBCloudSDKContext.INSTANCE.setAkSk("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");

        //注册监听
        setBackListener(application);
    }

    /**
     * Asks whether the current user is on the white list. The answer is stored as user_white_list
     * in the "sp_ad" preferences.
     */
    private void requestWhiteList(final Application application) {
        new IVideoViewImpl().requestWList(application, new IVideoView.WListView() {
            @Override
            public void isWListCallBack(boolean isUserInWhiteList) {
                SharedPreferencesUtils.init(application, "sp_ad").putBoolean("user_white_list", isUserInWhiteList);
            }
        });
    }

    private void registerLogin(final Application application) {
        // The white list is queried at startup and again on each login. Logout resets both
        // user_white_list and user_pay to false.
        requestWhiteList(application);
        LoginReceiver.registerCallBack(application, new LoginCallback() {

            @Override
            public void loginCancel() {
            }

            @Override
            public void logout(String logoutInfo) {
                SharedPreferencesUtils.init(application, "sp_ad").putBoolean("user_white_list", false);
                SharedPreferencesUtils.init(application, "sp_ad").put("user_pay", false);
            }

            @Override
            public void login(String newBsiId, boolean fromRegister) {
                requestWhiteList(application);
            }
        });

    }

    //获取水印图片
    private void getWaterList(final Application application) {
        // Only the app id is sent. On success, the whole response model is turned back into JSON
        // and saved under the key "mark". Failures are ignored, which leaves any earlier saved
        // value in place.
        GetWaterListParams params = new GetWaterListParams();
        params.setAppId(AppSystem.getInstance().getAppId());

        HttpRequestUtils.postHttpData(params, HttpUtils.getWaterList(), new ICallBack<GetWaterListModel>() {
            @Override
            public void success(GetWaterListModel getWaterListModel) {
                String s = GsonUtils.format(getWaterListModel);
                SharedPreferencesUtils.init(application, "mark").putString("mark", s);
            }

            @Override
            public void fail(String errorCode, boolean flag) {

            }
        }, GetWaterListModel.class);


    }

    //注册Activity生命周期监听
    private void setBackListener(final Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The activity is matched by its fully qualified class name string. If that
                // activity is renamed or moved, location setup silently stops happening. Each
                // creation of the activity, including a re-creation, sends another config request.
                if (activity.getClass().getName().equals("com.jh.placerTemplate.activity.MainActivity")) {
                    getLocationConfig(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    //获取定位配置
    private void getLocationConfig(final Activity activity) {
        // The URL is built from IdrAddress at call time, not cached.
        String url = AddressConfig.getInstance().getAddress("IdrAddress") + "api/Tool/GetMessageConfig";

        ArrayMap<String, String> paramMap = new ArrayMap<>();
        paramMap.put("appId", AppSystem.getInstance().getAppId());

        NetWorkPostHelper.getInstance().postJsonObject(url, paramMap).enqueue(new GsonResponseHandler<LocationConfigBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, LocationConfigBean bean) {
                // All four conditions must hold before location is considered: the bean is
                // non-null, the request succeeded, content is present, and isOpen is true.
                if (bean != null && bean.isIsSuccess() && bean.getContent() != null && bean.getContent().isIsOpen()) {
                    String[] permissions = new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION};
                    // When the permission check fails, nothing starts and this code makes no
                    // retry.
                    if (JHPermission.getInstance(activity).checkPermission(permissions)) {
                        // The activity is bound with the server's polling time before
                        // startLocation is called, in that order.
                        LocationServiceHelper.getInstance().bindActivity(activity, bean.getContent().getPollingTime());
                        LocationServiceHelper.getInstance().startLocation();
                    }
                }
            }
        });
    }
}
