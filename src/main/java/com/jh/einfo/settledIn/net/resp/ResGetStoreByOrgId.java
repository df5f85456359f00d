/*
 * Reply to a store lookup by organization: a success flag and the returned OrgId.
 */
package com.jh.einfo.settledIn.net.resp;

public class ResGetStoreByOrgId {
    private boolean IsSuccess;
    private String OrgId;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getOrgId() {
        return OrgId;
    }
}
