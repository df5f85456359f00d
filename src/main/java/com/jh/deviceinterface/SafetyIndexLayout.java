package com.jh.deviceinterface;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The store's safety index block that the device component puts on other screens.
 */
public abstract class SafetyIndexLayout extends LinearLayout {
    public SafetyIndexLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
