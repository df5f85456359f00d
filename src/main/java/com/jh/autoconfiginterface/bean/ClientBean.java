package com.jh.autoconfiginterface.bean;

/**
 * The client (terminal) of the auto-config template.
 */
public class ClientBean {
}
