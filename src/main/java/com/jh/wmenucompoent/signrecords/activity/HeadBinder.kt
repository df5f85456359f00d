/*
 * Binds one avatar row of a header strip in the activity. It shows the user's icon or a default
 * one, the name, and a white or grey background chosen by the user's isVisb flag. It then wires a
 * click that moves the page viewer to the same position. The row position indexes both the heads
 * list and the ViewPager pages, so the two must stay in the same order.
 */
package com.jh.wmenucompoent.signrecords.activity

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.jh.wmenucompoent.resp.LogRelationRspon
import com.jh.wmenucompoent.signrecords.adpter.KnoteAdpter
import com.jh.wmenucompoent.signrecords.adpter.KnoteHodle
import com.pelmedor.commonlib.wmenucompoent.R

// KnoteAdpter.BindhodleInterface的实现，用于绑定View
class HeadBinder internal constructor(private val activity: WorkNoteListActivity) :
    KnoteAdpter.BindhodleInterface {

    override fun binhod(hodler: KnoteHodle, position: Int) {
        // 头像列表不为空时显示当前项的信息
        if (activity.heads != null) {
            val heads = activity.heads as List<LogRelationRspon.DataBean.UserListBean>
            // TextUtils.isEmpty treats null and "" alike, so a missing icon takes the else branch,
            // which passes an empty string to show the default avatar.
            if (!TextUtils.isEmpty(heads[position].headerIcon)) {
                // 加载并显示用户头像
                hodler.setImgviewY(
                    R.id.hear_img,
                    activity.heads[position].headerIcon
                )
                Log.i(
                    "binhod: ",
                    " num1" + position + " ssss" + activity.heads[position].headerIcon
                )
            } else {

                // 显示默认用户头像
                hodler.setImgviewYe(R.id.hear_img, "")
                Log.i("binhod: ", " num2$position")
            }
            // 显示用户名
            hodler.setText(R.id.hear_name, activity.heads[position].name)
            // 根据是否可见，设置背景颜色
            if (activity.heads[position].isVisb) {
                hodler.setRelyBackg(R.id.hear_bg, Color.parseColor("#FFFFFF"))
            } else {
                hodler.setRelyBackg(R.id.hear_bg, Color.parseColor("#F5F5F5"))
            }
        }

        // The listener captures this row's position, so the click always selects the page at that
        // same index.
        hodler.setitemOnclikc(position, object : View.OnClickListener {
            // 点击事件处理
            override fun onClick(v: View) {
                // 跳转到当前项的位置
                (activity.findViewById<View>(R.id.nr_notevp) as ViewPager).setCurrentItem(
                    position
                )
                // 头像较多时，选中靠近末尾的项则隐藏“更多”提示
                if (activity.heads.size > 8) {
                    // With more than 8 heads, the hint is hidden only for the last two positions.
                    // For 10 heads, positions 8 and 9 hide it and 0 to 7 show it.
                    if (position > activity.heads.size - 3) {
                        (activity.findViewById<View>(R.id.more_ph) as TextView).visibility =
                            View.GONE
                    } else {
                        (activity.findViewById<View>(R.id.more_ph) as TextView).visibility =
                            View.VISIBLE
                    }
                }
            }
        })
    }
}
