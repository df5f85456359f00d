package com.jh.amapcomponent.supermap.filter.inter;

import com.jh.amapcomponent.supermap.filter.singleview.RectSelectView;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;

/**
 * A filter section asks to choose among more items of its column than it shows.
 */
public interface OnSelectMostListener {
    void onSelct(ResMapFilterData.ColumnItemsBean column, RectSelectView view);
}
