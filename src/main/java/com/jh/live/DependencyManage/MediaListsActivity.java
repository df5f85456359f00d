/*
 * Opens the live video list for a logged-in user with network access, filling in the current
 * store's id and name when a store picker implementation can supply one. A missing store leaves
 * both values empty rather than blocking the screen, while a missing player component ends in a
 * toast instead.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetLivePlayerView;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

public class MediaListsActivity {

	public void viewActivity(final Context context){
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (ILoginService.getIntance().isUserLogin()) {
			IGetLivePlayerView mIGetLivePlayerView = (IGetLivePlayerView) ImplerControl
					.getInstance().getImpl(
							LiveContants.LIVECOMCONTANTS,
							"IGetLivePlayerView", null);
			if (null != mIGetLivePlayerView) {
				StoreBaseInfo mStoreBaseInfo = getStoreInfo();
				String title = "直播信息";
				// A null store becomes empty strings, so the list still opens without a store.
				String storeId = mStoreBaseInfo==null?"":mStoreBaseInfo.getStoreId();
				String storeName = mStoreBaseInfo==null?"":mStoreBaseInfo.getStoreName();
				// The empty string and 1 are passed through unchanged alongside the fixed title.
				mIGetLivePlayerView.goToVideoListAct(context, title, storeId, storeName, "", 1);
			} else {
				BaseToastV.getInstance(context)
				.showToastShort(
						"未集成相关组件");
			}
		}else 
			LoginManagerUtil.getInstance().startLogin(context);
	}
	 /**
	  * Filled on the first getStoreInfo call and reused afterwards; a null lookup result is
	  * retried on the next call.
	  */
	 private ISelectStoreCallback iSelectStoreCallback;
	 /**
	  * Returns the picker's current store, or null when either the picker or its store is missing.
	  */
	 public StoreBaseInfo getStoreInfo() {
		 if(iSelectStoreCallback==null){
			 iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance ().getImpl(LiveContants.LIVECOMCONTANTS,"ISelectStoreCallback", null);
		 }
		 if(iSelectStoreCallback!=null){
			 StoreBaseInfo mStoreBaseInfo = iSelectStoreCallback.getStoreInfo();
			 if(mStoreBaseInfo!=null){
				 return mStoreBaseInfo;
			 }else {
				 return null;
			 }
		 }else{
			 return null;
		 }
	 }
}
