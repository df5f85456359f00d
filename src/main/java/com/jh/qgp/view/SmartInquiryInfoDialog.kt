package com.jh.qgp.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.pelmedor.commonlib.qgppubliccomponent.R

/**
 * Asks whether to go on with what info says: 确定 closes the dialog and calls onSure, 取消 only
 * closes it.
 */
abstract class SmartInquiryInfoDialog(mContext: Context, private val info: String) : Dialog(mContext) {

    abstract fun onSure()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.lay_smart_inquiry_info_dialog)
        findViewById<TextView>(R.id.tv_inquiry_info).text = info
        findViewById<View>(R.id.tv_inquiry_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_inquiry_sure).setOnClickListener {
            dismiss()
            onSure()
        }
    }
}
