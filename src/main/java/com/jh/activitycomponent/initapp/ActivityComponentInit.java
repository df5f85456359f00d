/*
 * App-start hook for this component; initApp takes the application and dpi but does nothing.
 */
package com.jh.activitycomponent.initapp;

import android.app.Application;

import com.jh.component.AppInit;

public class ActivityComponentInit implements AppInit {

	@Override
	public void initApp(Application application, String dpi) {
	}

}
