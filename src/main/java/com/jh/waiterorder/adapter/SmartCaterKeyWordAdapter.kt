/*
 * Builds a styled TextView for each keyword tag shown in a SmartFlowLayout and converts its
 * padding from dp to pixels.
 */
package com.jh.waiterorder.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.jh.ordermeal.R
import com.jh.qgp.view.flowlayout.SmartFlowLayout
import com.jh.qgp.view.flowlayout.SmartTagAdapter

class SmartCaterKeyWordAdapter(data: MutableList<String>?,private val mContext : Context) : SmartTagAdapter<String>(data){
    override fun getView(parent: SmartFlowLayout?, position: Int, str: String?): View {
        // A new view is created on every call, and none is reused.
        val textView =  TextView(mContext)
        textView.setTextColor(Color.parseColor("#2f3856"))
        textView.textSize = 13f
        textView.setPadding(dip2px(mContext,13f), dip2px(mContext,7f), dip2px(mContext,13f),
            dip2px(mContext,7f))
        textView.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner_35)
        textView.text = str
        return textView
    }

    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel instead of truncating: 13dp at density 2.75 gives
        // 35.75, plus 0.5 is 36.25, so the result is 36 pixels.
        return (dpValue * scale + 0.5f).toInt()
    }
}
