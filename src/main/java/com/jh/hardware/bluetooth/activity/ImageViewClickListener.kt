/*
 * Opens the full-screen viewer at the tapped image. The position of the image's container among
 * the group's children is used as the index into imagesList, so the two must stay in the same
 * order.
 */
package com.jh.hardware.bluetooth.activity

import android.view.View
import android.widget.ImageView
import com.jh.common.image.imageswitch.ImageShowActivity

internal class ImageViewClickListener(val activity: BleAddCarInfoEditActivity, val iv: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        // Used when the container is not found: with three images the index is 2, the last one.
        var index = activity.imagesList.size - 1
        //获取所点击图片的父组件
        val childCount = activity.activityBinding.bleAddCarImgGroup.getChildCount()
        for (i in 0 until childCount) {
            val v = activity.activityBinding.bleAddCarImgGroup.getChildAt(i)
            if (v == iv.parent) {
                index = i
                break
            }
        }
        ImageShowActivity.startViewPic(activity, activity.imagesList, index)
    }

}
