/*
 * Parcelable tree of scope labels, where each node keeps its children in labels. setCheck marks a
 * node as chosen, and addChildLabel grows the tree.
 */
package com.jh.einfo.settledIn.net.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 兼营范围标签：pid 为上级标签，labels 为下级标签，isChecked 表示已选
 */
@Parcelize
data class ResBusinessLabel(
    var id: String? = null,
    var pid: String? = null,
    var name: String? = null,
    var level: Int = 0,
    var isChecked: Boolean = false,
    var labels: MutableList<ResBusinessLabel>? = null
) : Parcelable {

    fun setCheck(check: Boolean) {
        isChecked = check
    }

    fun addChildLabel(label: ResBusinessLabel) {
        // Creates the child list on first use, so labels stays null until a child is added.
        val children = labels ?: mutableListOf<ResBusinessLabel>().also { labels = it }
        children.add(label)
    }
}
