/*
 * Holds one category entry with its right and top margins for a multi-type list adapter; every
 * instance reports item type 1.
 */
package com.jh.smartecommshopcomponent.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SmartECommShopProClassifyTwoMultiItemBean(
    val id: String,
    val code: String,
    val label: String,
    val disabled: String,
    val rightMargin: Int,
    val topMargin: Int
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }
}
