/*
 * Opens the QR code list for the host app id when there is network and the user is logged in, and
 * otherwise shows the no-network toast or starts login; no store is chosen first.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.activitys.StoreQRCodeListActivity;
import com.jh.net.NetStatus;

/**
 * 进入门店二维码列表。
 * 	1、未登录先跳转登录
 *  2、已登录直接进入
 */
public class StartStoreQRCodeListActivity {

	public void viewActivity(Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
		} else {
			if (ILoginService.getIntance().isUserLogin()) {
				StoreQRCodeListActivity.startActivity(AppSystem.getInstance().getAppId());
			} else {
				LoginManagerUtil.getInstance().startLogin(context);
			}
		}
	}
	
}
