/*
 * Holds the msg string of a seek reply, read through getMsg.
 */
package com.jh.dto;

public class ResSeekTimeDto {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
