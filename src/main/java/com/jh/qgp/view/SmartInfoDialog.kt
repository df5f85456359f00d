/*
 * Fills the shared tip layout in onCreate with the title and text, hides the left button and makes
 * the right one the only way to close.
 */
package com.jh.qgp.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelmedor.commonlib.qgppubliccomponent.R

/**
 * Shows a title and a text with one button that closes it.
 */
class SmartInfoDialog(
    mContext: Context,
    private val title: String?,
    private val info: String?,
    private val btnText: String?
) : Dialog(mContext, R.style.TipDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lay_smart_dialog)
        // A null title, text or label shows as empty, since TextView treats null as an empty
        // string.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_tip_msg).text = info
        findViewById<View>(R.id.tv_left).visibility = View.GONE
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.text = btnText
        tvRight.setOnClickListener { dismiss() }
    }
}
