/*
 * Callbacks for the scope picker: a list of any element type, or a message with a network flag.
 */
package com.jh.einfo.settledIn.interfaces;

import java.util.List;

/**
 * 经营范围、兼营范围选择页
 */
public interface EasySettleChooseScopeView {
    <T> void onSuccess(List<T> datas);

    void onFail(String msg, boolean isNetworkError);
}
