/*
 * Holds one public appid string, read and written directly without accessors.
 */
package com.jh.autoconfigcomponent.bean;

public class GetOrgIdByShopAppIdRequest {

    public String appid;
}
