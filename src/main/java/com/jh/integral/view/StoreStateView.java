package com.jh.integral.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The no-data state of the points screens, with its own text.
 */
public class StoreStateView extends com.jh.einfo.widgets.StoreStateView {

    public StoreStateView(Context context) {
        super(context);
    }

    public StoreStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        setPlaceHint(text);
    }
}
