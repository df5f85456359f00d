package com.jh.orgManage.ui.activity

import android.view.View
import com.jh.common.image.imageswitch.ImageShowActivity
import com.jh.orgManage.bean.GetHsDetectInfoResponseBean

/**
 * Shows the health-check picture of the detect-info response full size.
 */
class HealthCheckPicClickListener(private val resp: GetHsDetectInfoResponseBean, private val callback: HealthCheckCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        ImageShowActivity.startViewPic(v.context, listOf(resp.content!!.imgurl), 0)
    }
}
