/*
 * Reports a payment's outcome: success, failure with a code and message, or cancellation.
 */
package com.jh.paymentcomponentinterface.callback;

public interface PayInfoCallBack {
    void success();

    void failed(int code, String message);

    void cancel();
}
