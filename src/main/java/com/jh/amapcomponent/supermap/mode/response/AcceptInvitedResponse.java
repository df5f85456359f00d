package com.jh.amapcomponent.supermap.mode.response;

/**
 * The answer to an invitation acceptance.
 */
public class AcceptInvitedResponse {
    public boolean IsSuccess;
    public String Message;
}
