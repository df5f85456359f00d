/*
 * Estimates distance from an RSSI reading with a log-distance path-loss model: |rssi| 50 gives 1
 * meter, and rssi -75 gives 10^((75-50)/25) = 10.
 */
package com.jh.hardware.bluetooth.util

import kotlin.math.abs
import kotlin.math.pow

class BTDistanceUtil {

    companion object {

        const val RSSI_1M = 50.0  // 距离设备一米时的rssi绝对值

        const val N_VALUE = 2.5  // 路径损耗参数

        fun getDistance(rssi: Int) = 10.0.pow((abs(rssi) - RSSI_1M) / (10 * N_VALUE))

    }

}
