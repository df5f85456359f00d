/*
 * Response holder for the ad version request, with the same envelope fields as AdContentResult but
 * one DataBean instead of a list. getData returns null when none was set.
 */
package com.jh.admanagercomponent.network.results;

public class AdVersionResult {

    private int Total;
    private boolean Ret;
    private String Msg;
    private String Obj;
    private String Status;
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public boolean isRet() {
        return Ret;
    }

    public void setRet(boolean Ret) {
        this.Ret = Ret;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getObj() {
        return Obj;
    }

    public void setObj(String Obj) {
        this.Obj = Obj;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Carries only the int Ver, which reads as 0 when it was never set.
     */
    public static class DataBean {

        private int Ver;

        public int getVer() {
            return Ver;
        }

        public void setVer(int Ver) {
            this.Ver = Ver;
        }
    }
}
