package com.jh.live.interfaces;

import com.jh.liveinterface.dto.ChangeMapCommonData;

import java.util.List;

/**
 * The food category page: its presenter loads the stores, its view shows them.
 */
public interface IFoodSort {
    interface IFoodSortPersent {
        void getNetData(String code, int pageNo, int pageSize, String centerLat, String centerLon);
    }

    interface IFoodSortView {
        void setViewDataSuccess(int count, List<ChangeMapCommonData.MapAnnotationListBean> list);

        void setViewDataError(String message, boolean isNoNetwork);
    }
}
