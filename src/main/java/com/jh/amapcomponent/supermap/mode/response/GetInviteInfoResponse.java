package com.jh.amapcomponent.supermap.mode.response;

/**
 * The invitation of a code: who invites to which device.
 */
public class GetInviteInfoResponse {
    public boolean IsSuccess;
    public String Message;
    public ContentBean Content;

    public static class ContentBean {
        public String UserName;
        public String DeviceName;
    }
}
