/*
 * Builds a distinct MutableLiveData for a mutable list of ElectronicFenceContent each time invoke
 * runs, without an initial value.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.ElectronicFenceContent

internal object ElectronicFenceLiveDataFactory : Function0<MutableLiveData<MutableList<ElectronicFenceContent>>> {
    override fun invoke(): MutableLiveData<MutableList<ElectronicFenceContent>> {
        return MutableLiveData()
    }
}
