/*
 * Fetches the user's live permissions through LiveBaseTask: getUrl gives the address from
 * HttpUtils, and parse reads the answer as a list through GsonUtil.parseList, one
 * ResUserLiveAuthDto per identity, which is what the callback receives.
 */
package com.jh.live.auth.tasks;

import android.content.Context;

import com.jh.live.auth.dtos.request.ReqGetUserLiveAuthDto;
import com.jh.live.auth.dtos.result.ResUserLiveAuthDto;
import java.util.List;
import com.jh.live.tasks.LiveBaseTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.util.GsonUtil;

public abstract class GetUserLiveAuthTask extends LiveBaseTask<ReqGetUserLiveAuthDto, List<ResUserLiveAuthDto>> {

    public GetUserLiveAuthTask(Context context, ICallBack<List<ResUserLiveAuthDto>> callback) {
        super(context, callback, "获取直播权限失败");
    }

    @Override
    protected String getUrl() {
        return HttpUtils.getUserLiveAuth();
    }

    @Override
    protected List<ResUserLiveAuthDto> parse(String answer) {
        return GsonUtil.parseList(answer, ResUserLiveAuthDto.class);
    }
}
