// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library).
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter: its type picks its row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
