package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jh.live.livegroup.singleview.AutoRecyclerView;

/**
 * A list that takes the full height of its items, for lists inside a scrolling page;
 * AutoRecyclerView does the measuring.
 */
public class MaxRecyclerView extends AutoRecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
