package com.jh.qgp.dto.share;

/**
 * The share content request: its parameter.
 */
public class ShareReqDTO {
    private ShareReqMainDTO param;

    public void setParam(ShareReqMainDTO param) {
        this.param = param;
    }
}
