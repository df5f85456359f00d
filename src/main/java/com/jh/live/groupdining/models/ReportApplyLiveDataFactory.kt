package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.ReportingApplyContent

/**
 * Each call gives a separate holder that is empty until apply records arrive.
 */
internal object ReportApplyLiveDataFactory : Function0<MutableLiveData<MutableList<ReportingApplyContent>>> {
    override fun invoke(): MutableLiveData<MutableList<ReportingApplyContent>> {
        return MutableLiveData()
    }
}
