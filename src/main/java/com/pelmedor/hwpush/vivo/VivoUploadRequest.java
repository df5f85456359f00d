package com.pelmedor.hwpush.vivo;

/**
 * Registers the device's vivo push id for the user.
 */
public class VivoUploadRequest {
    public String appId;
    public String userId;
    public String deviceType;
    public String regId;
}
