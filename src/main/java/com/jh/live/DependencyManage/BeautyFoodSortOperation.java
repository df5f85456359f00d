/*
 * Opens the food-category screen with an area code and the device's latitude and longitude as
 * strings, after checking login and then network. A location fix less than two minutes old is used
 * at once; otherwise a listener is registered and the screen opens from its callback. Both paths
 * choose the area code the same way: a saved code wins unless it is missing or "000000", then the
 * parent area of the located code, then the located code itself.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.util.Log;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.activitys.DelicFoodSortActivity;
import com.jh.live.impl.StartChangeAreaImpl;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.netstate.NetStateUtils;

public class BeautyFoodSortOperation  {


	public void viewActivity(final Context context){
		if (!ILoginService.getIntance().isUserLogin()) {
			LoginManagerUtil.getInstance().startLogin(context);
			return;
		}
		JHSharedPreferencesUtils shareSet = JHSharedPreferencesUtils.init(context);
		// Read before any location work and kept final, so the asynchronous listener below uses
		// the same saved value.
		final String adcode = shareSet.getString("amap_code", null);
		if (NetStateUtils.isNetworkAvailable(context)) {
			final LocationInfo locationInfo =  LocationUtils.getInstance().getCurrentLocationInfo();
			final StartChangeAreaImpl mImpl = new StartChangeAreaImpl();
			// Integer division truncates, so a fix 119,999 ms old gives 119 and is reused, while
			// one 120,000 ms old gives 120 and a new fix is requested.
			if(locationInfo!=null&&((System.currentTimeMillis()-locationInfo.getCurrentTime())/1000<120)){//2分钟内返回的定位
				AreaDto parentAreaInfo = mImpl.getParentArea(locationInfo.getAdCode());
				String codeTemp = adcode;
				if(codeTemp==null||codeTemp.equals("000000")){
					if(parentAreaInfo!=null){
						codeTemp = parentAreaInfo.getCode();
					}else{
						codeTemp = locationInfo.getAdCode();
					}
				}
				DelicFoodSortActivity.StartFoodSortActivity(context, codeTemp, ""+locationInfo.getLatitude()
						,""+locationInfo.getLongitude());
			} else{
				LocationUtils.getInstance().registerListener(context, new JHLocationListener() {

					@Override
					public void onLocationChanged(LocationInfo locationInfo, boolean isSuccess) {
						// Removed on its first callback, so each registration opens the screen at
						// most once.
						LocationUtils.getInstance().unregisterListener(this);
						AreaDto parentAreaInfo = mImpl.getParentArea(locationInfo.getAdCode());
						String codeTemp = adcode;
						if(codeTemp==null||codeTemp.equals("000000")){
							if(parentAreaInfo!=null){
								codeTemp = parentAreaInfo.getCode();
							}else{
								codeTemp = locationInfo.getAdCode();
							}
						}
						DelicFoodSortActivity.StartFoodSortActivity(context, codeTemp, ""+locationInfo.getLatitude()
								,""+locationInfo.getLongitude());
					}

					@Override
					public void onError(String errorcode, String errInfo) {
						Log.e("errorcode", ""+ errorcode);
						JHToastUtils.showShortToast("定位失败，请重新进入");
					}

					@Override
					public void onComponentNotExisted() {
						
					}
	        	});
		 }

		} else{
			JHToastUtils.showShortToast("请检查网络后再进入");
		}
		
	}
}
