/*
 * Builds promotion views in code: two functions list a product's discount tags or promotions, one
 * squeezes a shop's promotions into a single line, and all three use tagView for the orange
 * outlined label. A null list gives an empty layout.
 */
package com.jh.qgp.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jh.qgp.dto.DiscountTagsBean
import com.jh.qgp.dto.SmartPromotionBean

/**
 * A row of a product's discount labels, as many as fit in maxWidth pixels.
 */
fun getSmartPromotionAdapter(mContext: Context, tags: List<DiscountTagsBean>?, maxWidth: Double): View {
    val row = LinearLayout(mContext)
    row.orientation = LinearLayout.HORIZONTAL
    val gap = ViewUtils.dip2px(mContext, 4f)
    var used = 0f
    // forEach is inline, so the return below leaves the whole function: the first label that does
    // not fit ends the row, and later, shorter labels are not tried.
    tags?.forEach {
        val label = tagView(mContext, it.name ?: "")
        // UNSPECIFIED specs give the label's natural text width before it has a parent.
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // used holds each placed label plus its gap, so with maxWidth 100, a gap of 8 and labels
        // of 40 and 50, both fit (48 + 50 = 98) and any third label stops the row; the last
        // label's right margin is not counted.
        if (used + label.measuredWidth > maxWidth) {
            return row
        }
        used += label.measuredWidth + gap
        row.addView(label, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT).apply { rightMargin = gap })
    }
    return row
}

/**
 * A product's promotions, one line each: the kind as a label, then what it gives.
 */
fun getPromotionView(mContext: Context, promotions: List<SmartPromotionBean>?): View {
    val list = LinearLayout(mContext)
    list.orientation = LinearLayout.VERTICAL
    // Each promotion adds a line holding its name as a label and its description as text.
    promotions?.forEach {
        val line = LinearLayout(mContext)
        line.orientation = LinearLayout.HORIZONTAL
        line.gravity = Gravity.CENTER_VERTICAL
        line.setPadding(0, ViewUtils.dip2px(mContext, 5f), 0, ViewUtils.dip2px(mContext, 5f))
        line.addView(tagView(mContext, it.name ?: ""))
        val text = TextView(mContext)
        text.text = it.description
        text.setTextColor(Color.parseColor("#2F3856"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        text.setPadding(ViewUtils.dip2px(mContext, 8f), 0, 0, 0)
        line.addView(text)
        list.addView(line)
    }
    return list
}

/**
 * The promotions of a cart's shop in one line, their descriptions joined.
 */
fun getPromotionView1(mContext: Context, promotions: List<SmartPromotionBean>?): View {
    val line = LinearLayout(mContext)
    line.orientation = LinearLayout.HORIZONTAL
    line.gravity = Gravity.CENTER_VERTICAL
    // isNullOrEmpty lets Kotlin treat promotions as non-null inside the block.
    if (!promotions.isNullOrEmpty()) {
        // Only the first promotion's name becomes the label; all descriptions are joined with a
        // full-width semicolon, e.g. "A" and "B" give "A；B", and a null description joins as
        // empty.
        line.addView(tagView(mContext, promotions[0].name ?: ""))
        val text = TextView(mContext)
        text.text = TextUtils.join("；", promotions.map { it.description ?: "" })
        text.setTextColor(Color.parseColor("#2F3856"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        text.setSingleLine()
        text.ellipsize = TextUtils.TruncateAt.END
        text.setPadding(ViewUtils.dip2px(mContext, 6f), 0, 0, 0)
        line.addView(text)
    }
    return line
}

private fun tagView(mContext: Context, name: String): TextView {
    val label = TextView(mContext)
    label.text = name
    label.setTextColor(Color.parseColor("#F76B2D"))
    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
    val padding = ViewUtils.dip2px(mContext, 3f)
    label.setPadding(padding, 0, padding, 0)
    label.background = GradientDrawable().apply {
        // The stroke is 1 pixel wide, and the corner radius reuses the horizontal padding value.
        setStroke(1, Color.parseColor("#F76B2D"))
        cornerRadius = padding.toFloat()
    }
    return label
}
