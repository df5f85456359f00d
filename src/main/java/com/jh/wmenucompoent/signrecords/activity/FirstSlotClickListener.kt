/*
 * Click handler for the first media slot of a list row. It rebuilds the shared URL list from the
 * row's comma-separated entry and marks the intent as image or video. It then opens either the
 * image viewer or the intent's activity at index 0.
 */
package com.jh.wmenucompoent.signrecords.activity

import android.content.Intent
import android.util.Log
import android.view.View

import com.jh.common.image.imageswitch.ImageShowActivity

import kotlin.jvm.internal.Ref

//处理第一个图片的点击事件
class FirstSlotClickListener internal constructor(
    private val activity: WorkNoteListActivity,
    private val lisurl: Ref.ObjectRef<ArrayList<String>>,
    private val position: Int,
    private val intent: Ref.ObjectRef<Intent>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The list is shared through a Ref, so it is emptied first to keep URLs from an earlier
        // click out of it.
        lisurl.element.clear()
        val entry = activity.lists[position]
        val split = entry.split(",")
        //判断视频还是图片
        if (split[0].contains("mp4")) {
            //视频
            for (s in split) {
                // For videos only the second "。"-separated part of each item is kept; "x。y" adds
                // "y".
                val strings = s.split("。")
                lisurl.element.add(strings[1])
            }
            intent.element!!.putExtra("type", false)
        } else {
            Log.i("onClickooo: ", "22222")
            for (s in split) {
                lisurl.element.add(s)
            }
            intent.element!!.putExtra("type", true)
        }
        Log.i("onClickss: ", lisurl.element[0])
        intent.element!!.putExtra("url", lisurl.element)
        intent.element!!.putExtra("size", lisurl.element.size)
        intent.element!!.putExtra("now", 0)


        //判断视频还是图片
        if (intent.element!!.getBooleanExtra("type", true)) {
            ImageShowActivity.startViewPic(activity, lisurl.element, 0, true)
        } else {
            activity.startActivity(intent.element)
        }
    }
}
