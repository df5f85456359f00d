/*
 * Opens the voice recognition screen when there is network and the user is logged in; otherwise it
 * shows a no-network toast or starts login, and nothing is retried afterwards.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.activitys.VoiceRecognitionActivity;
import com.jh.net.NetStatus;

public class StartVoiceRecognitionActivity {

	public void viewActivity(Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
		} else {
			if (ILoginService.getIntance().isUserLogin()) {
				VoiceRecognitionActivity.startActivity(context);
				
			} else {
				LoginManagerUtil.getInstance().startLogin(context);
			}
		}
	}
}
