/*
 * Click handler for the third media slot. It refills the shared URL list from the row's
 * comma-separated entry and checks the third item for "mp4" to choose image or video. It then
 * opens the viewer or the intent's activity at index 2.
 */
package com.jh.wmenucompoent.signrecords.activity

import android.content.Intent
import android.view.View

import com.jh.common.image.imageswitch.ImageShowActivity

import kotlin.jvm.internal.Ref

//处理第三个图片的点击事件
class ThirdSlotClickListener internal constructor(
    private val activity: WorkNoteListActivity,
    private val lisurl: Ref.ObjectRef<ArrayList<String>>,
    private val position: Int,
    private val intent: Ref.ObjectRef<Intent>
) : View.OnClickListener {
    override fun onClick(v: View) {
        lisurl.element.clear()
        val entry = activity.lists[position]
        val split = entry.split(",")
        //判断视频还是图片
        if (split[2].contains("mp4")) {
            for (s in split) {
                // For videos each item keeps only its second "。"-separated part; "a。b" yields "b".
                val strings = s.split("。")

                lisurl.element.add(strings[1])
            }
            intent.element!!.putExtra("type", false)
        } else {
            for (s in split) {
                lisurl.element.add(s)
            }
            intent.element!!.putExtra("type", true)
        }
        intent.element!!.putExtra("url", lisurl.element)
        intent.element!!.putExtra("size", lisurl.element.size)
        intent.element!!.putExtra("now", 2)


        //判断视频还是图片
        if (intent.element!!.getBooleanExtra("type", true)) {
            ImageShowActivity.startViewPic(activity, lisurl.element, 2, true)
        } else {
            activity.startActivity(intent.element)
        }
    }
}
