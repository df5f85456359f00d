package com.jh.live.models;

/**
 * 摄像头离线和状态的请求入参
 */
public class CameraStatusRequest {
    /**
     * 门店编号
     */
    public String no;

    /**
     * 摄像头唯一识别码
     */
    public String sn;
}
