/*
 * Completes the save-car request. A successful reply shows the server message, posts an event
 * marking the change as an edit or an addition, and closes the activity. A refused or failed
 * request only hides loading and shows a toast.
 */
package com.jh.hardware.bluetooth.activity

import com.jh.eventControler.EventControler
import com.jh.hardware.bluetooth.model.BleAddCarCompleteResponseBean
import com.jh.hardware.bluetooth.model.BleEventBean
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils

internal class SaveCarCallback(val activity: BleAddCarInfoEditActivity) : ICallBack<BleAddCarCompleteResponseBean> {
    override fun success(obj: BleAddCarCompleteResponseBean?) {
        activity.hideLoading()
        // A null reply only hides the loading indicator and shows no message.
        if (obj == null) {
            return
        }
        if (obj.IsSuccess) { //保存车辆信息成功
            JHToastUtils.showLongToast(obj.Message)
            var bleEventBean = BleEventBean()
            if (activity.isAlterInfo) {  //修改信息
                bleEventBean.isAlterInfo = true
            } else { //新增信息
                bleEventBean.isAdd = true
            }
            // The event is posted on the default EventControler before finish, with exactly one of
            // isAlterInfo or isAdd set.
            EventControler.getDefault().post(bleEventBean)
            //保存车辆成功，关闭当前界面
            activity.finish()
        } else {//服务器返回错误信息
            JHToastUtils.showLongToast(obj.Message)
        }
    }

    override fun fail(errMsg: String?, isNoNetWork: Boolean) {
        activity.hideLoading()
        //加载失败
        JHToastUtils.showLongToast(errMsg)
    }

}
