package com.jh.governmentHotline.activity

import android.view.View

import com.jh.common.image.imageswitch.ImageShowActivity

/**
 * Opens the image viewer on the result pictures of a report, starting at the tapped one.
 */
internal class ImageClickListener internal constructor(
    private val observer: ReportDetailObserver<*>,
    private val paths: List<String>,
    private val item: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        ImageShowActivity.startViewPic(observer.activity, ArrayList(paths), item, true, "report", "上报")
    }
}
