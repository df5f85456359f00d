/*
 * Lets a logged-in user pick a store and then opens that store's B-side violation web page.
 * Control passes three gates in order: network presence, login state, and a store-picker
 * implementation looked up by name from the component registry. The picker answers later through
 * the anonymous IGetStoreList, and only its success path reaches WebViewUtil, carrying the chosen
 * store id.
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
 * 门店违规管理B端入口
 *
 */
public class Start2BStoreViolationActivity {
	
	public void viewActivity(final Context context) {
		// The network check comes first, so an offline device never reaches the login screen or
		// the store picker.
		if(!NetStatus.hasNet(context)){
			Toast.makeText(context, "无网络连接，请检查网络！",Toast.LENGTH_SHORT).show();
			return;
		}
		if(ILoginService.getIntance().isUserLogin()){
			// A null lookup result means the picker component is absent, which the else branch
			// reports as the business not being enabled.
			ISelectStoreCallback handlerCallback = (ISelectStoreCallback)ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
			if(handlerCallback != null){
				// The context is final because the anonymous callback captures it and uses it
				// after the picker returns.
				handlerCallback.startNetStoreListActivity(context, "选择门店", false, false, 6, new IGetStoreList() {
					
					@Override
					public void getStoreListSuccess(StoreBaseInfo storeInfo) {
						// A null store in the success callback is treated as the user lacking
						// access rather than as a failure.
						if(storeInfo != null){
							WebViewUtil.show2BViolationWeb(context, storeInfo.getStoreId());
						}else{
							Toast.makeText(context, "没有权限进入", Toast.LENGTH_SHORT).show();
						}
					}
					
					@Override
					public void getStoreListFail(String msg, boolean isBusy) {
						// A network failure shows the no-network toast, any other failure shows msg.
						Toast.makeText(context, isBusy ? "无网络连接，请检查网络！" : msg, Toast.LENGTH_SHORT).show();
					}
				});
			}else{
				Toast.makeText(context, "未开通此业务", Toast.LENGTH_SHORT).show();
			}
		}else{
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}

}
