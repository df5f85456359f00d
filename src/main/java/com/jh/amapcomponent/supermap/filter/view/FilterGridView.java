package com.jh.amapcomponent.supermap.filter.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The grid of a map filter section (the filter screens' grid that shows all its items).
 */
public class FilterGridView extends com.jh.live.governance.view.FilterGridView {

    public FilterGridView(Context context) {
        super(context);
    }

    public FilterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
