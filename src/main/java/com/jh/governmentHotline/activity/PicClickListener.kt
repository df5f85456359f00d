/*
 * Opens the image viewer when a picture is tapped. It passes a new ArrayList copied from the list
 * held in the shared Ref, and the tapped item as the image to show first.
 */
package com.jh.governmentHotline.activity

import android.view.View

import com.jh.common.image.imageswitch.ImageShowActivity

import kotlin.jvm.internal.Ref

internal class PicClickListener internal constructor(
    private val activity: ReportHandleDetailActivity,
    private val resultPaths: Ref.ObjectRef<List<String>?>,
    private val item: String
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ImageShowActivity.startViewPic(
            activity,
            ArrayList(resultPaths.element),
            item,
            true,
            "report",
            "上报"
        )
    }
}
