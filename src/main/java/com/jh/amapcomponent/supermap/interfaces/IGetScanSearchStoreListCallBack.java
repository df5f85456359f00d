/*
 * Reports a scan-based store search as either a list of ResGetScanStoreList content items or an
 * error string.
 */
package com.jh.amapcomponent.supermap.interfaces;

import com.jh.amapcomponent.supermap.mode.response.ResGetScanStoreList;

import java.util.List;

public interface IGetScanSearchStoreListCallBack {
    void getStoreListSuccess(List<ResGetScanStoreList.ContentBean> list);
    void getStoreListError(String error);
}
