// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library).
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item whose sub items the adapter shows below it once it is expanded.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
