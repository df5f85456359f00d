/*
 * Opens BusinessCertCardCheckActivity for a logged-in user once a network is available; with no
 * network it only shows a toast, and a user who is not logged in is sent to login.
 */
package com.jh.employeefiles.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.employeefiles.activitys.BusinessCertCardCheckActivity;
import com.jh.net.NetStatus;

public class StartBusinessCertCardCheckActivity {

	public void viewActivity(Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
			return;
		}
		if (ILoginService.getIntance().isUserLogin()) {
			BusinessCertCardCheckActivity.startActivity(context);
		} else {
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}
}
