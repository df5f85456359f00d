package com.jh.common.login.event;

/**
 * Posted when an enterprise account has logged in; open settle-in screens close on it.
 */
public class LoginEnterpriseEvent {
}
