/*
 * A task's outcome: success or fail, each with a T.
 */
package com.jh.customerservice.callback;

public interface ICallBack<T> {
    void success(T result);

    void fail(T result);
}
