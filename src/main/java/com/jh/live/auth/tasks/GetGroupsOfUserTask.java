/*
 * Fetches the user's chat groups through LiveBaseTask: getUrl gives the groups address from
 * HttpUtils, and parse reads the answer as ResGroupsOfUserDto and keeps only its Content list, the
 * type the callback receives.
 */
package com.jh.live.auth.tasks;

import android.content.Context;

import com.jh.live.auth.dtos.request.ReqGetGroupsOfUserDto;
import com.jh.live.auth.dtos.result.ResGroupsOfUserDto;
import java.util.List;
import com.jh.live.tasks.LiveBaseTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.util.GsonUtil;

public abstract class GetGroupsOfUserTask extends LiveBaseTask<ReqGetGroupsOfUserDto, List<ResGroupsOfUserDto.ContentBean>> {

    public GetGroupsOfUserTask(Context context, ICallBack<List<ResGroupsOfUserDto.ContentBean>> callback) {
        // The third argument is the message that the user's groups could not be fetched.
        super(context, callback, "获取用户群组失败");
    }

    @Override
    protected String getUrl() {
        return HttpUtils.getGroupsOfUser();
    }

    @Override
    protected List<ResGroupsOfUserDto.ContentBean> parse(String answer) {
        return GsonUtil.parseMessage(answer, ResGroupsOfUserDto.class).getContent();
    }
}
