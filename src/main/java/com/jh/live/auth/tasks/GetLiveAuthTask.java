/*
 * Fetches who may watch a store's cameras through LiveBaseTask: getUrl gives the
 * equipment-departments address from HttpUtils, and parse returns the whole ResLiveAuthDto,
 * success flag and message included, to the callback.
 */
package com.jh.live.auth.tasks;

import android.content.Context;

import com.jh.live.auth.dtos.request.ReqLiveAuthDto;
import com.jh.live.auth.dtos.result.ResLiveAuthDto;
import com.jh.live.tasks.LiveBaseTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.util.GsonUtil;

public abstract class GetLiveAuthTask extends LiveBaseTask<ReqLiveAuthDto, ResLiveAuthDto> {

    public GetLiveAuthTask(Context context, ICallBack<ResLiveAuthDto> callback) {
        super(context, callback, "获取设备权限失败");
    }

    @Override
    protected String getUrl() {
        return HttpUtils.getGetEquipsAuthDeparts();
    }

    @Override
    protected ResLiveAuthDto parse(String answer) {
        return GsonUtil.parseMessage(answer, ResLiveAuthDto.class);
    }
}
