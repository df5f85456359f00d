/*
 * Subclasses the pickview library's WheelView and only forwards both constructors, so it behaves
 * exactly as its parent does.
 */
package com.jh.supervisecom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker wheel of the address dialog.
 */
public class WheelView extends com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
