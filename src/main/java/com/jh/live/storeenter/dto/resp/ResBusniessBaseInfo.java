package com.jh.live.storeenter.dto.resp;

/**
 * A store's basic settle-in information; the live titles follow its business type.
 */
public class ResBusniessBaseInfo {
    private boolean IsSuccess;
    private String Message;
    private BaseInfo BaseInfo;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public BaseInfo getBaseInfo() {
        return BaseInfo;
    }

    public static class BaseInfo {
        private String OperateTypeId;

        public String getOperateTypeId() {
            return OperateTypeId;
        }
    }
}
