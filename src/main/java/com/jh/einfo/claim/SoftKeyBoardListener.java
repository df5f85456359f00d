package com.jh.einfo.claim;

import android.app.Activity;

/**
 * Tells when the soft keyboard shows and hides; the shop's SoftKeyBoardListener holds it.
 */
public class SoftKeyBoardListener extends com.jh.qgp.utils.SoftKeyBoardListener {

    public SoftKeyBoardListener(Activity activity) {
        super(activity);
    }
}
