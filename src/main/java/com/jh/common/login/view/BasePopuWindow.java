/*
 * Opens the given layout as a pop-up window that covers the whole screen over a dimmed backdrop.
 * Tapping outside the window closes it. Subclasses reach the inflated layout through view.
 */
package com.jh.common.login.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width pop-up window of the given layout (view), closed by a tap outside it.
 */
public class BasePopuWindow extends PopupWindow {
    protected Context mContext;
    protected View view;

    public BasePopuWindow(Context context, int layoutId) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the window take key events, so Back closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable lets outside taps close the window; 0x80000000 is half-transparent
        // black.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
