/*
 * Opens the image viewer for a photo added through PhotoChooseListener. The tapped photo's
 * container position in the image group is mapped to its index in imagesList.
 */
package com.jh.hardware.bluetooth.activity

import android.view.View
import android.widget.ImageView
import com.jh.common.image.imageswitch.ImageShowActivity

internal class PhotoClickListener(val activity: BleAddCarInfoEditActivity, val targetView: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        // Used if the container is not found: with three images this is 2.
        var index = activity.imagesList.size - 1
        //获取所点击图片的父组件
        val bleAddCarImgGroup = activity.activityBinding.bleAddCarImgGroup
        val childCount = bleAddCarImgGroup.getChildCount()
        for (i in 0 until childCount) {
            val v = activity.activityBinding.bleAddCarImgGroup.getChildAt(i)
            if (v == targetView.parent) {
                index = i
                break
            }
        }
        ImageShowActivity.startViewPic(activity, activity.imagesList, index)
    }
}
