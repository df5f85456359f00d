package com.jh.nfcoperationcomponentinterface.callback;

import android.app.Activity;

/**
 * The NFC operation component: unlocks an anti-fake tag.
 */
public interface IOpenNfcOperation {
    void openNfcUnLockActivity(Activity activity, String antifakeKey, String antifakeType);
}
