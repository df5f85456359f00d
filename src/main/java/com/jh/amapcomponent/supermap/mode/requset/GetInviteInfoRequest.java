package com.jh.amapcomponent.supermap.mode.requset;

/**
 * Asks for the invitation behind a code.
 */
public class GetInviteInfoRequest {
    public String UserId;
    public String InviteCode;
}
