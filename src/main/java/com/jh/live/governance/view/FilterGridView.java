package com.jh.live.governance.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.common.login.view.GridViewShowAll;

/**
 * The grid of a filter screen's choices: it shows all of them inside the screen's scroll view.
 */
public class FilterGridView extends GridViewShowAll {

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
