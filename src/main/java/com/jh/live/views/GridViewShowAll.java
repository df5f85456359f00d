package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid that shows all its items inside a scrolling parent.
 */
public class GridViewShowAll extends com.jh.common.login.view.GridViewShowAll {

    public GridViewShowAll(Context context) {
        super(context);
    }

    public GridViewShowAll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewShowAll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
