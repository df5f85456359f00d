/*
 * Interface declaring presenter actions: uploading location, per-car speed and Bluetooth distance
 * checks, an activity-based check, and teardown.
 */
package com.jh.hardware.bluetooth.presenter

import android.app.Activity

interface IBLeCheckPresenter {
    fun upLoadLocationInfo()
    fun onDestroy()
    fun checkSpeed(carId: String)
    fun checkBleDistance(carId: String)
    fun judgeCarIdStop(activity: Activity)
}
