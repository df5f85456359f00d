/*
 * Creates a new MutableLiveData for a nullable MapInfoElectronicFencePoint on each call; no value
 * is set initially.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.MapInfoElectronicFencePoint

internal object LocationLiveDataFactory : Function0<MutableLiveData<MapInfoElectronicFencePoint?>> {
    override fun invoke(): MutableLiveData<MapInfoElectronicFencePoint?> {
        return MutableLiveData()
    }
}
