/*
 * A yes/no bottom dialog built on SmartDialog: getLayId supplies the layout, initView wires the
 * three clickable views and initData sets the texts. Each answer dismisses the dialog and then
 * reports the choice through mOnItemClick.
 */
package com.jh.qgp.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelmedor.commonlib.qgppubliccomponent.R

class SmartBottomAskDialog(val mContext: Context, val title: String = "", val des: String = "",  val mOnItemClick : (mSure : Boolean) -> Unit): SmartDialog(mContext) {

    override fun getLayId(): Int {
        return R.layout.lay_smart_bottom_ask_dialog
    }

    override fun initView(view: View) {
       // The close icon only dismisses, so mOnItemClick is never called and the caller gets no
       // answer.
       findViewById<ImageView>(R.id.iv_cancel).apply {
           setOnClickListener {
               dismiss()
           }
       }

        findViewById<TextView>(R.id.tv_sure).apply {
            setOnClickListener {
                dismiss()
                // The caller receives true here and false from tv_no_sure.
                mOnItemClick(true)
            }
        }

        findViewById<TextView>(R.id.tv_no_sure).apply {
            setOnClickListener {
                dismiss()
                mOnItemClick(false)
            }
        }
    }

    override fun initData() {
        // A blank argument such as "" or "  " leaves the layout's own title text in place.
        if(title.isNotBlank()) {
            findViewById<TextView>(R.id.tv_title).text = title
        }
        if(des.isNotBlank()) {
            findViewById<TextView>(R.id.tv_des).text = des
        }
    }
}
