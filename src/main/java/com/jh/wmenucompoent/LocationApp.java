/*
 * Initialisation hook that ties location features to login state and to the host's main screen. On
 * init it registers lifecycle callbacks, subscribes to the event controller and installs a logout
 * listener. On logout that listener withdraws the saved location-service consent and clears
 * delayed trajectory work. The callbacks request location time info when the main activity is
 * created, and again on resume after a login, for three configured app ids only. isLoginAgainEvent
 * is the shared flag: the login-success handler sets it and the resume callback consumes it.
 */
package com.jh.wmenucompoent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jh.common.application.PublicApplication;
import com.jh.common.login.DoAfterLogout;
import com.jh.common.login.ILoginService;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.system.application.AppSystem;
import com.jh.wmenucompoent.locationservice.helper.AuthorityHelper;
import com.jh.wmenucompoent.locationservice.helper.RealTimeTrajectoryHelper;
import com.jh.wmenucompoent.locationservice.helper.RequestHelper;

public class LocationApp implements AppInit {
    /**
     * True from a login success until the next main-screen resume under a matching app id.
     */
    private boolean isLoginAgainEvent = false;

    @Override
    public void initApp(Application application, String initParam) {
        setBackListener(application);
        // Subscribes this object to the event controller so the login handler at the bottom can be
        // delivered.
        EventControler.getDefault().register(this);
        DoAfterLogout logoutListener = new DoAfterLogout() {

            @Override
            public void doAfterLogout() {
                AuthorityHelper.saveAgreeOpenLocationServiceStatus(false);
                RealTimeTrajectoryHelper.clearDelay(PublicApplication.getInstance());
            }

        };
        ILoginService.getIntance().registerLogoutListener(logoutListener);
    }

    private void setBackListener(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Matching is by the exact class name string, so any other activity, a subclass
                // included, is ignored.
                if (activity.getClass().getName().equals("com.jh.placerTemplate.activity.MainActivity")) {
                    if ("APP_ID_PLACEHOLDER_1".equals(AppSystem.getInstance().getAppConfigAppId())
                            || "APP_ID_PLACEHOLDER_2".equals(AppSystem.getInstance().getAppConfigAppId())
                            || "APP_ID_PLACEHOLDER_3".equals(AppSystem.getInstance().getAppConfigAppId())) {
                        RequestHelper.getLocationTimeInfo(activity);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity.getClass().getName().equals("com.jh.placerTemplate.activity.MainActivity")) {
                    // The three app id checks exclude one another and each resets the flag, so one
                    // login yields one extra request on the next matching resume.
                    if ("APP_ID_PLACEHOLDER_1".equals(AppSystem.getInstance().getAppConfigAppId()) && isLoginAgainEvent
                    ) {
                        RequestHelper.getLocationTimeInfo(activity);
                        isLoginAgainEvent = false;
                    }
                    if ("APP_ID_PLACEHOLDER_2".equals(AppSystem.getInstance().getAppConfigAppId()) && isLoginAgainEvent
                    ) {
                        RequestHelper.getLocationTimeInfo(activity);
                        isLoginAgainEvent = false;
                    }
                    if ("APP_ID_PLACEHOLDER_3".equals(AppSystem.getInstance().getAppConfigAppId()) && isLoginAgainEvent
                    ) {
                        RequestHelper.getLocationTimeInfo(activity);
                        isLoginAgainEvent = false;
                    }
                }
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

    /**
     * Only records that a login happened; the request itself waits for the main screen's next
     * resume.
     */
    public void onEventMainThread(LoginSuccessEvent UserData) {
        isLoginAgainEvent = true;
    }

}
