package com.jh.common.login;

import android.content.Context;

// TEMPORARY local stand-in until the shell's LoginManagerUtil lands in main (not committed).
public class LoginManagerUtil {
    private static final LoginManagerUtil INSTANCE = new LoginManagerUtil();

    public static LoginManagerUtil getInstance() {
        return INSTANCE;
    }

    public void startLogin(Context context) {
    }
}
