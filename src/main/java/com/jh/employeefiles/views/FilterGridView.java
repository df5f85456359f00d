package com.jh.employeefiles.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The filter panels' grid of choices, shown at its full height.
 */
public class FilterGridView extends com.jh.live.governance.view.FilterGridView {

    public FilterGridView(Context context) {
        super(context);
    }

    public FilterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
