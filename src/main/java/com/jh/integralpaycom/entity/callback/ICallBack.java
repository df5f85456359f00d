package com.jh.integralpaycom.entity.callback;

/**
 * The answer of an integral pay task: success with the parsed reply, or fail with a message.
 */
public interface ICallBack<T> extends com.jh.jhtool.netwok.callbacks.ICallBack<T> {
}
