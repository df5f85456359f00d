/*
 * Opens the warning list with the mode value 2 for a logged-in user and otherwise starts the login
 * screen, without checking the network first.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.SpannedWarnListActivity;

/**
 * B端预警信息
 */
public class SpannedWarnBInlet {

	public void viewActivity(final Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			SpannedWarnListActivity.openSpannedWarnListActivity(context, 2);
		}else {
			LoginActivity.startLogin(context);
		}

	}

}
