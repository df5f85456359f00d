/*
 * Receives each new location result as a LocationInfoBean.
 */
package com.jh.live.locationservice;

/**
 * 返回定位位置信息
 *
 */
public interface LocationInfoCallBack {

    void onLocationChanged(LocationInfoBean locationInfoBean);
}
