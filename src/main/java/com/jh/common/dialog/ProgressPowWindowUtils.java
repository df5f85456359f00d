package com.jh.common.dialog;

import android.content.Context;
import android.view.View;

/**
 * Makes the loading spinner that shows over one view of a screen.
 */
public class ProgressPowWindowUtils {
    public static ProgressView getDialog(Context context, View parent, String message) {
        return new ProgressView(parent, message);
    }
}
