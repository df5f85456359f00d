/*
 * Callback contract for a map home screen that loads car statistics, a store violation list, a
 * store detail and a store list. Each of these four requests reports back through its own success
 * or failure method, and a failure carries only an error message. showLoading and hideLoading
 * bracket the wait, and getIntentStoreId supplies the store id the implementer holds.
 */
package com.jh.hardware.bluetooth.view;

import com.jh.hardware.bluetooth.model.GetCarStatisticDataResponse;
import com.jh.hardware.bluetooth.model.GetCarStoreDetailResponse;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListResponse;
import com.jh.hardware.bluetooth.model.GetStoreListResponse;

public interface IMapHomePageView {

    public void showLoading();

    public void hideLoading();

    public void onGetCarStatisticSuccess(GetCarStatisticDataResponse getCarStatisticDataResponse);

    public  void onGetCarStatisticFail(String errorMsg) ;

    public void onGetCarStoreViolationListSuccess(GetCarStoreViolationListResponse getCarStoreViolationListResponse);

    public void onGetCarStoreViolationListFail(String errorMsg);

    public void onGetCarStoreDetailSuccess(GetCarStoreDetailResponse carStoreDetailResponse);

    public void onGetCarStoreDetailFail(String errorMsg);

    public void onGetGetCarStoreListSuccess(GetStoreListResponse getStoreListResponse);

    public void onGetGetCarStoreListFail(String errorMsg);

    public String getIntentStoreId();

}
