package com.jh.supervisecom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Holds the store's state views (loading, no data, no network) of the letter screens.
 */
public class StoreStateView extends android.widget.FrameLayout {

    public StoreStateView(Context context) {
        super(context);
    }

    public StoreStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
