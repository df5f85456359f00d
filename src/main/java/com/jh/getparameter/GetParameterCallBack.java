/*
 * Receives the outcome of GetParameterManager.getCustomParameter: the fetched parameters, or a
 * failure message.
 */
package com.jh.getparameter;

public interface GetParameterCallBack {
    void success(GetParameterResponseDTO dto);

    void fail(String errorMsg);
}
