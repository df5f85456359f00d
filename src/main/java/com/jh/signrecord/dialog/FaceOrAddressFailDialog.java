/*
 * Shows an alert with a title, an optional message and two buttons, each reporting to the given
 * callback.
 */
package com.jh.signrecord.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Tells that the face or the place of a sign-in failed: leave, or try again.
 */
public class FaceOrAddressFailDialog extends AlertDialog {

    public interface ThingFailCallback {
        void clickCancel();

        void clickEnsure();
    }

    /**
     * callback is required; a null one throws when a button is tapped.
     */
    public FaceOrAddressFailDialog(Context context, String title, String cancel, String ensure, String hint,
                                   final ThingFailCallback callback) {
        super(context);
        setTitle(title);
        if (!TextUtils.isEmpty(hint)) {
            setMessage(hint);
        }
        // Back and outside taps cannot close it, so the user must pick a button.
        setCancelable(false);
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> callback.clickCancel());
        setButton(BUTTON_POSITIVE, ensure, (dialog, which) -> callback.clickEnsure());
    }
}
