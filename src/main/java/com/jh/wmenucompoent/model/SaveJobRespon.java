package com.jh.wmenucompoent.model;

/**
 * Answer of saving a work log.
 */
public class SaveJobRespon {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
