package com.jh.live.tasks;

import android.content.Context;

import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.util.GsonUtil;

/**
 * Posts the request that the caller builds (initRequest) to the given address and parses the answer as the given class.
 */
public abstract class GetMineDeviceTask<R> extends LiveBaseTask<Object, R> {
    private final String url;
    private final Class<R> resultClass;

    public GetMineDeviceTask(Context context, String url, ICallBack<R> callback, String errorMessage, Class<R> resultClass) {
        super(context, callback, errorMessage);
        this.url = url;
        this.resultClass = resultClass;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected R parse(String answer) {
        return GsonUtil.parseMessage(answer, resultClass);
    }
}
