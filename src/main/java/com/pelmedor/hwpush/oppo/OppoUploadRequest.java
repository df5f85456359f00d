package com.pelmedor.hwpush.oppo;

/**
 * Registers the device's OPPO push id for the user.
 */
public class OppoUploadRequest {
    public String appId;
    public String userId;
    public String deviceType;
    public String regId;
}
