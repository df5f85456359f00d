/*
 * Handles the binding-area list response. Each returned item becomes a selectable bean, and a
 * single-choice or multi-choice dialog stored on the activity is opened. The dialog's selection
 * handler then writes the result into showView and back onto the activity.
 */
package com.jh.hardware.bluetooth.activity

import android.view.View
import com.jh.hardware.bluetooth.dialog.BleChooseBindingAreaDialog
import com.jh.hardware.bluetooth.model.BleAddBindingResponseBean
import com.jh.hardware.bluetooth.model.BleChooseBindingAreaBean
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils

class BindingAreaCallback : ICallBack<BleAddBindingResponseBean> {
    override fun fail(errMsg: String?, isNoNetWork: Boolean) {
        activity.hideLoading()
        JHToastUtils.showLongToast(errMsg)

    }

    internal var activity: BleAddCarInfoEditActivity
    private var mode: Int = 0
    var showView: View
    /**
     * mode picks the dialog. A value of 1 gives single choice tied to activity.carType, and 2
     * gives multi choice tied to activity.bindingAreas. Any other value shows nothing.
     */
    constructor(activity: BleAddCarInfoEditActivity, mode: Int, showView: View) : super() {
        this.activity = activity
        this.mode = mode
        this.showView = showView
    }

    override fun success(obj: BleAddBindingResponseBean?) {
        activity.hideLoading()
        val content = obj?.content
        // A null body, null content or empty list stops here with a toast, so no dialog opens.
        if (obj == null || content == null || content.isEmpty()) {
            JHToastUtils.showLongToast("数据为空!")
            return
        }
        val bleChooseBindingAreaBeans = ArrayList<BleChooseBindingAreaBean>()
        for (content in content) {
           var bleChooseBindingAreaBean = BleChooseBindingAreaBean(content.name, content.id)
            bleChooseBindingAreaBeans.add(bleChooseBindingAreaBean)
        }
        // 1：单选，2：多选
        if (mode == 1) {
            // The dialog is created on first use and kept on the activity. Later responses only
            // show that same instance again, with the bean list it was built with.
            if (activity.bleChooseBindingAreaDialogSingle == null) {
                activity.bleChooseBindingAreaDialogSingle = BleChooseBindingAreaDialog(mode, bleChooseBindingAreaBeans, activity,SingleAreaSelected(this,bleChooseBindingAreaBeans))
            }
            // The current carType is wrapped in a one-item list, because show takes a list of ids
            // just as the multi-choice path does.
            activity.bleChooseBindingAreaDialogSingle?.show(mutableListOf(activity.carType))
        } else if (mode == 2) {
            if (activity.bleChooseBindingAreaDialogMulti == null) {
                activity.bleChooseBindingAreaDialogMulti = BleChooseBindingAreaDialog(mode, bleChooseBindingAreaBeans, activity,MultiAreaSelected(this,bleChooseBindingAreaBeans))
            }
            activity.bleChooseBindingAreaDialogMulti?.show(activity.bindingAreas)
        }
    }

}
