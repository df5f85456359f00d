/*
 * Lets a logged-in user pick a store through the registry's picker, then opens the violation
 * records web page for that store's id. Unlike the detail and live launchers, it passes type 6 to
 * the picker. Toasts use the caller's context, which is final so the anonymous callback can still
 * reach it after viewActivity returns.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.utils.WebViewUtil;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

/**
 * 选择门店后进入违规记录页面。
 */
public class StartStoreViolationActivity {

	public void viewActivity(final Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
		} else {
			if (ILoginService.getIntance().isUserLogin()) {
				ISelectStoreCallback callback = (ISelectStoreCallback) ImplerControl
						.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
								"ISelectStoreCallback", null);
				if (callback != null) {
					callback.startNetStoreListActivity(context, "选择门店", false, false, 6, new IGetStoreList() {
						@Override
						public void getStoreListSuccess(StoreBaseInfo info) {
							if (info != null) {
								// Only the store id is passed, with the fixed "1" argument; a null
								// store gives the no-permission toast.
								WebViewUtil.showViolationWeb(context, "1", info.getStoreId());
							} else {
								Toast.makeText(context, "没有权限进入", Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void getStoreListFail(String msg, boolean isCanReLoad) {
							// A network failure shows the no-network toast, any other failure shows msg.
							Toast.makeText(context, isCanReLoad ? "无网络连接，请检查网络！" : msg, Toast.LENGTH_SHORT).show();
						}
					});
				} else {
					// Without a registered picker the feature is treated as not enabled.
					Toast.makeText(context, "未开通此业务", Toast.LENGTH_SHORT).show();
				}
				
			} else {
				LoginManagerUtil.getInstance().startLogin(context);
			}
		}
	}
}
