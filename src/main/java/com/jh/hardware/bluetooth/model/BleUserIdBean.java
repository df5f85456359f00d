/*
 * Wraps a single user id string in a public field.
 */
package com.jh.hardware.bluetooth.model;

public class BleUserIdBean {

    public String userId;
}
