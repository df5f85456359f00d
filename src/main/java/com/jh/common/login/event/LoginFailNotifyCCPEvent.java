package com.jh.common.login.event;

/**
 * Posted when the one-time office login after a login failed.
 */
public class LoginFailNotifyCCPEvent {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
