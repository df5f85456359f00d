package com.jh.autoconfigcomponent.bean;

/** The user's name in an organisation. */
public class GetUserInfoByUserAndOrgResponse {
    public String Name;
}
