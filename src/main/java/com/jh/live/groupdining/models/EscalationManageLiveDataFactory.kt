/*
 * Supplies a new MutableLiveData with no value for a mutable list of EscalationManageContent
 * whenever the function object is invoked.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.EscalationManageContent

internal object EscalationManageLiveDataFactory : Function0<MutableLiveData<MutableList<EscalationManageContent>>> {
    override fun invoke(): MutableLiveData<MutableList<EscalationManageContent>> {
        return MutableLiveData()
    }
}
