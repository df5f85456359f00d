package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.SpannedWarnContent

/**
 * Each call creates a fresh holder for warning items.
 */
internal object SpannedWarnLiveDataFactory : Function0<MutableLiveData<MutableList<SpannedWarnContent>>> {
    override fun invoke(): MutableLiveData<MutableList<SpannedWarnContent>> {
        return MutableLiveData()
    }
}
