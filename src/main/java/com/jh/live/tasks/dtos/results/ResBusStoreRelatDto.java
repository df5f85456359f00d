/*
 * Holds a success flag and two separate lists of RelatiListDto, Datas and Data; the getter for one
 * never returns the other.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResBusStoreRelatDto {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private List<RelatiListDto> Datas;

    public List<RelatiListDto> getDatas() {
        return Datas;
    }
    private List<RelatiListDto> Data;

    public List<RelatiListDto> getData() {
        return Data;
    }
}
