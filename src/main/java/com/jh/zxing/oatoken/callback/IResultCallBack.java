/*
 * Receives a task's outcome: success with the typed result, or fail with a message.
 */
package com.jh.zxing.oatoken.callback;

public interface IResultCallBack<T> {
    void success(T result);

    void fail(String message);
}
