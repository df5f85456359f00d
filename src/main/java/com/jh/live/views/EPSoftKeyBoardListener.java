package com.jh.live.views;

import android.app.Activity;

/**
 * Tells when the soft keyboard opens and closes over an activity (com.jh.qgp.utils.SoftKeyBoardListener
 * does the watching).
 */
public class EPSoftKeyBoardListener {

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        com.jh.qgp.utils.SoftKeyBoardListener.setListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener extends com.jh.qgp.utils.SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    }
}
