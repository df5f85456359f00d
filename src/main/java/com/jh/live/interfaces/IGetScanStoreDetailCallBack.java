/*
 * Callback for a store-detail request: it receives either the parsed store-detail result or an
 * error message.
 */
package com.jh.live.interfaces;

import com.jh.live.tasks.dtos.results.ResGetScanStoreDetail;

public interface IGetScanStoreDetailCallBack {
    void getScanStoreDetailSuccess(ResGetScanStoreDetail resGetScanStoreDetail); //获取信息请求成功的返回
    void getScanStoreDetailError(String message); //获取信息请求失败的返回
}
