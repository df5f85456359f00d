package com.jh.common.login;

/**
 * A login of the program's own that replaces the login screen (PublicApplication.setIdealLogin).
 */
public interface IdealLogin {
    void dealLogin();
}
