/*
 * Bridges the IOpenSmartECommHome interface to this component's own classes. Opening the home
 * screen is delegated to the static launcher on SmartECommerceHomeActivity. Each call for the map
 * recommendation view builds a new SmartMapRecommendShopView from the given context and store
 * list.
 */
package com.jh.smartecommercehomecomponent.impl;

import android.content.Context;

import com.jh.smartecommercehomecomponent.ui.activitys.SmartECommerceHomeActivity;
import com.jh.smartecommercehomecomponent.view.SmartMapRecommendShopView;
import com.jh.smartecommhomecomponentinterface.bean.GetStoreListDto;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.jh.smartecommhomecomponentinterface.callback.ISmartMapRecommendShopView;

import java.util.List;

public class IOpenSmartECommHomeImpl implements IOpenSmartECommHome {

    @Override
    public void openSmartECommHomeActivity(Context context) {
        SmartECommerceHomeActivity.openSmartECommerceHomeActivity(context);
    }

    @Override
    public ISmartMapRecommendShopView getSmartMapRecommendShopView(Context context, List<GetStoreListDto> list) {
        return new SmartMapRecommendShopView(context,list);
    }
}
