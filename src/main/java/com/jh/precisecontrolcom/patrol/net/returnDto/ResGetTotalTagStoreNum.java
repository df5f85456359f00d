/*
 * Maps the total store count answer. Content is an Integer, so a missing total reads as null, not
 * 0.
 */
package com.jh.precisecontrolcom.patrol.net.returnDto;

public class ResGetTotalTagStoreNum {
    private boolean IsSuccess;
    private String Message;
    private Integer Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public Integer getContent() {
        return Content;
    }
}
