/*
 * Abstract task that fetches store pay details from StoreExposure/getStorePayDetail, leaving the
 * request body to subclasses through initRequest(). doTask() checks connectivity, asks
 * initRequest() for the request, posts it and keeps the parsed GetStorePayDetailRes; fail() or
 * success() then passes either a message or that result to the optional ICallBack.
 */
package com.jh.integralpaycom.task;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.integralpaycom.R;
import com.jh.integralpaycom.entity.callback.ICallBack;
import com.jh.integralpaycom.entity.req.GetStorePayDetailReq;
import com.jh.integralpaycom.entity.resp.GetStorePayDetailRes;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public abstract class GetStorePayDetailTask extends JHBaseTask {

    /**
     * Shared fallback text, thrown when the web client is uninitialised and used by fail() when it
     * receives an empty or null message.
     */
    public static final String ERRMSG = "获取签到设置失败";

    private boolean mIsNoNetWork = false;
    private Context mContext;
    private GetStorePayDetailRes mResult;
    private String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreExposure/getStorePayDetail";
    private ICallBack<GetStorePayDetailRes> mCallback;

    public GetStorePayDetailTask(Context context, ICallBack<GetStorePayDetailRes> callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public void doTask() throws JHException {
        if (!NetStatus.hasNet(mContext)) {
            mIsNoNetWork = true;
            throw new JHException(mContext.getString(R.string.errcode_network_unavailable));
        }

        try {
            JHHttpClient client = ContextDTO.getWebClient();

            // Called on each doTask() run, so a subclass can build the request from its state at
            // send time.
            GetStorePayDetailReq requestDto = initRequest();

            String res = client.request(url, TextUtil.parseHttpVersionRequst(requestDto));

            mResult = GsonUtil.parseMessage(res, GetStorePayDetailRes.class);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
            throw new JHException(ERRMSG);
        }
    }

    @Override
    public void fail(String msg) {
        super.fail(msg);
        if (mCallback != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either falls back to ERRMSG;
            // any other message is forwarded unchanged.
            if (TextUtils.isEmpty(msg)) {
                msg = ERRMSG;
            }
            mCallback.fail(msg, mIsNoNetWork);
        }
    }

    @Override
    public void success() {
        if (mCallback != null) {
            mCallback.success(mResult);
        }
    }

    public abstract GetStorePayDetailReq initRequest();
}
