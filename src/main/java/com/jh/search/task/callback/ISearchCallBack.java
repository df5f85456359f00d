package com.jh.search.task.callback;

/**
 * The answer of a search task.
 */
public interface ISearchCallBack<T> {
    void success(T result);

    void fail(String errorMsg, boolean isNoNet);
}
