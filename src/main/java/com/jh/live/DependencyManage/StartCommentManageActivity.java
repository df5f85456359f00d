/*
 * Lets a logged-in user pick a store and then opens that store's comment management list. After
 * the network and login checks, the store picker is created directly rather than fetched from the
 * component registry. Its asynchronous IGetStoreList callback starts CommentManageListActivity
 * with the picked store's details or shows a toast.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.activitys.CommentManageListActivity;
import com.jh.live.impl.GotoStoreEditListActivity;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.net.NetStatus;

/**
 * 业务商铺评论管理入口
 *
 */
public class StartCommentManageActivity {

	public void viewActivity(final Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
			return;
		}
		if (ILoginService.getIntance().isUserLogin()) {
			// Because the picker is created directly instead of looked up, this entry has no
			// not-enabled branch.
			GotoStoreEditListActivity goToStoreEdit = new GotoStoreEditListActivity();
			goToStoreEdit.startNetStoreListActivity(context, "选择门店", false,
					false, 2, new IGetStoreList() {

						@Override
						public void getStoreListSuccess(StoreBaseInfo storeInfo) {
							if (storeInfo != null) {
								// The first argument is the running app's id from AppSystem, not
								// the store's own app id, followed by the store's id, shop app id,
								// name and URL, then the fixed value "all".
								CommentManageListActivity
										.startActivity(AppSystem.getInstance()
												.getAppId(), storeInfo
												.getStoreId(), storeInfo
												.getShopAppId(), storeInfo
												.getStoreName(),
												storeInfo.getStoreUrl(), "all");
							} else {
								Toast.makeText(context, "没有权限进入",
										Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void getStoreListFail(String msg, boolean isBusy) {
							// When isBusy is true the no-network message is shown, and in every
							// other failure the message from the picker is shown.
							Toast.makeText(context, isBusy ? "无网络连接，请检查网络！" : msg,
									Toast.LENGTH_SHORT).show();
						}
					});
		} else {
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}

}
