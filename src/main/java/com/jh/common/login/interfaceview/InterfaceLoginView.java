package com.jh.common.login.interfaceview;

/**
 * A screen that logs in through LoginPresenter.
 */
public interface InterfaceLoginView {
    void onLoginSuccess();

    void onLoginFild(String errorMsg);
}
