package com.jh.templateinterface.event;

/**
 * The C+ login component has logged the user out: the main screen closes.
 */
public class CPlusLogoutEvent {
}
