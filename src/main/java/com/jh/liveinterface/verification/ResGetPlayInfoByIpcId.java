/*
 * Reply of GetPlayInfoByIpcId; EastLiveUtils passes it whole only when IsSuccess holds and Data is
 * non-null.
 */
package com.jh.liveinterface.verification;

public class ResGetPlayInfoByIpcId {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Rtmp;

        public String getRtmp() {
            return Rtmp;
        }
    }
}
