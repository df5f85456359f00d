/*
 * Sends one request to the StoreExposure/submitSetAuthIntegral endpoint and reports the parsed
 * reply to an ICallBack. doTask() checks connectivity, wraps the request as JSON, posts it and
 * keeps the parsed response; success() or fail() then hands that result, or a fixed failure
 * message, to the callback.
 */
package com.jh.integralpaycom.task;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.integralpaycom.R;
import com.jh.integralpaycom.entity.callback.ICallBack;
import com.jh.integralpaycom.entity.req.CancleAlipayAuthorizeReq;
import com.jh.integralpaycom.entity.resp.GetAuthorizeQRCodeResp;
import com.jh.integralpaycom.entity.resp.IntegralBaseResp;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public class CancleAlipayAuthorizeTask extends JHBaseTask {

    /**
     * Set only when the connectivity check fails, so fail() can tell the callback the error came
     * from having no network rather than from the request itself.
     */
    private boolean mIsNoNetWork = false;
    private Context mContext;
    private CancleAlipayAuthorizeReq mReq;

    private IntegralBaseResp mRes;
    private ICallBack<IntegralBaseResp> mCallback;

    /**
     * Built once per instance from the configured "TVDeviceAddress" base plus the endpoint path.
     */
    private String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreExposure/submitSetAuthIntegral";

    public CancleAlipayAuthorizeTask(Context context, CancleAlipayAuthorizeReq req, ICallBack<IntegralBaseResp> callback) {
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

            // Produces a body such as {"requestDto":{...}}, with the request's JSON as the inner
            // object.
            String requestDto = "{\"requestDto\":" + GsonUtil.format(mReq) + "}";
            String reqStr = TextUtil.parseHttpVersionRequst(requestDto);

            String result = client.request(url, reqStr);

            mRes = GsonUtil.parseMessage(result, GetAuthorizeQRCodeResp.class);
        } catch (ContextDTO.UnInitiateException e) {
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
            // The msg argument is not forwarded; the callback gets the same fixed text with the
            // no-network flag.
            mCallback.fail("请求失败", mIsNoNetWork);
        }
    }
}
