/*
 * Receives the result of a request, or its failure message, with or without a status code.
 */
package com.jh.common.regisiter.callback;

public interface resultCallBack<T> {
    void success(T result);

    void failed(String message);

    void failed(String message, String statusCode);
}
