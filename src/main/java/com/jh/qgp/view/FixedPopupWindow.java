package com.jh.qgp.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup that, shown below an anchor, takes the height from the anchor down to the bottom of the
 * screen (a MATCH_PARENT popup would otherwise cover the anchor on Android 7 and later).
 */
public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        Rect visible = new Rect();
        anchor.getGlobalVisibleRect(visible);
        int height = anchor.getResources().getDisplayMetrics().heightPixels - visible.bottom;
        if (height > 0) {
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
