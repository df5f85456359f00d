package com.jh.live.tasks.dtos.results;

public class ResGetDemonManagerSign {
    public static class DataListDTO {
    }
    private String Success;

    public String getSuccess() {
        return Success;
    }
    private String DataList;

    public String getDataList() {
        return DataList;
    }
}
