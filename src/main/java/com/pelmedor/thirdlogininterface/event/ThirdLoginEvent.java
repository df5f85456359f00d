package com.pelmedor.thirdlogininterface.event;

/**
 * Posted when a third-party login has logged the user in.
 */
public class ThirdLoginEvent {
}
