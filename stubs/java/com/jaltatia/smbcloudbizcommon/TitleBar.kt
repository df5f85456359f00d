package com.jaltatia.smbcloudbizcommon

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Stand-in for the camera cloud SDK's title bar of its device screens: a back image on the left,
 * a title in the middle and a divider at the bottom.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {
    private val left = ImageView(context)
    private val center = TextView(context)
    private val divider = View(context)

    init {
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_LEFT) })
        left.setPadding(24, 0, 24, 0)
        center.gravity = Gravity.CENTER
        center.textSize = 17f
        addView(center, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(CENTER_IN_PARENT) })
        divider.setBackgroundColor(Color.LTGRAY)
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply { addRule(ALIGN_PARENT_BOTTOM) })
    }

    fun updateLeftImage(listener: OnClickListener?) = updateLeftImage(android.R.drawable.ic_media_previous, listener)

    fun updateLeftImage(drawable: Int, listener: OnClickListener?) {
        left.setImageResource(drawable)
        left.setOnClickListener(listener)
    }

    fun updateCenterText(content: String, color: Int = Color.BLACK) {
        center.text = content
        center.setTextColor(color)
    }

    fun updateDividerVisibility(visibility: Int) {
        divider.visibility = visibility
    }

    fun updateBackgroundResource(resId: Int) {
        setBackgroundResource(resId)
    }
}
