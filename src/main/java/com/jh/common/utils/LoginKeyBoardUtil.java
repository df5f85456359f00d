package com.jh.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The login screens' account check and keyboard.
 */
public class LoginKeyBoardUtil {

    /** An account of the code login is a phone number: 11 digits. */
    public static boolean isCheckAccount(String account) {
        return !TextUtils.isEmpty(account) && account.trim().matches("^[0-9]{11}$");
    }

    public static void hideSoftInputMethod(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
