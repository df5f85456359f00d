/*
 * Tells a listener which filter item view was tapped in the store list's filter tabs.
 */
package com.jh.live.interfaces;

import com.jh.live.views.LiveStoreListFilterItemView;

public interface IOnFilterTabItemClickListener {
    void onFilterTabItemClick(LiveStoreListFilterItemView liveStoreListFilterItemView);
}
