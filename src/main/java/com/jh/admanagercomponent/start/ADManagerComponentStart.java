/*
 * Declares an app-init entry point whose initApp hook does nothing.
 */
package com.jh.admanagercomponent.start;

import android.app.Application;

import com.jh.component.AppInit;

public class ADManagerComponentStart implements AppInit {
    @Override
    public void initApp(Application application,String appid) {
    }

}
