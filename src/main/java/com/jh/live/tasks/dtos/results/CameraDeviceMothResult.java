package com.jh.live.tasks.dtos.results;

/**
 * The days of a month on which the camera recorded: bit n of Result stands for day n+1.
 */
public class CameraDeviceMothResult {
    private int ResultCode;
    private BodyBean Body;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private Integer Result;

        public Integer getResult() {
            return Result;
        }

        public void setResult(Integer Result) {
            this.Result = Result;
        }
    }
}
