/*
 * A bottom dialog with one action, built on SmartDialog: tv_set dismisses and then calls the
 * no-argument mOnItemClick, while the close icon only dismisses.
 */
package com.jh.qgp.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelmedor.commonlib.qgppubliccomponent.R

class SmartBottomPermissionDesDialog(val mContext: Context, val title: String = "", val des: String = "",  val mOnItemClick : () -> Unit): SmartDialog(mContext) {

    override fun getLayId(): Int {
        return R.layout.lay_smart_bottom_permission_des_dialog
    }

    override fun initView(view: View) {
       findViewById<ImageView>(R.id.iv_cancel).apply {
           setOnClickListener {
               dismiss()
           }
       }

        findViewById<TextView>(R.id.tv_set).apply {
            setOnClickListener {
                dismiss()
                // This is the only path that calls mOnItemClick, and it runs after dismiss.
                mOnItemClick()
            }
        }
    }

    override fun initData() {
        // Blank title or des values keep the default text from the layout.
        if(title.isNotBlank()) {
            findViewById<TextView>(R.id.tv_title).text = title
        }
        if(des.isNotBlank()) {
            findViewById<TextView>(R.id.tv_des).text = des
        }
    }
}
