/*
 * Each call yields a separate MutableLiveData for a mutable list of MapInfoContent, starting with
 * no value.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.MapInfoContent

internal object MapInfoLiveDataFactory : Function0<MutableLiveData<MutableList<MapInfoContent>>> {
    override fun invoke(): MutableLiveData<MutableList<MapInfoContent>> {
        return MutableLiveData()
    }
}
