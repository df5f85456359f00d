package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.SceneEscalationContent

/**
 * Each invoke yields its own holder that starts without any list.
 */
internal object SceneEscalationLiveDataFactory : Function0<MutableLiveData<MutableList<SceneEscalationContent>>> {
    override fun invoke(): MutableLiveData<MutableList<SceneEscalationContent>> {
        return MutableLiveData()
    }
}
