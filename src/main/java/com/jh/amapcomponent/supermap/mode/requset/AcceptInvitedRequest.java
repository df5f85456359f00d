package com.jh.amapcomponent.supermap.mode.requset;

/**
 * Accepts the device invitation of a code for the user.
 */
public class AcceptInvitedRequest {
    public String UserId;
    public String InviteCode;
}
