/*
 * Loads the initial pay-integral settings from StoreExposure/getInitialPayIntegral and reports
 * them through an ICallBack. doTask() refuses to run offline, serializes the store request inside
 * a "requestDto" wrapper, posts it and parses the reply into GetIntegralPayInfoResp; success()
 * forwards that stored response, and fail() sends a fixed message with the offline flag.
 */
package com.jh.integralpaycom.task;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.integralpaycom.R;
import com.jh.integralpaycom.entity.callback.ICallBack;
import com.jh.integralpaycom.entity.req.IntegralStoreBaseReq;
import com.jh.integralpaycom.entity.resp.GetIntegralPayInfoResp;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public class GetIntegralPayInfoTask extends JHBaseTask {

    private boolean mIsNoNetWork = false;
    private Context mContext;
    private IntegralStoreBaseReq mReq;

    private GetIntegralPayInfoResp mRes;
    private ICallBack<GetIntegralPayInfoResp> mCallback;

    /**
     * Composed from the configured "TVDeviceAddress" base and the endpoint path when the task is
     * constructed.
     */
    private String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreExposure/getInitialPayIntegral";

    public GetIntegralPayInfoTask(Context context, IntegralStoreBaseReq req, ICallBack<GetIntegralPayInfoResp> callback) {
        this.mContext = context;
        this.mReq = req;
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

            // For any request object this yields {"requestDto":<request JSON>}.
            String requestDto = "{\"requestDto\":" + GsonUtil.format(mReq) + "}";
            String reqStr = TextUtil.parseHttpVersionRequst(requestDto);

            String result = client.request(url, reqStr);

            mRes = GsonUtil.parseMessage(result, GetIntegralPayInfoResp.class);
        } catch (ContextDTO.UnInitiateException e) {
            // An uninitialised web client becomes a JHException with fixed text; the original
            // exception is only printed.
            e.printStackTrace();
            throw new JHException("请求异常");
        }
    }

    @Override
    public void success() {
        super.success();

        if (null != mCallback) {
            mCallback.success(mRes);
        }
    }

    @Override
    public void fail(String msg) {
        super.fail(msg);
        if (null != mCallback) {
            // Ignores msg; the callback learns the cause only through mIsNoNetWork.
            mCallback.fail("请求失败", mIsNoNetWork);
        }
    }
}
