package com.jh.utils;

import android.app.Activity;

/**
 * The keyboard listener of com.jh.qgp.utils under the name the ordering screens import.
 */
public class SoftKeyBoardListener {

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        com.jh.qgp.utils.SoftKeyBoardListener.setListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener extends com.jh.qgp.utils.SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    }
}
