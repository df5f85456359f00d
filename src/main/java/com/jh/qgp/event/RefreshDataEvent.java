package com.jh.qgp.event;

/**
 * A goods list page has landed in the model (errorMsg NO_DATA: nothing more; AUTO_DATA: a full page,
 * more may follow), or failed with errorMsg.
 */
public class RefreshDataEvent {
    public static final String NO_DATA = "no_data";
    public static final String AUTO_DATA = "auto_data";
    private boolean success;
    private String errorMsg;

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
}
