package com.jh.live.tasks.dtos.results;

/**
 * A store's catering shop id (Content) and app id (Data).
 */
public class AppIdByStoreIdResponse {
    private boolean IsSuccess;
    private String Content;
    private String Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getContent() {
        return Content;
    }

    public String getData() {
        return Data;
    }
}
