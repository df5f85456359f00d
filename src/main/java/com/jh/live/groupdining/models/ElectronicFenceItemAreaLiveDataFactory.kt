/*
 * Function object that builds a new MutableLiveData for a mutable list of
 * ElectronicFenceItemAreaContent, with no initial value.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.ElectronicFenceItemAreaContent

internal object ElectronicFenceItemAreaLiveDataFactory : Function0<MutableLiveData<MutableList<ElectronicFenceItemAreaContent>>> {
    override fun invoke(): MutableLiveData<MutableList<ElectronicFenceItemAreaContent>> {
        return MutableLiveData()
    }
}
