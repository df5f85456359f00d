/*
 * Carries one int code, 0 until set.
 */
package com.jh.autoconfigcomponent.bean;

public class ShowSwitchEvent {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
