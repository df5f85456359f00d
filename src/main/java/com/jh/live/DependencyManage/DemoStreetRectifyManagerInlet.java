/*
 * Opens the street list with the value 3 for a logged-in user, otherwise starts login; sibling
 * street entry classes differ only by passing 1, 2 or 4.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.demostoremanager.activitys.DemoStreetListActivity;

//食安街巷登陆入口
public class DemoStreetRectifyManagerInlet {

	public void viewActivity(Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			DemoStreetListActivity.openDemoStreetListActivity(context,3);
		} else {
			LoginActivity.startLogin(context);
		}
	}

}
