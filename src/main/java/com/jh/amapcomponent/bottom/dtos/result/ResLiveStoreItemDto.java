package com.jh.amapcomponent.bottom.dtos.result;

/** A store of the map's lists: the live component's store row (with its StoreId and AppId). */
public class ResLiveStoreItemDto extends com.jh.live.tasks.dtos.results.ResLiveStoreItemDto {
}
