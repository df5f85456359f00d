package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A page of a store's complaint summaries.
 */
public class GetWorkComplaintSummaryRes {
    private boolean IsSuccess;
    private String Message;
    private List<Object> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<Object> getData() {
        return Data;
    }
}
