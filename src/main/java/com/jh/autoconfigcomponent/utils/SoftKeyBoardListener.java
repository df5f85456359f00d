package com.jh.autoconfigcomponent.utils;

import android.app.Activity;

/**
 * Tells when the soft keyboard shows and hides; the shop's SoftKeyBoardListener holds it.
 */
public class SoftKeyBoardListener extends com.jh.qgp.utils.SoftKeyBoardListener {

    public SoftKeyBoardListener(Activity activity) {
        super(activity);
    }

    public interface OnSoftKeyBoardChangeListener extends com.jh.qgp.utils.SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    }
}
