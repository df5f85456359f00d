package com.jh.amapcomponent.bottom.dtos.result;

/** A store of the map's lists: the live component's store row with its ids. */
public class ResLiveStoreItemDto extends com.jh.live.tasks.dtos.results.ResLiveStoreItemDto {
    private String StoreId;
    private String AppId;

    public String getStoreId() {
        return StoreId;
    }

    public String getAppId() {
        return AppId;
    }
}
