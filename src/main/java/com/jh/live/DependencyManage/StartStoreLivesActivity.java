/*
 * Sends a logged-in user through the registry's store picker and opens the video list for the
 * chosen store. The context is kept in a field because the picker reports back through an
 * anonymous callback after viewActivity returns. That callback launches the video list, or shows
 * the no-permission toast on a null store. A missing picker gives the business-not-enabled toast,
 * and a logged-out user is sent to login.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

/**
 * 选择门店后进入门店视频列表。
 */
public class StartStoreLivesActivity {

	/**
	 * Set by viewActivity and read by the picker callbacks.
	 */
	private Context context;

	public void viewActivity(Context context) {
		this.context = context;
		// A null context stops before any toast, since every toast needs it.
		if (context == null) {
			return;
		}
		if (!NetStatus.hasNet(context)) {
			BaseToastV.getInstance(this.context)
					.showToastShort("无网络连接，请检查网络！");
			return;
		}
		if (ILoginService.getIntance().isUserLogin()) {
			ISelectStoreCallback callback = (ISelectStoreCallback) ImplerControl
					.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
							"ISelectStoreCallback", null);
			if (callback != null) {
				// Type 13 goes to the picker unchanged; only the store name, id and URL reach the
				// video list.
				callback.startNetStoreListActivity(context, "选择门店", false, false,
						13, new IGetStoreList() {
							@Override
							public void getStoreListSuccess(StoreBaseInfo info) {
								if (info != null) {
									LiveStoreVideoListActivity.startVideoListActivity(
											StartStoreLivesActivity.this.context,
											info.getStoreName(), info.getStoreId(),
											info.getStoreUrl(), 0);
								} else {
									BaseToastV.getInstance(
											StartStoreLivesActivity.this.context)
											.showToastShort("没有权限进入");
								}
							}

							@Override
							public void getStoreListFail(String msg,
                                                         boolean isCanReLoad) {
								// A network failure shows the no-network toast, any other failure shows msg.
								BaseToastV
										.getInstance(StartStoreLivesActivity.this.context)
										.showToastShort(isCanReLoad ? "无网络连接，请检查网络！" : msg);
							}
						});

			} else {
				BaseToastV.getInstance(this.context)
						.showToastShort("未开通此业务");
			}
		} else {
			LoginManagerUtil.getInstance().startLogin(this.context);
		}
	}
}
