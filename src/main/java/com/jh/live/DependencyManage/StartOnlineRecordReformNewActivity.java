/*
 * Opens the online record reform screen through its two-argument start method with true, and
 * otherwise follows the usual network-then-login checks.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.governance.activity.OnlineRecordReformActivity;
import com.jh.net.NetStatus;

/**
 * 整改待办列表新版  启动
 *
 */
public class StartOnlineRecordReformNewActivity {

	public void viewActivity(Context context){
		if(!NetStatus.hasNet(context)){
			Toast.makeText(context, "无网络连接，请检查网络！",Toast.LENGTH_SHORT).show();
			return;
		}
		boolean isLogin = ILoginService.getIntance().isUserLogin();
		if(isLogin){
			// The true flag is the only difference from the single-argument start call, which this
			// class does not use.
			OnlineRecordReformActivity.startActivity(context, true);
		}else{
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}
	
}
