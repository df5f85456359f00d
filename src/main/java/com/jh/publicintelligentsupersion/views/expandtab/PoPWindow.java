package com.jh.publicintelligentsupersion.views.expandtab;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A pop-up of the expanding tabs: a PopupWindow of the content view and size.
 */
public class PoPWindow extends PopupWindow {

    public PoPWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
