package com.jh.live.views.dtos;

public class LiveStoreFilterGroupItemDto {
    private String Name;

    public String getName() {
        return Name;
    }
    private String DataKeyValue;

    public String getDataKeyValue() {
        return DataKeyValue;
    }
}
