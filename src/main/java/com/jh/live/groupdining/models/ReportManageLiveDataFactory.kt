package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.ReportingManageContent

/**
 * Each call returns a new holder for report records, with its value null at first.
 */
internal object ReportManageLiveDataFactory : Function0<MutableLiveData<MutableList<ReportingManageContent>>> {
    override fun invoke(): MutableLiveData<MutableList<ReportingManageContent>> {
        return MutableLiveData()
    }
}
