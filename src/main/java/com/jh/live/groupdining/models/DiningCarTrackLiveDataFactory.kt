/*
 * Acts as a zero-argument function that returns a new MutableLiveData for a mutable list of
 * DiningCarTrackBean, with no value set.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.locationcomponentinterface.dto.DiningCarTrackBean

internal object DiningCarTrackLiveDataFactory : Function0<MutableLiveData<MutableList<DiningCarTrackBean>>> {
    override fun invoke(): MutableLiveData<MutableList<DiningCarTrackBean>> {
        return MutableLiveData()
    }
}
