/*
 * Click handler for a row with one image. It puts the whole entry into the intent as a single URL
 * with size 1, then opens the image viewer on a one-item list.
 */
package com.jh.wmenucompoent.signrecords.activity

import android.content.Intent
import android.view.View

import com.jh.common.image.imageswitch.ImageShowActivity

import kotlin.jvm.internal.Ref

class SingleClickListener internal constructor(
    private val activity: WorkNoteListActivity,
    private val intent: Ref.ObjectRef<Intent>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        intent.element!!.putExtra("type", true)
        intent.element!!.putExtra("now", 0)
        intent.element!!.putExtra("url", activity.lists[position])
        intent.element!!.putExtra("size", 1)



        //判断视频还是图片
        if (intent.element!!.getBooleanExtra("type", true)) {

            val lists: MutableList<String> = ArrayList()
            lists.add(activity.lists[position])

            ImageShowActivity.startViewPic(activity, lists, 0, false)
        } else {

            activity.startActivity(intent.element)
        }
    }
}
