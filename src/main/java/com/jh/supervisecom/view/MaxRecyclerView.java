package com.jh.supervisecom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.live.livegroup.singleview.AutoRecyclerView;

/**
 * A list that takes the full height of its items, for lists inside a scrolling page.
 */
public class MaxRecyclerView extends AutoRecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
