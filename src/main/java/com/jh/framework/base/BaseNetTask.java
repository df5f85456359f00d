/*
 * Runs one HTTP request as a background task. doTask fetches the text by GET, or by posting the
 * JSON of initReqDto, and parses it into result; any parse or client exception, or a null result,
 * becomes a JHException carrying failMsg. success hands result and the raw text to the callback,
 * while fail may toast failMsg and passes it, with whatever text arrived, to the callback. The
 * json and result fields carry these values from doTask to success and fail.
 */
package com.jh.framework.base;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseTask;
import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.framework.interfaces.IGetDataCallBack;
import com.jh.util.GsonUtil;

import java.util.LinkedList;

/**
 * One request of a controller: posts initReqDto() as JSON (or gets the url when isGet) and parses
 * the answer as resClass, or as a list of them when isList. A failure shows failMsg unless quiet.
 */
public abstract class BaseNetTask<Req, Res> extends BaseTask {
    private final Context context;
    private final IGetDataCallBack<Res> callBack;
    private final String url;
    private final String failMsg;
    private final Class<?> resClass;
    private final boolean isList;
    private final boolean isGet;
    private final boolean quiet;
    /**
     * Stays null when the request itself threw, so getDataFailed can receive null text.
     */
    private String json;
    private Res result;

    public BaseNetTask(Context context, IGetDataCallBack<Res> callBack, String url, String failMsg, Class<?> resClass, boolean isList) {
        this(context, callBack, url, failMsg, resClass, isList, false, false);
    }

    public BaseNetTask(Context context, IGetDataCallBack<Res> callBack, String url, String failMsg, Class<?> resClass,
                       boolean isList, boolean isGet, boolean quiet) {
        this.context = context;
        this.callBack = callBack;
        this.url = url;
        this.failMsg = failMsg;
        this.resClass = resClass;
        this.isList = isList;
        this.isGet = isGet;
        this.quiet = quiet;
    }

    public abstract Req initReqDto();

    @Override
    @SuppressWarnings("unchecked")
    public void doTask() throws JHException {
        try {
            json = isGet ? ContextDTO.getWebClient().getData(url) : ContextDTO.getWebClient().request(url, GsonUtil.format(initReqDto()));
            // With isList, resClass names the element type and result becomes a LinkedList of the
            // parsed elements; otherwise resClass is the type of the whole answer.
            result = (Res) (isList ? new LinkedList<>(GsonUtil.parseList(json, resClass)) : GsonUtil.parseMessage(json, resClass));
        } catch (ContextDTO.UnInitiateException | RuntimeException e) {
            throw new JHException(failMsg);
        }
        // A null parse result counts as a failure with the same message.
        if (result == null) {
            throw new JHException(failMsg);
        }
    }

    @Override
    public void success() {
        if (callBack != null) {
            callBack.getDataSuccess(result, json);
        }
    }

    @Override
    public void fail(String errorMessage) {
        // quiet suppresses only the toast; the callback still hears of the failure, and it gets
        // failMsg, not errorMessage.
        if (!quiet && !TextUtils.isEmpty(failMsg)) {
            BaseToastV.getInstance(context).showToastShort(failMsg);
        }
        if (callBack != null) {
            callBack.getDataFailed(failMsg, json);
        }
    }
}
