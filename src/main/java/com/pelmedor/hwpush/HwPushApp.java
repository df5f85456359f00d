/*
 * Sets up vendor push SDKs when the application starts, but only in the app's main process.
 * Startup initializes the igexin SDK, requests a Huawei token, registers event handlers and
 * initializes the OPPO and vivo SDKs where the device supports them. Registration with OPPO and
 * vivo waits until a LoginSuccessEvent reaches onEventMainThread; each vendor registration id is
 * then posted to the server together with the app id and user id. A logout listener unregisters
 * from both vendors again. The application reference, stored first in initApp, is shared by every
 * later callback.
 */
package com.pelmedor.hwpush;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.android.pushagent.api.PushManager;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.DoAfterLogout;
import com.jh.common.login.ILoginService;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.common.messagecenter.IMessageHandler;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.util.LogUtil;
import com.pelmedor.hwpush.googlepush.GTServiceImpl;
import com.pelmedor.hwpush.oppo.OppoPushInfo;
import com.pelmedor.hwpush.oppo.OppoUploadRequest;
import com.pelmedor.hwpush.oppo.OppoUploadResponse;
import com.pelmedor.hwpush.vivo.VivoUploadRequest;
import com.pelmedor.hwpush.vivo.VivoUploadResponse;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.zx.sdk.api.ZXManager;

import java.util.List;

public class HwPushApp implements AppInit, IMessageHandler {

    /**
     * Assigned at the top of initApp and read by shouldInit, the SDK calls and the login handler;
     * it stays null until initApp runs.
     */
    private Application application;
    /**
     * Holds the OPPO result callback built in oppoRegister; each login replaces it with a new
     * instance.
     */
    private ICallBackResultService iCallBackResultService;

    @Override
    public void initApp(Application application, String s) {
        // Must be stored before shouldInit, which reads the activity manager and package name from
        // this field.
        this.application = application;

        // Secondary processes of the same app skip all push setup, so SDKs and event handlers are
        // set up once, in the main process.
        if (shouldInit()) {

            initGooglePush();
            // This PushManager is the Huawei pushagent class, not the igexin PushManager used in
            // initGooglePush.
            PushManager.requestToken(application);
            EventControler.getDefault().register(new HwServiceImpl());
            EventControler.getDefault().register(new GTServiceImpl());
            LogUtil.println(MyReceiver.class.getName() + "             initApp " + "注册华为推送 ：" + "     ");
            processInitVo(application);
            // Registering this instance is what lets onEventMainThread receive LoginSuccessEvent
            // and start OPPO and vivo registration.
            EventControler.getDefault().register(this);
            // Installs the logout listener once per start; it undoes the registrations made after
            // login.
            exitLogin(application);
        }
    }

    private void initGooglePush() {
        Log.d("devuser", "zx version  = " + ZXManager.getVersion());
        Log.d("devuser", "initializing sdk...");
        com.igexin.sdk.PushManager.getInstance().preInit(application.getApplicationContext());
        com.igexin.sdk.PushManager.getInstance().initialize(this.application.getApplicationContext());
    }

    /**
     * The listener checks support again for each vendor, so unregister and deleteRegid are only
     * called on devices whose SDK reports support.
     */
    private static void exitLogin(Application application) {
        DoAfterLogout listener = new DoAfterLogout() {
            @Override
            public void doAfterLogout() {
                if (HeytapPushManager.isSupportPush(application)) {
                    HeytapPushManager.unRegister();
                    LogUtil.println("oppo     " + "initApp " + "取消注册了oppo");
                }

                if (PushClient.getInstance(application).isSupport()) {
                    // The state code passed back by deleteRegid is only logged; no retry is made.
                    PushClient.getInstance(application).deleteRegid(new IPushActionListener() {
                        @Override
                        public void onStateChanged(int i) {
                            LogUtil.println("vivo     " + "initApp " + "删除了注册了vivo  " + i);
                        }
                    });
                }
            }
        };
        ILoginService.getIntance().registerLogoutListener(listener);
    }


    /**
     * 初始化各家推送
     *
     * @param application
     */
    private void processInitVo(Application application) {
        // 判断是否支持oppo推送
        if (HeytapPushManager.isSupportPush(application)) {
            LogUtil.println("oppo      " + "支持oppo");
            // Only initializes the SDK here; the actual registration happens later in oppoRegister
            // after login.
            oppoPushInit(application);
        } else {
            LogUtil.println("oppo      " + "不支持oppo");
        }
        // 判断是否支持vivo推送
        if (PushClient.getInstance(application).isSupport()) {
            LogUtil.println("vivo      " + "支持vivo");
            vivoPushInit(application);
        } else {
            LogUtil.println("vivo     " + "不支持vivo");
        }
    }

    /**
     * vivo推送的初始化配置
     *
     * @param application
     */
    private void vivoPushInit(Application application) {
        try {
            // The config marks the privacy statement as agreed before initialize; a
            // VivoPushException is printed and startup carries on.
            PushConfig pushConfig = new PushConfig.Builder()
                    .agreePrivacyStatement(true).build();
            PushClient.getInstance(application).initialize(pushConfig);
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a chain of callbacks: turnOnPush, then on state 0 getRegId, then on success an HTTP
     * upload of the regId; any other state or a query failure ends the chain without an upload.
     */
    private static void vivoRegister(Application application) {
        // 打开push开关
        PushClient.getInstance(application).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtil.println("vivo          state= " + state);
                // 打开push状态，0代表成功
                if (state == 0) {
                    // 获取regid
                    PushClient.getInstance(application).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            LogUtil.println("vivo                  " + "initApp " + "注册vivo推送 ：     " + regId);
                            Log.e("vivo","             " + "initApp " + "注册vivo推送 ：     " + regId);
                            // The request carries deviceType "6", the app id, the current user id
                            // and the regId; success and failure of the post are not acted on.
                            VivoUploadRequest request = new VivoUploadRequest();
                            request.appId = AppSystem.getInstance().getAppConfigAppId();
                            request.userId = ContextDTO.getUserId();
                            request.deviceType = "6";
                            request.regId = regId;
                            HttpRequestUtils.postHttpData(request, HttpUrls.getVivoUploadUrl(), new ICallBack<VivoUploadResponse>() {
                                @Override
                                public void success(VivoUploadResponse result) {

                                }

                                @Override
                                public void fail(String s, boolean b) {

                                }
                            }, VivoUploadResponse.class);
                        }

                        @Override
                        public void onFail(Integer integer) {

                        }
                    });

                }

            }
        });
    }

    /**
     * oppo推送的初始化配置
     *
     * @param application
     */
    private void oppoPushInit(Application application) {
        try {
            // Any exception from init is caught so a failing OPPO SDK cannot stop the rest of
            // initApp.
            HeytapPushManager.init(application, true);
        } catch (Exception e) {

        }
    }

    /**
     * 注册推送
     */
    private void oppoRegister(Application application) {

        // Only onRegister and onError do anything; the other callbacks are left empty.
        iCallBackResultService = new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerID, String errMsg, String appData) {
                LogUtil.println("oppo                  " + "initApp " + "注册oppo推送 ：     " + registerID);
                Log.e("oppo","             " + "initApp " + "注册oppo推送 ：     " + registerID);
                // An empty or null registerID skips the upload, so the server never receives a
                // blank id from this path.
                if (!TextUtils.isEmpty(registerID)) {
                    OppoUploadRequest request = new OppoUploadRequest();
                    request.appId = AppSystem.getInstance().getAppConfigAppId();
                    request.userId = ContextDTO.getUserId();
                    // OPPO uploads use deviceType "5", unlike the "6" used for vivo.
                    request.deviceType = "5";
                    request.regId = registerID;
                    HttpRequestUtils.postHttpData(request, HttpUrls.getOppoUploadUrl(), new ICallBack<OppoUploadResponse>() {
                        @Override
                        public void success(OppoUploadResponse result) {

                        }

                        @Override
                        public void fail(String s, boolean b) {

                        }
                    }, OppoUploadResponse.class);
                }

            }

            @Override
            public void onUnRegister(int i, String s, String s1) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onError(int responseCode, String registerID, String packageName, String errMsg) {
                // Errors are logged with code, id, package and message and are not retried.
                LogUtil.println("oppo                  " + "initApp " + "注册oppo推送 ：     " + responseCode + "     " + registerID + "     " + packageName + "     " + errMsg);
            }

            @Override
            public void onSetPushTime(int i, String s) {

            }
        };
        // App key and secret come from OppoPushInfo; the result arrives asynchronously in
        // onRegister.
        HeytapPushManager.register(application, OppoPushInfo.getRegisterInfo().getAppKey(), OppoPushInfo.getRegisterInfo().getAppSecret(), iCallBackResultService);
    }


    /**
     * Returns true only when some running process has this process's pid and a name equal to the
     * package name; for example a process named "pkg:push" fails the name check and returns false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = application.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 登录以后
     *
     * @param loginSuccessEvent 登录成功事件
     */
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        // Both calls only start asynchronous registration; their uploads may finish in either
        // order.
        oppoRegister(application);
        vivoRegister(application);
    }

    @Override
    public void handleMessage(long l) {

    }

    @Override
    public void handleMessage(MessagePacket messagePacket) {

    }

}
