package com.jh.framework.interfaces;

/**
 * The answer of a BaseNetTask: the parsed answer and the text it came from.
 */
public interface IGetDataCallBack<T> {
    void getDataSuccess(T dto, String responseJson);

    void getDataFailed(String msg, String responseJson);
}
