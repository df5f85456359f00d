/*
 * A paged request over a list of chain ids, narrowed by store id or name, Cascade and RoleName;
 * every field is set-only. setChainList keeps the caller's list object, so later edits to that
 * list show up here.
 */
package com.jh.live.tasks.dtos.requests;

import java.util.List;

public class ReqChainCameraDatas {
    private List<String> ChainList;

    public void setChainList(List<String> v) {
        this.ChainList = v;
    }
    private int PageIndex;

    public void setPageIndex(int v) {
        this.PageIndex = v;
    }
    private int PageSize;

    public void setPageSize(int v) {
        this.PageSize = v;
    }
    private String StoreId;

    public void setStoreId(String v) {
        this.StoreId = v;
    }
    private String StoreName;

    public void setStoreName(String v) {
        this.StoreName = v;
    }
    private int Cascade;

    public void setCascade(int v) {
        this.Cascade = v;
    }
    private String RoleName;

    public void setRoleName(String v) {
        this.RoleName = v;
    }
}
