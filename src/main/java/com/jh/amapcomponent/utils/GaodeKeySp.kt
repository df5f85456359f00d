package com.jh.amapcomponent.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.jh.common.app.application.AppSystem

/**
 * The map SDK's key, from the app settings (assets/appId.xml, "amapKey").
 */
object GaodeKeySp {

    fun configGaodeKey(context: Context) {
        val key = AppSystem.getInstance().readXMLFromAssets("appId.xml", "amapKey")
        if (!key.isNullOrEmpty()) {
            AMapLocationClient.setApiKey(key)
        }
    }
}
