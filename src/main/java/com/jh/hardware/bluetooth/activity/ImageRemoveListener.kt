/*
 * Deletes a picked photo by removing its container view from the image group and dropping the path
 * stored in the ImageView tag from imagesList.
 */
package com.jh.hardware.bluetooth.activity

import android.view.View
import android.widget.ImageView

internal class ImageRemoveListener(val activity: BleAddCarInfoEditActivity, val view: View, val iv: ImageView) : View.OnClickListener {
    override fun onClick(view1: View) {
        //从界面移除选中的图片
        activity.activityBinding.bleAddCarImgGroup.removeView(view)
        if (activity.imagesList.isNotEmpty()) {
            val uri = iv.tag
            //根据存储的路径确定图片
            activity.imagesList.remove(uri)
        }
    }
}
