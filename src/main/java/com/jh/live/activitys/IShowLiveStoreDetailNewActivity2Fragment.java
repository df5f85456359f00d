/*
 * Supplies the store-detail fragment for hosts that ask for one by name. The fragment receives the
 * store's app id, store id and shop app id only when a store callback registered at runtime
 * returns a store and the saved user identity equals "2"; otherwise those ids are empty strings.
 * The remaining arguments are the same in both branches. The two other getFragment overloads
 * return null.
 */
package com.jh.live.activitys;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class IShowLiveStoreDetailNewActivity2Fragment implements IShowFragment {

	@Override
	public Fragment getFragment(String name) {
		Fragment fragment = new LiveStoreDetailNewActivity2Fragment();
		Bundle arguments = new Bundle();
		// The identity is read from the smart_home shared data on each call, so a change takes
		// effect the next time a fragment is created.
		String identityValue = SharedPreferencesUtil.getInstance().getSharedData("smart_home","user_identity");
		StoreBaseInfo storeInfo = getStoreInfo();
		if (storeInfo!=null&&"2".equals(identityValue)){
			arguments.putString("appId", storeInfo.getAppId());
			arguments.putString("store_id", storeInfo.getStoreId());
			arguments.putString("shopAppId", storeInfo.getShopAppId());
			arguments.putString("store_lat", "");
			arguments.putString("store_lng", "");
			arguments.putString("homepageFrag", "homepageFrag");
			arguments.putInt("store_status", 1);
			arguments.putInt("where_in", 1);
		}else {
			arguments.putString("appId", "");
			arguments.putString("store_id", "");
			arguments.putString("shopAppId", "");
			arguments.putString("store_lat", "");
			arguments.putString("homepageFrag", "homepageFrag");
			arguments.putString("store_lng", "");
			arguments.putInt("store_status", 1);
			arguments.putInt("where_in", 1);
		}

		fragment.setArguments(arguments);
		return fragment;
	}
	/**
	 * 获得店铺信息
	 */
	public StoreBaseInfo getStoreInfo() {
		// Returns null when no ISelectStoreCallback implementation is registered, which sends
		// getFragment to the empty-id branch.
		ISelectStoreCallback iStoreInfo = (ISelectStoreCallback) ImplerControl
				.getInstance().getImpl(
						LiveContants.LIVECOMCONTANTS,
						"ISelectStoreCallback", null);
		if (iStoreInfo != null) {
			return iStoreInfo.getStoreInfo();
		}
		return null;

	}

	@Override
	public BaseFragment_ getFragment(SideiItemDto itemDto, BaseFragment_ baseFragment) {
		// Both of these overloads return null, so hosts that use them get no fragment from this
		// class.
		return null;
	}

	@Override
	public BaseFragment_ getFragment(String name, BaseFragment_ baseFragment) {
		return null;
	}

}
