package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResLiveStoreListDto {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private String Message;

    public String getMessage() {
        return Message;
    }
    private List<Object> StoreList;

    public List<Object> getStoreList() {
        return StoreList;
    }
}
