/*
 * Receives an operation's outcome: success with its result, or fail with a message.
 */
package com.jh.app.util;

public interface IResultCallBack {
    void success(Object result);

    void fail(String message);
}
