package com.jh.publicintelligentsupersion.views;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;

/**
 * A list divider of the given size whose colour is a colour resource.
 */
public class MyRecyclerViewDivider extends RecycleViewDivider {

    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColorRes) {
        super(context, orientation, dividerHeight, ContextCompat.getColor(context, dividerColorRes));
    }
}
