/*
 * Opens the device list for the store that the registry's store provider already holds, for a
 * logged-in user with network; no picker is shown. A missing provider and a provider with no store
 * both end in the same business-not-enabled toast, and a logged-out user is sent to login.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.activitys.MineDeviceActivity;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

/**
 * 进入门店设备列表。
 * 	已登录且有门店信息则进入，否则提示未开通此业务
 */
public class StartStoreDeviceActivity {

	public void viewActivity(Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
		} else {
			if (ILoginService.getIntance().isUserLogin()) {
				ISelectStoreCallback callback = (ISelectStoreCallback) ImplerControl
						.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
								"ISelectStoreCallback", null);
				if (callback != null) {
					// The store is read from the provider at once, and only its id is passed on,
					// with the flag set to true.
					StoreBaseInfo info = callback.getStoreInfo();
					if (info != null) {
						MineDeviceActivity.startActivity(true, info.getStoreId());
					} else {
						BaseToastV.getInstance(context).showToastShort("未开通此业务");
					}
				} else {
					BaseToastV.getInstance(context).showToastShort("未开通此业务");
				}

			} else {
				LoginManagerUtil.getInstance().startLogin(context);
			}
		}
	}
	
}
