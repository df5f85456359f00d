/*
 * Starts the car dynamics screen for a logged-in user and otherwise opens the login screen, with
 * no network check.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.CarDynamicActivity;

public class StartCarDynamicActivity {

	public void viewActivity(Context context) {

		if (ILoginService.getIntance().isUserLogin()) {
			CarDynamicActivity.startActivity(context);
		} else {
			LoginActivity.startLogin(context);
		}
	}

}
