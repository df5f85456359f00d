/*
 * Reports failure with an error of type T, or success as a boolean.
 */
package com.jh.common.login.callback;

public interface ICallBack<T> {
    void fail(T error);

    void success(boolean result);
}
