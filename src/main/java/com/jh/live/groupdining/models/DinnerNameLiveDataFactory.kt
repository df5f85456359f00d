/*
 * Produces a fresh MutableLiveData for one nullable DinnerNameContent; its value stays null until
 * something sets it.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.DinnerNameContent

internal object DinnerNameLiveDataFactory : Function0<MutableLiveData<DinnerNameContent?>> {
    override fun invoke(): MutableLiveData<DinnerNameContent?> {
        return MutableLiveData()
    }
}
