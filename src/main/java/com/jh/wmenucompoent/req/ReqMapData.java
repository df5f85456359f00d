/*
 * Carries only a user id, set in the constructor but left public and mutable.
 */
package com.jh.wmenucompoent.req;

/**
 * 经纬度请求参数
 *
 */
public class ReqMapData {
    public  String userId;

    public ReqMapData(String userId) {
        this.userId = userId;
    }
}
