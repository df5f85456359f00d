/*
 * Loads one page of the live store list. It posts a subclass-built ReqLiveStoreListDto, whose
 * query sits in StoreListSearchDTO, to HttpUtils.getLiveStoreList and parses the answer into
 * ResLiveStoreListDto.
 */
package com.jh.live.tasks;

import android.content.Context;

import com.jh.live.tasks.dtos.requests.ReqLiveStoreListDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreListDto;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.util.GsonUtil;

public abstract class GetLiveStoreListTask extends LiveBaseTask<ReqLiveStoreListDto, ResLiveStoreListDto> {

    public GetLiveStoreListTask(Context context, ICallBack<ResLiveStoreListDto> callback) {
        super(context, callback, "获取门店列表失败");
    }

    @Override
    protected String getUrl() {
        return HttpUtils.getLiveStoreList();
    }

    @Override
    protected ResLiveStoreListDto parse(String answer) {
        return GsonUtil.parseMessage(answer, ResLiveStoreListDto.class);
    }
}
