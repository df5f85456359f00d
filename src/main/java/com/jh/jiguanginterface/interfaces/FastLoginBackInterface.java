package com.jh.jiguanginterface.interfaces;

/**
 * Told what the one-key login did.
 */
public interface FastLoginBackInterface {
    void loginSuccessBack(int stateCode, String result, String messageState);

    void closeFaskLogin();

    void turnToOtherLogin();
}
