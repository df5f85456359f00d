/*
 * Hooks into app start-up to prompt logged-in users of two particular app ids to update their
 * password. initApp registers the instance for events and installs activity lifecycle callbacks.
 * When the placer template main activity resumes, a request goes to the CBC user service, and a
 * positive answer shows a tip dialog whose confirm button opens AccountSetPasswordActivity. The
 * isRequest flag is shared between the lifecycle callback and the login event handler, and limits
 * the request to once per login.
 */
package com.jh;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.jh.accountmanager.AccountSetPasswordActivity;
import com.jh.bean.DeterminePasswordStrengthBean;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.component.AppInit;
import com.jh.dialog.PasswordStrengthTipDialog;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.system.application.AppSystem;

public class AccountManagerApp implements AppInit {
    /**
     * True once the check has been sent, and it stays true whatever the reply, including failure,
     * until a LoginSuccessEvent clears it.
     */
    private boolean isRequest = false;
    @Override
    public void initApp(Application application, String s) {
        // Registering this instance is what connects onEventMainThread to the login events that
        // reset isRequest.
        EventControler.getDefault().register(this);
        setBackListener(application);
    }

    private void setBackListener(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Matches the activity by its class name string, so this class needs no
                // compile-time reference to it. All four conditions must hold, and the app id must
                // equal one of the two listed values.
                if (activity.getClass().getName().equals("com.jh.placerTemplate.activity.MainActivity")
                        && !isRequest
                        && ILoginService.getIntance().isUserLogin()
                        && ("ebe984af-9aee-4d5f-a8d9-8d2149d79128".equals(AppSystem.getInstance().getAppId())
                                || "85370ec6-7663-4080-abef-3522cadd4516".equals(AppSystem.getInstance().getAppId()))) {
                    determinePasswordStrength(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void determinePasswordStrength(Activity activity) {
        // Set before the asynchronous request, so resumes that happen while it is pending do not
        // send it again.
        isRequest = true;
        Log.e("zzzzzzz", activity.getClass().getName());
        String url = AddressConfig.getInstance().getAddress("CBCAddress")
                + "Pelmedor.AMP.CBC.SV.UserSV.svc/GetUserBeforeSep";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userId", ILoginService.getIntance().getLoginUserId());
        HttpRequestUtils.postHttpData(arrayMap, url, new ICallBack<DeterminePasswordStrengthBean>() {
            @Override
            public void success(DeterminePasswordStrengthBean determinePasswordStrengthBean) {
                // Only a reply with IsSuccess true shows the dialog. A false reply or a failure
                // leaves the user on the main activity with nothing shown.
                if (determinePasswordStrengthBean.getIsSuccess()) {
                    PasswordStrengthTipDialog dialog = new PasswordStrengthTipDialog(activity) {
                        @Override
                        public void onSureClick() {
                            AccountSetPasswordActivity.start(activity);
                        }
                    };
                    dialog.show();
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {

            }
        }, DeterminePasswordStrengthBean.class);
    }

    /**
     * Clears the flag on each login success, so the next resume of the main activity checks the
     * newly logged-in user.
     */
    public void onEventMainThread(final LoginSuccessEvent event) {
        isRequest = false;
    }
}
