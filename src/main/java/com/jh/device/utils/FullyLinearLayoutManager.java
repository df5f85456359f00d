package com.jh.device.utils;

import android.content.Context;

/**
 * A linear layout manager that measures all its rows (see the widget's own, which this hands on to).
 */
public class FullyLinearLayoutManager extends com.jh.publicintelligentsupersion.views.FullyLinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
