package com.jh.placertemplateinterface.Interface;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * A page that lets a widget float a view over it.
 */
public interface ISupportRootView {
    void addFloatView(View floatView, RelativeLayout.LayoutParams params);
}
