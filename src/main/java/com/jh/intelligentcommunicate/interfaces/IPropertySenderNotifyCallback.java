/*
 * Callback pair for loading the list of sent notices: the response on success, or an error text
 * and network flag.
 */
package com.jh.intelligentcommunicate.interfaces;

import com.jh.intelligentcommunicate.model.PropertyMessageListResponse;

/**
 * 描述：获取发送的信息列表
 */

public interface IPropertySenderNotifyCallback {
    void getSenderNotifyListSuccess(PropertyMessageListResponse response);

    void getSenderNotifyListFail(String error, boolean netWork);
}
