/*
 * Acts on the confirm dialog for saving a car. Confirming shows the loading indicator and posts
 * the prepared request bean to the save-car address. SaveCarCallback then hides the indicator and
 * handles the reply, while cancel does nothing here.
 */
package com.jh.hardware.bluetooth.activity

import com.jh.hardware.bluetooth.dialog.BleAddCarEnsureDialog
import com.jh.hardware.bluetooth.model.BleAddCarCompleteRequestBean
import com.jh.hardware.bluetooth.model.BleAddCarCompleteResponseBean
import com.jh.hardware.bluetooth.util.BleHttpUtil
import com.jh.jhtool.netwok.HttpRequestUtils

class EnsureClickListener(val activity: BleAddCarInfoEditActivity, val bean: BleAddCarCompleteRequestBean) : BleAddCarEnsureDialog.UseCarAddCarInterface {
    override fun clickCancel() {

    }

    override fun clickEnsure() {
        //同意——添加/更新车辆信息
        activity.showLoading()
        HttpRequestUtils.postHttpData(bean, BleHttpUtil.getSaveCar(), SaveCarCallback(activity), BleAddCarCompleteResponseBean::class.java)
    }

}
