package com.jh.qgp.goods.event;

/**
 * The answer about a shop's collection: of the check (COLLECT_CHECK, errorMsg COLLECT when collected)
 * or of collecting / uncollecting it (COLLECT_REQ).
 */
public class CollectEvent {
    public static final String COLLECT_CHECK = "collect_check";
    public static final String COLLECT_REQ = "collect_req";
    public static final String COLLECT = "collect";
    private boolean success;
    private String errorMsg;
    private String type;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
