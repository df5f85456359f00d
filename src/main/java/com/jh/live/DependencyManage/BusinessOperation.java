/*
 * Takes a wrapper holding a context and a flag string, lets a logged-in user pick a store, then
 * opens a web view with its title bar hidden at a URL built from the flag and the chosen store id.
 * The login check and the store picker lookup follow the same pattern as the other store-based
 * entry classes, and the Object overload is the one that does the work.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ExtralContent;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

public class BusinessOperation {
	
	public void viewActivity(final Context context) {

	}

	/**
	 * The argument must be an ExtralContent, as it is cast without a check.
	 */
	public void viewActivity(final Object context) {
		ExtralContent mExtralContent = (ExtralContent) context;
		String flagSt = mExtralContent.getFlagSt();
		// Everything from the last colon on is dropped: for "a:b:c" the index is 3 and the flag
		// becomes "a:b".
		int i = flagSt.lastIndexOf(":");
		final String flag = flagSt.substring(0, i);
		final Context mContext = mExtralContent.getContext();
		if(null==mContext)return;
		if(null==flag)return;
		if (ILoginService.getIntance().isUserLogin()) {
			ISelectStoreCallback mISelectStoreCallback = (ISelectStoreCallback) ImplerControl
					.getInstance().getImpl(
							LiveContants.LIVECOMCONTANTS,
							"ISelectStoreCallback", null);
			if (null != mISelectStoreCallback) {
				mISelectStoreCallback.startNetStoreListActivity(mContext,
						"选择门店", false, false, 13, new IGetStoreList() {
							
							
							@Override
							public void getStoreListSuccess(StoreBaseInfo dto) {
								JHWebViewData data = new JHWebViewData();
								data.setHideTitle(true);
								// Each occurrence of the text storeId gets "=" and the id
								// appended, so "...?storeId&x" with id 7 becomes
								// "...?storeId=7&x".
								data.setUrl(flag.replace("storeId",
										"storeId=" + dto.getStoreId()));
								JHWebReflection.startJHWebview(mContext,
										data);

							}
							
							@Override
							public void getStoreListFail(String msg, boolean isSuc) {
								// When isSuc is true the no-network text is shown; otherwise the
								// picker's own message is displayed.
								BaseToastV.getInstance(mContext).showToastShort(
										isSuc ? "无网络连接，请检查网络！" : msg);
							}
						});
			} else {
				BaseToastV.getInstance(mContext).showToastShort(
						"未开通此业务");
			}
		} else {
			LoginManagerUtil.getInstance().startLogin(mContext);
		}
	}
}
