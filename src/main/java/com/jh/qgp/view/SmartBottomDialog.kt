/*
 * Shows a bottom sheet through SmartDialog and, when the layout binds, fills its list container
 * with one TextView per item. This class sets each row's padding, height, alignment and colour
 * before calling handleView, so the subclass's handleView can override them. Each call to show
 * builds a new dialog.
 */
package com.jh.qgp.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jh.qgp.utils.ViewUtils
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.pelmedor.commonlib.qgppubliccomponent.R

/**
 * A bottom list to pick one of mList: the row at selectIndex is marked, a tap on a row closes the
 * list and hands its item to onSelect. gravityType 0 puts a row's text at the start, 1 in the
 * middle. The subclass writes each row's text.
 */
abstract class SmartBottomDialog<T>(
    private val mContext: Context,
    private val title: String,
    private val mList: List<T>,
    private val selectIndex: Int,
    private val gravityType: Int,
    private val onSelect: (T) -> Unit
) {

    abstract fun handleView(view: TextView, item: T)

    fun show() {
        SmartDialog().init(mContext)
            .layoutRes(R.layout.lay_smart_bottom_list_dialog)
            .gravity(Gravity.BOTTOM)
            .bindViewListener(object : BindViewListener {
                override fun bind(view: View?, dialog: BaseSmartDialog?) {
                    view!!.findViewById<TextView>(R.id.tv_title).text = title
                    view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog?.cancel() }
                    val llList = view.findViewById<LinearLayout>(R.id.ll_list)
                    // Rows get 16dp at the sides, 8dp above and below, and a 48dp minimum height.
                    val padding = ViewUtils.dip2px(mContext, 16f)
                    mList.forEachIndexed { index, item ->
                        val tv = TextView(mContext)
                        tv.setPadding(padding, padding / 2, padding, padding / 2)
                        tv.minHeight = ViewUtils.dip2px(mContext, 48f)
                        tv.gravity = Gravity.CENTER_VERTICAL or
                                if (gravityType == 1) Gravity.CENTER_HORIZONTAL else Gravity.START
                        // Only the row whose index equals selectIndex gets the highlight colour;
                        // an index outside the list highlights none.
                        tv.setTextColor(Color.parseColor(if (index == selectIndex) "#F76B2D" else "#2D2F32"))
                        handleView(tv, item)
                        tv.setOnClickListener {
                            // The sheet closes before onSelect runs; a null dialog skips the close
                            // but still reports the item.
                            dialog?.cancel()
                            onSelect(item)
                        }
                        llList.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            }).display()
    }
}
