/*
 * Returns a new MutableLiveData for a single DrivingTrajectory on every call, created without an
 * initial value.
 */
package com.jh.live.groupdining.models

import androidx.lifecycle.MutableLiveData
import com.jh.live.groupdining.bean.DrivingTrajectory

internal object DrivingTrajectoryLiveDataFactory : Function0<MutableLiveData<DrivingTrajectory>> {
    override fun invoke(): MutableLiveData<DrivingTrajectory> {
        return MutableLiveData()
    }
}
