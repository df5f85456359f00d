package com.jh.smartecommhomecomponentinterface.callback;

import com.jh.smartecommhomecomponentinterface.bean.GetStoreListDto;

import java.util.List;

/**
 * The view listing the stores recommended on the map, with their goods.
 */
public interface ISmartMapRecommendShopView {
    void resetData(List<GetStoreListDto> list);
}
