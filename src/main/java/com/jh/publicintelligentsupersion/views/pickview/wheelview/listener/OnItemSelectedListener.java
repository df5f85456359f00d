package com.jh.publicintelligentsupersion.views.pickview.wheelview.listener;

/**
 * The item that a WheelView came to rest on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
