package com.jh.report.impl;

import com.jh.amapcomponent.bottom.dtos.result.ResLiveStoreItemDto;

import java.util.List;

public interface IViewReportStoreChangeListPresent {

    /** Asks for the subjects near the place, page by page; key filters by name. */
    void getStoreList(int pageIndex, String key, double lat, double lon, List<String> operateType);

    interface IReportStoreChangeListView {
        void setStoreViewState(boolean isEmpty, boolean isFailure, String message);

        void setStoreViewData(List<ResLiveStoreItemDto> storeData);
    }
}
