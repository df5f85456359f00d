package com.jh.common.login.event;

/**
 * Posted on EventControler when a login succeeds.
 */
public class LoginSuccessEvent {
}
