package com.jh.jhtool.netwok.callbacks;

/**
 * The answer of a request, on the main thread: the parsed result, or the message of the failure
 * and whether it was for want of a network.
 */
public interface ICallBack<T> {
    void success(T result);

    void fail(String errorMsg, boolean isNoNetwork);
}
