package com.jh.common.login;

/**
 * Runs after each logout (ILoginService.registerLogoutListener).
 */
public interface DoAfterLogout {
    void doAfterLogout();
}
