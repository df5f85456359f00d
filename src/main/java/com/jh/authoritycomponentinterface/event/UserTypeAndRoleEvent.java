package com.jh.authoritycomponentinterface.event;

/**
 * Posted when the user's type or role changes, so that pages check their authority again.
 */
public class UserTypeAndRoleEvent {
}
