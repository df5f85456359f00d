/*
 * Opens the user's device screen after a network check and a login check, and sends a logged-out
 * user to login instead. Each branch writes an error-level log line.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.activitys.MineDeviceActivity;
import com.jh.net.NetStatus;

public class StartMyDeviceActivity {
	
	public void viewActivity(Context content) {
		if (!NetStatus.hasNet(content)) {
			Toast.makeText(content, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
			return;
		}
		if (ILoginService.getIntance().isUserLogin()) {
			Log.e("liugl","isUserLogin");
			// No context is passed here, so the context parameter only serves the network check
			// and the login start.
			MineDeviceActivity.startActivity();
		} else {
			Log.e("liugl","ILoginService.getIntance() = false");
			LoginManagerUtil.getInstance().startLogin(content);
		}	
	}
	
}
