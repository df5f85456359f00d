/*
 * Loads the filter conditions offered for the store list. It posts the subclass's
 * ReqLiveStoreFilterDto to HttpUtils.getStoreFilterInfosUrl and parses the answer into
 * ResLiveStoreFilterDto. On failure the callback gets the filter-specific message passed to the
 * base constructor.
 */
package com.jh.live.tasks;

import android.content.Context;

import com.jh.live.tasks.dtos.requests.ReqLiveStoreFilterDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterDto;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.util.GsonUtil;

public abstract class GetLiveStoreListFilterTask extends LiveBaseTask<ReqLiveStoreFilterDto, ResLiveStoreFilterDto> {

    public GetLiveStoreListFilterTask(Context context, ICallBack<ResLiveStoreFilterDto> callback) {
        super(context, callback, "获取筛选条件失败");
    }

    @Override
    protected String getUrl() {
        return HttpUtils.getStoreFilterInfosUrl();
    }

    @Override
    protected ResLiveStoreFilterDto parse(String answer) {
        return GsonUtil.parseMessage(answer, ResLiveStoreFilterDto.class);
    }
}
