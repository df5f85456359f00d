/*
 * Declares the presenter calls behind a home-page map: a no-argument car statistics fetch and
 * three store queries, each taking its own request model.
 */
package com.jh.hardware.bluetooth.presenter;

import com.jh.hardware.bluetooth.model.GetCarStoreDetailRequest;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListRequest;
import com.jh.hardware.bluetooth.model.GetStoreListRequest;

public interface BleHomePageMapPresenter {
    public void GetCarStatistic();
    public void GetCarStoreList(GetStoreListRequest mRequest);
    public void GetCarStoreDetail(GetCarStoreDetailRequest mRequest);
    public void GetCarStoreViolationList(GetCarStoreViolationListRequest mRequest);
}
