package com.jh.jhwebview.message;

import android.content.Context;

/**
 * The in-app message toast; hands on to the live component's ToastManager.
 */
public class ToastManager {
    public static com.jh.live.message.utils.ToastManager getInstance(Context context) {
        return com.jh.live.message.utils.ToastManager.getInstance(context);
    }
}
