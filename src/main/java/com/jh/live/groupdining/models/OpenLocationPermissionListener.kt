/*
 * Reacts to the location-permission result by publishing a point to model.handleLocationData. When
 * permission is granted it registers a location listener, posts the first fix's latitude and
 * longitude, then unregisters so the listener stops after that fix. On a location error or a
 * missing location component it hides the loading flag and posts a fixed fallback point. When
 * permission is denied it posts the same fallback directly and leaves the loading flag untouched.
 */
package com.jh.live.groupdining.models

import android.app.Activity
import com.jh.amaplocationcomponent.location.LocationUtils
import com.jh.live.groupdining.bean.MapInfoElectronicFencePoint
import com.jh.location.LocationService
import com.jh.locationcomponentinterface.dto.LocationInfo
import com.jh.locationcomponentinterface.listener.JHLocationListener
import com.jh.permission.PermissionListener
import com.jh.system.application.AppSystem

/**
 * 开启定位权限请求
 */
class OpenLocationPermissionListener internal constructor(private val model: GroupDiningModel, private val mActivity: Activity) : PermissionListener {
    override fun onGranted() {
        LocationUtils.getInstance().setLocation(false)
        LocationService.getInstance().registerListener(mActivity, 0, object : JHLocationListener {
            override fun onLocationChanged(location: LocationInfo, uploadImmediately: Boolean) {
                model.handleLocationData.value = MapInfoElectronicFencePoint(location.latitude, location.longitude)
                // Unregistering inside the callback keeps later fixes from overwriting the
                // published point.
                LocationService.getInstance().unregisterListener(this)
            }

            override fun onError(errorCode: String, errorContent: String) {
                // Unlike the success path, the failure paths clear the loading flag here.
                model.mShowDialog.value = false
                // The fallback depends on the app id: a match gives one fixed coordinate and any
                // other id gives the second, and the same choice is repeated in each failure path.
                if (AppSystem.getInstance().appId.equals("YOUR_APP_ID")) {
                    model.handleLocationData.value = MapInfoElectronicFencePoint(39.608756, 109.782373)
                } else {
                    model.handleLocationData.value = MapInfoElectronicFencePoint(39.907919, 116.397)
                }
                LocationService.getInstance().unregisterListener(this)
            }

            override fun onComponentNotExisted() {
                model.mShowDialog.value = false
                if (AppSystem.getInstance().appId.equals("YOUR_APP_ID")) {
                    model.handleLocationData.value = MapInfoElectronicFencePoint(39.608756, 109.782373)
                } else {
                    model.handleLocationData.value = MapInfoElectronicFencePoint(39.907919, 116.397)
                }
                LocationService.getInstance().unregisterListener(this)
            }
        })
    }

    override fun onDenied(permissions: List<String>) {
        if (AppSystem.getInstance().appId.equals("YOUR_APP_ID")) {
            model.handleLocationData.value = MapInfoElectronicFencePoint(39.608756, 109.782373)
        } else {
            model.handleLocationData.value = MapInfoElectronicFencePoint(39.907919, 116.397)
        }
    }
}
