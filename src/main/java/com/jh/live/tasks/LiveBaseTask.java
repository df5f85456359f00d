/*
 * A subclass supplies three things: the request object, the address and the parser. doTask drives
 * them in that run, and success or fail then report to the optional callback.
 */
package com.jh.live.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;

/**
 * Posts the request that a subclass builds (initRequest) as JSON to its address and hands the
 * parsed answer to the callback; a missing network or a failed request reaches fail with the
 * task's own message.
 */
public abstract class LiveBaseTask<Q, R> extends JHBaseTask {
    private final Context mContext;
    private final ICallBack<R> mCallback;
    private final String errorMessage;
    /**
     * Set just before the no-network throw so that fail reports true to the callback; nothing in
     * this class clears it again.
     */
    private boolean mIsNoNetWork;
    private R mResult;

    protected LiveBaseTask(Context context, ICallBack<R> callback, String errorMessage) {
        this.mContext = context;
        this.mCallback = callback;
        this.errorMessage = errorMessage;
    }

    /**
     * Called once per doTask, after getUrl, because Java evaluates the request arguments left to
     * right; GsonUtil.format turns its result into the body.
     */
    public abstract Q initRequest();

    protected abstract String getUrl();

    protected abstract R parse(String answer);

    @Override
    public void doTask() throws JHException {
        if (!NetStatus.hasNet(mContext)) {
            mIsNoNetWork = true;
            throw new JHException("网络连接失败，请检查网络");
        }
        try {
            JHHttpClient client = ContextDTO.getWebClient();
            String answer = client.request(getUrl(), GsonUtil.format(initRequest()));
            // Whatever parse returns, including null, is stored here and is what success hands to
            // the callback.
            mResult = parse(answer);
        } catch (ContextDTO.UnInitiateException e) {
            throw new JHException(errorMessage);
        } catch (GsonUtil.JSONException e) {
            throw new JHException(errorMessage);
        }
    }

    @Override
    public void success() {
        if (mCallback != null) {
            mCallback.success(mResult);
        }
    }

    @Override
    public void fail(String msg) {
        if (mCallback != null) {
            // An empty or null msg falls back to errorMessage; for example, fail("") on a
            // GetLiveStoreListTask passes "获取门店失败列表" no, passes "获取门店列表失败" and false unless the
            // network was missing.
            mCallback.fail(TextUtils.isEmpty(msg) ? errorMessage : msg, mIsNoNetWork);
        }
    }
}
