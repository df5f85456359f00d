package com.jh.common.login.event;

/**
 * Posted once the one-time office login after a login has succeeded.
 */
public class LoginSuccessNotifyCCPEvent {
}
