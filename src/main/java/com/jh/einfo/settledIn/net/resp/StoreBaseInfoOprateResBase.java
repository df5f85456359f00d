/*
 * A single second-level business type, given as an id and a name and returned as
 * StoreBaseInfoOprateRes.BaseInfo.
 */
package com.jh.einfo.settledIn.net.resp;

/**
 * 二级业态
 */
public class StoreBaseInfoOprateResBase {
    private String OperateTypeId;
    private String OperateTypeName;

    public String getOperateTypeId() {
        return OperateTypeId;
    }

    public String getOperateTypeName() {
        return OperateTypeName;
    }
}
