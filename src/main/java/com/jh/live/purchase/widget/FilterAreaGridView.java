package com.jh.live.purchase.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.jh.common.login.view.GridViewShowAll;

/**
 * The grid of the video filter's areas: it shows all of them inside the filter's scroll view.
 */
public class FilterAreaGridView extends GridViewShowAll {

    public FilterAreaGridView(Context context) {
        super(context);
    }

    public FilterAreaGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterAreaGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
