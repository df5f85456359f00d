package com.jh.common.login.interfaceview;

/**
 * The screen that asks for a verification code (CodePresenter).
 */
public interface InterfaceCodeView {
    void onCodeSuccess(String message);

    void onCodeByImageScuccess(String message);

    /** The code was asked for too often: the server's message. */
    void onCodeMax(String message);

    void onFild(String message);
}
