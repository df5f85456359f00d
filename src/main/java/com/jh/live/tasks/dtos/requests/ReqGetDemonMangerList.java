/*
 * Holds five string ids: organization, synthesis, user, invoke and caller business. Each is set
 * independently and never read inside the class, so any left unset stays null.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqGetDemonMangerList {
    private String EBCOrganizationId;

    public void setEBCOrganizationId(String v) {
        this.EBCOrganizationId = v;
    }
    private String SynthesisId;

    public void setSynthesisId(String v) {
        this.SynthesisId = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String InvokeId;

    public void setInvokeId(String v) {
        this.InvokeId = v;
    }
    private String CallerBiz;

    public void setCallerBiz(String v) {
        this.CallerBiz = v;
    }
}
