/*
 * Request type of GetLiveStoreListFilterTask; wraps a ReqLiveStoreFilterSubDto under
 * GetStoreFilterInfosSearchDTO.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqLiveStoreFilterDto {
    private ReqLiveStoreFilterSubDto GetStoreFilterInfosSearchDTO;

    public void setGetStoreFilterInfosSearchDTO(ReqLiveStoreFilterSubDto v) {
        this.GetStoreFilterInfosSearchDTO = v;
    }
}
