/*
 * Collects nine fields, all of them strings except status, which is an int. They cover user,
 * department and module identifiers, a message, a lock state and a time string, with status and
 * success as two separate outcome fields. Each accessor only stores or returns its field, so the
 * class applies no checks and does not relate status to success.
 */
package com.jh.wmenucompoent.resp;

public class ResOAPlusLogin {

    /**
     * Held as raw text, and no date parsing or format check happens here.
     */
    private String currentTime;
    private String deptId;
    private String mes;
    /**
     * The only non-String field, so it starts at 0 while the other eight fields start null.
     */
    private int status;
    private String userId;
    private String userName;
    private String success;
    private String moduleName;
    private String lockState;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getMes() {
        return mes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setLockState(String lockState) {
        this.lockState = lockState;
    }

    public String getLockState() {
        return lockState;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
