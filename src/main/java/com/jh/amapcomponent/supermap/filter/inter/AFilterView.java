package com.jh.amapcomponent.supermap.filter.inter;

import android.content.Context;
import android.widget.LinearLayout;

import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;

/**
 * A section of the map filter: it shows one filter column.
 */
public abstract class AFilterView extends LinearLayout {

    public AFilterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public abstract void setData(ResMapFilterData.ColumnItemsBean data);

    /** Back to the column's default choice. */
    public abstract void resetView();

    public abstract void setOnSelectMost(OnSelectMostListener onSelectMost);
}
