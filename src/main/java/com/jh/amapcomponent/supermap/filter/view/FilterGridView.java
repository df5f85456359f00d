package com.jh.amapcomponent.supermap.filter.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The grid of a filter screen's choices; the governance filter grid holds it.
 */
public class FilterGridView extends com.jh.live.governance.view.FilterGridView {

    public FilterGridView(Context context) {
        super(context);
    }

    public FilterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
