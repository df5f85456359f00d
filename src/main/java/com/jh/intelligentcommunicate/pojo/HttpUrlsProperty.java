/*
 * Builds the endpoint URLs for the paging, filter, create, query, user-by-state and send calls.
 * Each static method reads the base address stored under one key in the shared AddressConfig
 * instance and appends a fixed relative path. The lookup is repeated on every call, and nothing
 * here is cached or kept as state.
 */
package com.jh.intelligentcommunicate.pojo;

import com.jh.common.app.application.AddressConfig;

public class HttpUrlsProperty {
    /*分组信息*/
    public static String Paging() {
        // The path is joined with no separator, so the result is well formed only if the stored
        // base ends in a slash: a base b/ gives b/api/Property/Grouping/Paging.
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/Grouping/Paging";
    }
    /*目录信息*/
    public static String Paging2() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/Catalogue/Paging";
    }

    /*按条件获取用户详情*/
    public static String ByFilter() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/UserDetail/ByFilter";
    }

    /*新建推送信息*/
    public static String Create() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/Notify/Create";
    }
    /*获取推送消息列表*/
    public static String NotifyPaging() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/Notify/Paging";
    }

    /*获取推送消息-详情*/
    public static String Query() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/Notify/Query";
    }

    /*按状态获取推送消息的用户*/
    public static String UserByState() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/Notify/UserByState";
    }

    /*推送消息 发送*/
    public static String NotifySendService() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "api/Property/Again/NotifySendService";
    }

}
