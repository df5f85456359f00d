/*
 * Handles the camera permission result for one row of the activity's adapter. When permission is
 * granted and a dto exists, it finds the video-capture component and starts recording. On success,
 * the returned items are copied into that row's page elements and the row is refreshed. A failed
 * result shows a toast instead.
 */
package com.jh.autoconfigcomponent.activity

import com.jh.app.util.BaseToast
import com.jh.component.getImpl.ImplerControl
import com.jh.jhtool.toast.JHToastUtils
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam
import com.jh.monitorvideointerface.bean.OnFiveVideoBack
import com.jh.monitorvideointerface.business.bean.BusinessMostDto
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface
import com.jh.autoconfigcomponent.viewcontainer.persenter.LableDataParse
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean.DataBean as PageElementBean
import com.jh.permission.PermissionListener

internal class SmartPersonFilesTaskPhotoPermissionListener(private val activity: SmartPersonFilesTaskActivity, private val dto: BusinessMostDto?, private val position: Int) :
PermissionListener {
    override fun onGranted() {
        // Without a dto, a granted permission has no effect and shows nothing.
        if (dto != null) {
            val componentInterface: MonitorVideoInterface? =
                ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null) as MonitorVideoInterface?
            if (componentInterface != null) {
                componentInterface.startMostRecodeVideo(activity, dto, object : OnFiveVideoBack {
                    override fun setOnFiveVideoBack(param: FiveVideoReturnParam) {
                        if (param.isSuccess) {
                            LableDataParse.getInstance()
                                .setPhotoValues(param.bussnessMostCallDtos, activity.mAdapter!!.getmItems()[position] as List<PageElementBean>)
                            // Refreshing just this position redraws the row with its new photo
                            // values.
                            activity.mAdapter!!.notifyItemChanged(position)
                        } else {
                            BaseToast.getInstance(activity, "提交失败").show()
                        }
                    }

                    override fun setBottomRightBack() {

                    }
                })
            } else {
                JHToastUtils.showShortToast("不支持此功能")
            }

        }
    }

    /**
     * Denial ends in a toast asking for camera access and no retry.
     */
    override fun onDenied(permissions: List<String>) {
        BaseToast.getInstance(activity, "此功能需要开启相机权限").show()
    }
}
