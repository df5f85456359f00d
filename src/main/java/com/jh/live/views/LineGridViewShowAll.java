package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import com.jh.common.login.view.GridViewShowAll;

/**
 * A grid of the nine-place items that shows all of them inside a scrolling parent.
 */
public class LineGridViewShowAll extends GridViewShowAll {

    public LineGridViewShowAll(Context context) {
        super(context);
    }

    public LineGridViewShowAll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridViewShowAll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
