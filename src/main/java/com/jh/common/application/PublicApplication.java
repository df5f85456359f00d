package com.jh.common.application;

import android.app.Application;
import android.util.Log;

import com.bumptech.glide.request.target.ViewTarget;

import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.IdealLogin;
import com.jh.common.login.aidl.ISharedLoginService;
import com.jh.component.AppInit;
import com.jh.component.getImpl.ImplerControl;

/**
 * The program's Application: sets up AppSystem, the component registry, and runs the AppInit
 * of each component that assets/components.xml lists.
 */
public class PublicApplication extends Application {
    private static final String TAG = "PublicApplication";
    private static PublicApplication instance;
    /** The shared login service, while a screen is bound to it. */
    public ISharedLoginService lService;

    public static PublicApplication getInstance() {
        return instance;
    }

    /** The login of a component that replaces the login screen (registry: "IdealLogin"), or null. */
    public IdealLogin getIdealLogin() {
        return (IdealLogin) ImplerControl.getInstance().getImpl("IdealLogin", "IdealLogin", null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppSystem.getInstance().setContext(this);
        try {
            // Glide keeps its request under its own key, so a view's tag stays the screen's own.
            ViewTarget.setTagId(com.jh.bjygcy_01.R.id.glide_request);
        } catch (IllegalArgumentException alreadySet) {
            // once for the process
        }
        registerActivityLifecycleCallbacks(new PublicActivityLifeCycleCallback());
        ImplerControl control = ImplerControl.getInstance();
        control.init(this);
        for (String component : control.getComponents()) {
            String init = control.getInitClass(component);
            if (init == null) {
                continue;
            }
            try {
                ((AppInit) Class.forName(init).getDeclaredConstructor().newInstance()).initApp(this, component);
            } catch (Exception e) {
                Log.e(TAG, "starting " + component, e);
            }
        }
    }
}
