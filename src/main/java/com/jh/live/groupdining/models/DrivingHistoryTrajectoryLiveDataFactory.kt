/*
 * Each invocation returns a separate MutableLiveData for a mutable list of
 * DrivingHistoryTrajectoryContent, so holders built from it share no state.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.DrivingHistoryTrajectoryContent

internal object DrivingHistoryTrajectoryLiveDataFactory : Function0<MutableLiveData<MutableList<DrivingHistoryTrajectoryContent>>> {
    override fun invoke(): MutableLiveData<MutableList<DrivingHistoryTrajectoryContent>> {
        return MutableLiveData()
    }
}
