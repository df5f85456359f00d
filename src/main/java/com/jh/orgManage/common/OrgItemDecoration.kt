/*
 * getItemOffsets sets only the bottom edge of each item and leaves the other offsets at zero; the
 * dp are converted to pixels through the item's own context on each call.
 */
package com.jh.orgManage.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jh.util.DensityUtil

/**
 * A 10dp gap below each certificate card.
 */
class OrgItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = DensityUtil.dip2px(view.context, 10f)
    }
}
