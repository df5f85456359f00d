/*
 * Models a top-level classification entry in an expandable list whose children are
 * SmartECommShopProClassifyTwoMultiItemBean items.
 */
package com.jh.smartecommshopcomponent.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SmartECommShopProClassifyOneMultiItemBean(val id: String, val code: String, val label: String, val disabled: String)
    :AbstractExpandableItem<SmartECommShopProClassifyTwoMultiItemBean>(),
    MultiItemEntity {




    /**
     * Every instance reports view type 0.
     */
    override fun getItemType(): Int {
        return 0;
    }

    /**
     * Every instance reports level 0, the top depth.
     */
    override fun getLevel(): Int {
        return 0;
    }
}
