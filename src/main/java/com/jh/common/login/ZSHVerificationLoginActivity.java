/*
 * Opens the code login of LoginActivity under this subclass, packing its options (forced login,
 * message, requested account, business message and type) as intent extras.
 */
package com.jh.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jh.common.login.bean.Loginrequire;

/**
 * The ZSH edition's login (BusinessUtil.isZSHPro): the verification code login of LoginActivity,
 * opened here so that LoginActivity's start does not route back to this class.
 */
public class ZSHVerificationLoginActivity extends LoginActivity {

    public static void startLogin(Context context) {
        // Defaults: not forced, no message, no Loginrequire, no business message and business type
        // 0.
        startLogin(context, false, "", null, "", 0);
    }

    public static void startLogin(Context context, boolean forcelogin, String msg, Loginrequire loginrequire,
                                  String businessMsg, int businessType) {
        Intent intent = new Intent(context, ZSHVerificationLoginActivity.class);
        intent.putExtra("forcelogin", forcelogin);
        intent.putExtra("showMessage", msg);
        if (loginrequire != null) {
            intent.putExtra("loginRequire", loginrequire);
        }
        if (!TextUtils.isEmpty(businessMsg)) {
            intent.putExtra("businessMsg", businessMsg);
        }
        intent.putExtra("businessType", businessType);
        // NEW_TASK lets a non-Activity context start it; CLEAR_TOP reuses an instance already in
        // the task and drops the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity for the cast, and no extras are passed, so the screen opens
     * with its defaults.
     */
    public static void startLoginForResult(Context context, int requestcode) {
        Intent intent = new Intent(context, ZSHVerificationLoginActivity.class);
        ((Activity) context).startActivityForResult(intent, requestcode);
    }
}
