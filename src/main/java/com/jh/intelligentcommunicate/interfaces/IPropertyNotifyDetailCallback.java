/*
 * Callback pair that delivers a notice detail response on success, or an error text and network
 * flag on failure.
 */
package com.jh.intelligentcommunicate.interfaces;

import com.jh.intelligentcommunicate.model.PropertyDetailResponse;

/**
 * 描述：消息详情
 */

public interface IPropertyNotifyDetailCallback {

    void getNotifyDetailSuccess(PropertyDetailResponse response);

    void getNotifyDetailFail(String error, boolean netWork);
}
