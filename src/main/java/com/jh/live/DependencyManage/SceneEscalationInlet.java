/*
 * Opens the scene escalation list for a logged-in user and otherwise starts the login screen, with
 * no network check before either step.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.SceneEscalationListActivity;

/**
 * 现场升级
 *
 */
public class SceneEscalationInlet {

	public void viewActivity(Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			SceneEscalationListActivity.openSceneEscalationListActivity(context);
		}else {
			LoginActivity.startLogin(context);
		}

	}

}
