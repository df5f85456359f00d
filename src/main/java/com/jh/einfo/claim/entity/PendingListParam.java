/*
 * Request holding the current app id and user id, read when the object is created.
 */
package com.jh.einfo.claim.entity;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;

/**
 * 待认领企业列表的请求：当前应用与用户
 */
public class PendingListParam {
    private final String appId = AppSystem.getInstance().getAppId();
    private final String userId = ContextDTO.getCurrentUserId();
}
