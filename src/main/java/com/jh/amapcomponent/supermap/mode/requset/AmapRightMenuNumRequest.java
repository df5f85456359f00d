/*
 * Holds who is asking (app, user, org and role) and a list of button entries, each a code with a
 * count and a type. Every member is a setter, so the object is filled and passed on without being
 * read here.
 */
package com.jh.amapcomponent.supermap.mode.requset;

import java.util.List;

/**
 * The counts of the map's right-hand buttons that the user asks for.
 */
public class AmapRightMenuNumRequest {
    private String AppId;
    private String UserId;
    private String OrgId;
    private String RoleName;
    private List<CodeListDTO> CodeList;

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setRoleName(String roleName) {
        this.RoleName = roleName;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public void setCodeList(List<CodeListDTO> codeList) {
        this.CodeList = codeList;
    }

    /**
     * One button entry; Count and Type stay 0 until their setters are called.
     */
    public static class CodeListDTO {
        private String Code;
        private int Count;
        private int Type;

        public void setCode(String code) {
            this.Code = code;
        }

        public void setCount(int count) {
            this.Count = count;
        }

        public void setType(int type) {
            this.Type = type;
        }
    }
}
