package com.jh.supervisecom.view;

import android.content.Context;

/**
 * Dials a number; live's PhoneDialog holds it.
 */
public class PhoneDialog {
    public static void callMethods(Context context, String phone) {
        com.jh.live.views.PhoneDialog.callMethods(context, phone);
    }
}
