/*
 * Callback contract for a map view: recentre on a LatLng, or mark one.
 */
package com.jh.governmentHotline.callBack

import com.amap.api.maps.model.LatLng

interface IMapInterface {

    /**
     * 移动中心点位置
     */
    fun moveToPosition(northEast: LatLng)

    /**
     * 添加标记
     */
    fun addMaker(latlng: LatLng)
}
