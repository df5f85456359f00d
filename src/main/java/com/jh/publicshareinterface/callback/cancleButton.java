package com.jh.publicshareinterface.callback;

/**
 * Called when the share view's cancel button is tapped.
 */
public interface cancleButton {
    void click();
}
