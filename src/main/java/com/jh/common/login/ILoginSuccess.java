package com.jh.common.login;

/**
 * Told once the login that LoginActivity.startLoginForResult opened has succeeded.
 */
public interface ILoginSuccess {
    void loginSuccess(String userId);
}
