/*
 * Opens the street list with the value 4 for a logged-in user, else starts login; this value is
 * the only difference from the sibling street entry classes.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.demostoremanager.activitys.DemoStreetListActivity;

//食安街巷登陆入口
public class DemoStreetEarlyWarnInlet {

	public void viewActivity(Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			DemoStreetListActivity.openDemoStreetListActivity(context,4);
		} else {
			LoginActivity.startLogin(context);
		}
	}

}
