/*
 * Reply of GetFluoritePlayUrl: FluoriteLiveUtils checks IsSuccess, passes Message on failure and
 * hands Data, holding Rtmp, to its callback.
 */
package com.jh.liveinterface.verification;

public class ResFluoritePlayUrlDto {
    private boolean IsSuccess;
    private String Message;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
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
