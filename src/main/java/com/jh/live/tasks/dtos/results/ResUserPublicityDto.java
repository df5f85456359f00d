package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResUserPublicityDto {
    private List<Object> Data;

    public List<Object> getData() {
        return Data;
    }
}
