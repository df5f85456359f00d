/*
 * Implements the AppInit hook with an empty initApp, so component startup does nothing.
 */
package com.jh.warelockcomponent;

import android.app.Application;

import com.jh.component.AppInit;

public class WareLockApp implements AppInit {

    @Override
    public void initApp(Application application, String s) {
    }
}
