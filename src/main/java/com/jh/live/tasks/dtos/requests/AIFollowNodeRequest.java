/*
 * Request body with a public integer state and store id, set directly.
 */
package com.jh.live.tasks.dtos.requests;

/**
 * 智能门店接口请求参数类
 */
public class AIFollowNodeRequest {

    public int state;

    public String storeId;
}
