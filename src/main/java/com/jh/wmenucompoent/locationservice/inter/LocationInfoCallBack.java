/*
 * Listener interface that receives one LocationInfoBean through onLocationChanged whenever
 * location data is delivered to it.
 */
package com.jh.wmenucompoent.locationservice.inter;

import com.jh.wmenucompoent.locationservice.bean.LocationInfoBean;

public interface LocationInfoCallBack {

    /**
     * 定位数据回调
     *
     * @param locationBean 定位数据
     */
    void onLocationChanged(LocationInfoBean locationBean);
}
