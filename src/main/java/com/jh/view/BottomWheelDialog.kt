/*
 * Bottom dialog that shows a title and a non-cyclic wheel over mList. The confirm button closes it
 * and passes the item at the last selected wheel position to mOnItemClick, while the cancel icon
 * only closes it.
 */
package com.jh.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jh.ordermeal.R
import com.jh.publicintelligentsupersion.views.pickview.adapter.ArrayWheelAdapter
import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView
import com.jh.qgp.view.SmartDialog

class BottomWheelDialog<T>(val mContext: Context, val title: String, val mList: List<T>, val mOnItemClick: (T) -> Unit) : SmartDialog(mContext) {

    /**
     * Last position reported by the wheel. It stays 0 until the user scrolls, so confirming at
     * once picks the first item.
     */
    private var index = 0
    override fun getLayId(): Int {
        return R.layout.lay_bottom_wheel_dialog
    }

    override fun initView(view: View) {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        val ivCancel = findViewById<ImageView>(R.id.iv_cancel)
        ivCancel.setOnClickListener {
            this.dismiss()
        }
        val tvSure = findViewById<TextView>(R.id.tv_sure)
        tvSure.setOnClickListener {
            this.dismiss()
            mOnItemClick.invoke(mList[index])
        }
        val wvList = findViewById<WheelView>(R.id.wv_list)
        wvList.setCyclic(false)
    }

    override fun initData() {
        val wvList = findViewById<WheelView>(R.id.wv_list)
        wvList.adapter = ArrayWheelAdapter<T>(mList)
        wvList.setOnItemSelectedListener { index = it }
    }


}
