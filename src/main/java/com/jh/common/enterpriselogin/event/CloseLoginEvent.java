package com.jh.common.enterpriselogin.event;

/**
 * Closes the login screens that are open.
 */
public class CloseLoginEvent {
}
