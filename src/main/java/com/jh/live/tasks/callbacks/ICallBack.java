/*
 * Receives a task's parsed result, or its failure text plus a no-network flag.
 */
package com.jh.live.tasks.callbacks;

public interface ICallBack<T> {
    void success(T t);

    void fail(String message, boolean isNoNetwork);
}
