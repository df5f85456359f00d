/*
 * Fetches a store list from the address HttpUtils.getSafeFoodStoreList returns. It posts the
 * ReqStoreListDto that a subclass supplies in initRequest and parses the answer into
 * ResBusStoreRelatDto. It stays abstract because initRequest is left to the caller.
 */
package com.jh.live.tasks;

import android.content.Context;

import com.jh.live.tasks.dtos.requests.ReqStoreListDto;
import com.jh.live.tasks.dtos.results.ResBusStoreRelatDto;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.util.GsonUtil;

public abstract class GetBusStoreNewListTask extends LiveBaseTask<ReqStoreListDto, ResBusStoreRelatDto> {

    public GetBusStoreNewListTask(Context context, ICallBack<ResBusStoreRelatDto> callback) {
        // The callback receives this text whenever the request fails with an empty message or a
        // caught parse or client error.
        super(context, callback, "获取门店失败");
    }

    @Override
    protected String getUrl() {
        return HttpUtils.getSafeFoodStoreList();
    }

    @Override
    protected ResBusStoreRelatDto parse(String answer) {
        return GsonUtil.parseMessage(answer, ResBusStoreRelatDto.class);
    }
}
