package com.jh.accountmanager;

/**
 * The outcome of setting a password: the service's message.
 */
public interface ChangePassWordCallback {
    void success(String result);

    void fail(String message);
}
