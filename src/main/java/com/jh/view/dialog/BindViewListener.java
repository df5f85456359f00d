package com.jh.view.dialog;

import android.view.View;

/**
 * Fills a SmartDialog's layout: view is the inflated layout.
 */
public interface BindViewListener {
    void bind(View view, BaseSmartDialog dialog);
}
