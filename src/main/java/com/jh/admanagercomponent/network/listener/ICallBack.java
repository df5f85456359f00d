/*
 * Callback: success carries a typed result; fail carries a message and network-error flag.
 */
package com.jh.admanagercomponent.network.listener;

public interface ICallBack<T> {
    void success(T result);

    void fail(String msg, boolean isNetworkError);
}
