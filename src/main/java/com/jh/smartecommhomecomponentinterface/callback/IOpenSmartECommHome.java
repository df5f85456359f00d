package com.jh.smartecommhomecomponentinterface.callback;

import android.content.Context;

import com.jh.smartecommhomecomponentinterface.bean.GetStoreListDto;

import java.util.List;

/**
 * The smart e-commerce home component.
 */
public interface IOpenSmartECommHome {
    void openSmartECommHomeActivity(Context context);

    /**
     * @return a view (an Android View) listing the stores
     */
    ISmartMapRecommendShopView getSmartMapRecommendShopView(Context context, List<GetStoreListDto> list);
}
