/*
 * Request type of GetLiveStoreListTask; the actual query sits in the nested StoreListSearchDTO,
 * which is null until set.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqLiveStoreListDto {
    private ReqLiveStoreListSubDto StoreListSearchDTO;

    public ReqLiveStoreListSubDto getStoreListSearchDTO() {
        return StoreListSearchDTO;
    }

    public void setStoreListSearchDTO(ReqLiveStoreListSubDto v) {
        this.StoreListSearchDTO = v;
    }
}
