/*
 * Opens the online record reform screen after a network check and a login check. An offline device
 * gets a toast, and a logged-out user is sent to login.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.governance.activity.OnlineRecordReformActivity;
import com.jh.net.NetStatus;

public class StartOnlineRecordReformActivity {

	public void viewActivity(Context context){
		if(!NetStatus.hasNet(context)){
			Toast.makeText(context, "无网络连接，请检查网络！",Toast.LENGTH_SHORT).show();
			return;
		}
		boolean isLogin = ILoginService.getIntance().isUserLogin();
		if(isLogin){
			OnlineRecordReformActivity.startActivity(context);
		}else{
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}
	
}
