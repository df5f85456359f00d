/*
 * Names an organisation and a user by id, in public fields.
 */
package com.jh.autoconfigcomponent.bean;

public class GetUserInfoByUserAndOrgRequest {
    public String OrgId;
    public String UserId;
}
