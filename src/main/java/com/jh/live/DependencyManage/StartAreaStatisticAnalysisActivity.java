/*
 * Opens the area statistics analysis screen, but only after confirming a network connection and a
 * logged-in user. An offline device gets a toast and a logged-out user is sent to login.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.activitys.AreaStatisticAnalysisActivity;
import com.jh.net.NetStatus;

/**
 * 区域数据统计分析入口
 *
 */
public class StartAreaStatisticAnalysisActivity {

	public void viewActivity(Context context) {
		// An offline device stops here, so the login screen is never shown without a network.
		if(!NetStatus.hasNet(context)){
			Toast.makeText(context, "无网络连接，请检查网络！",Toast.LENGTH_SHORT).show();
			return;
		}
		ILoginService loginService = ILoginService.getIntance();
		if(loginService.isUserLogin()){
			AreaStatisticAnalysisActivity.startActivity(context);
		}else{
			LoginManagerUtil.getInstance().startLogin(context);
		}

	}
	
}
