package com.jh.live.tasks.dtos.results;

/**
 * The answer to a store sign: Data is the points won, handed to the points dialog as it came.
 */
public class ResAddStoreSignScore {
    private boolean IsSuccess;
    private String Message;
    private Object Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public Object getData() {
        return Data;
    }
}
