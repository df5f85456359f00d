package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The serial numbers of the devices a store bought online.
 */
public class ResStoreBindingDto {
    private boolean IsSuccess;
    private String Message;
    private List<String> String;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<String> getString() {
        return String;
    }
}
