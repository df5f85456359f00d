/*
 * Holds one filter panel at a time, full width and as tall as its content.
 */
package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the open filter tab's panel over the store list, on a dimmed ground.
 */
public class LiveStoreListFilterSubView extends FrameLayout {

    public LiveStoreListFilterSubView(Context context) {
        super(context);
    }

    public LiveStoreListFilterSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the previous panel, then detaches the new one from any former parent, since addView
     * throws for a view that already has a parent.
     */
    public void addSubView(View view) {
        removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
