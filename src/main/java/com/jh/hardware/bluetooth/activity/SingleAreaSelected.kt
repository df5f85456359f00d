/*
 * Applies a single-choice area selection by showing the chosen area's name in showView and storing
 * its id as the activity's carType.
 */
package com.jh.hardware.bluetooth.activity

import android.widget.TextView
import com.jh.hardware.bluetooth.model.BleChooseBindingAreaBean

internal class SingleAreaSelected(val callback: BindingAreaCallback, val data: java.util.ArrayList<BleChooseBindingAreaBean>) : (ArrayList<String>) -> Unit {
    override fun invoke(it: ArrayList<String>) {
        var showView = callback.showView
        if (showView is TextView) {
            for (bleChooseBindingAreaBean in data) {
                // Only the first id is read, so the list must not be empty. An id not found in
                // data leaves the text unchanged but still sets carType.
                if (bleChooseBindingAreaBean.id == it[0]) {  //找到选中区域的名称
                    showView.text = bleChooseBindingAreaBean.name
                }
            }
            callback.activity.carType = it[0]

        }
    }

}
