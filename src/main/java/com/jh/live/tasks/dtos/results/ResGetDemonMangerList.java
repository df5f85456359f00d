package com.jh.live.tasks.dtos.results;

public class ResGetDemonMangerList {
    public static class DataDTO {
    }
    private boolean IsCompleted;

    public boolean isIsCompleted() {
        return IsCompleted;
    }
    private String Data;

    public String getData() {
        return Data;
    }
}
