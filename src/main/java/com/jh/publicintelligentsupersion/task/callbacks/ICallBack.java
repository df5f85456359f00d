package com.jh.publicintelligentsupersion.task.callbacks;

/**
 * The answer of a request, as com.jh.jhtool.netwok.callbacks.ICallBack gives it.
 */
public interface ICallBack<T> extends com.jh.jhtool.netwok.callbacks.ICallBack<T> {
}
