/*
 * Applies a multi-choice area selection. The chosen area names are written into showView as a
 * comma-separated list, and the chosen ids are stored on the activity.
 */
package com.jh.hardware.bluetooth.activity

import android.widget.TextView
import com.jh.hardware.bluetooth.model.BleChooseBindingAreaBean

internal class MultiAreaSelected(val callback: BindingAreaCallback, val data: java.util.ArrayList<BleChooseBindingAreaBean>) : (ArrayList<String>) -> Unit {
    override fun invoke(it: ArrayList<String>) {
        var showView = callback.showView
        if (showView is TextView) {
            showView.text = ""
            var areaNames = ""
            // Names follow the order of data, not of the selection. Ids ["3","1"] over A(1), B(2),
            // C(3) give "A,C", and an empty selection gives an empty text.
            for (bleChooseBindingAreaBean in data) {
                if (it.contains(bleChooseBindingAreaBean.id)) {
                    areaNames = areaNames + bleChooseBindingAreaBean.name + ","
                }
            }
            if (areaNames.endsWith(",")) {
                areaNames = areaNames.substring(0, areaNames.length - 1)
            }
            showView.text = areaNames
            callback.activity.bindingAreas = it

        }
    }

}
