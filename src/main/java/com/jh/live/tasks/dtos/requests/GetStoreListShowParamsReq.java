package com.jh.live.tasks.dtos.requests;

public class GetStoreListShowParamsReq {
    private String BusinessId;

    public void setBusinessId(String v) {
        this.BusinessId = v;
    }
}
