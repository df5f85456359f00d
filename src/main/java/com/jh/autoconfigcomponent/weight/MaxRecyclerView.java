/*
 * Makes com.jh.live.views.MaxRecyclerView usable under this package's name; each constructor only
 * passes its arguments to the matching constructor of that class.
 */
package com.jh.autoconfigcomponent.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list whose height follows its content (the live part's).
 */
public class MaxRecyclerView extends com.jh.live.views.MaxRecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
