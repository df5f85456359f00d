package com.jh.common.login.callback;

/**
 * Told by LoginReceiver of each login, logout and cancelled login.
 */
public interface LoginCallback {
    void login(String userId, boolean fromRegister);

    void logout(String userId);

    void loginCancel();
}
