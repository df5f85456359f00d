package com.jh.publicintelligentsupersion.views.pickview.listener;

import android.view.View;

/**
 * Hands a picker's own layout to the screen that gave it, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
