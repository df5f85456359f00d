package com.pelmedor.hwpush.googlepush;

/**
 * Body posted by GoogleIntentService.onReceiveClientId to the AddClientInfoCache endpoint.
 */
public class GTUploadRequest {
    public String appId;//应用标识
    public String userId;//用户id
    public String deviceType;//设备类型
    public String clientId;//终端id  getui的cid
}
