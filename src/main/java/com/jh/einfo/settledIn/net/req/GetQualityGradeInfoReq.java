/*
 * Request carrying fromGroupId, operateTypeId and userId, each written through its own setter.
 * None can be read back, and an unset field stays null.
 */
package com.jh.einfo.settledIn.net.req;

public class GetQualityGradeInfoReq {
    private String fromGroupId;
    private String operateTypeId;
    private String userId;

    public void setFromGroupId(String fromGroupId) {
        this.fromGroupId = fromGroupId;
    }

    public void setOperateTypeId(String operateTypeId) {
        this.operateTypeId = operateTypeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
