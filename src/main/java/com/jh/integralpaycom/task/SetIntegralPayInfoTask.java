/*
 * Submits pay-integral settings to StoreExposure/submitSetPayIntegral and reports the server's
 * reply through an ICallBack. doTask() checks the network, sends the request wrapped under
 * "requestDto" and stores the parsed SetIntegralPayInfoResp; success() hands that stored response
 * to the callback, and fail() passes fixed text with the offline flag.
 */
package com.jh.integralpaycom.task;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.integralpaycom.R;
import com.jh.integralpaycom.entity.callback.ICallBack;
import com.jh.integralpaycom.entity.req.SetIntegralPayInfoReq;
import com.jh.integralpaycom.entity.resp.SetIntegralPayInfoResp;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public class SetIntegralPayInfoTask extends JHBaseTask {

    /**
     * Becomes true only on the connectivity check in doTask(), letting fail() tell an offline
     * device apart from a failed request.
     */
    private boolean mIsNoNetWork = false;
    private Context mContext;
    private SetIntegralPayInfoReq mReq;

    private SetIntegralPayInfoResp mRes;
    private ICallBack<SetIntegralPayInfoResp> mCallback;

    private String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreExposure/submitSetPayIntegral";

    public SetIntegralPayInfoTask(Context context, SetIntegralPayInfoReq req, ICallBack<SetIntegralPayInfoResp> callback) {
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

            // Nests the request JSON as {"requestDto":{...}} to form the body.
            String requestDto = "{\"requestDto\":" + GsonUtil.format(mReq) + "}";
            String reqStr = TextUtil.parseHttpVersionRequst(requestDto);

            String result = client.request(url, reqStr);

            mRes = GsonUtil.parseMessage(result, SetIntegralPayInfoResp.class);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
            // Only an uninitialised web client is caught here; other exceptions leave the method
            // unchanged.
            throw new JHException("请求异常");
        }
    }

    @Override
    public void success() {
        super.success();

        if (null != mCallback) {
            // The callback is optional; a null one means the result is dropped.
            mCallback.success(mRes);
        }
    }

    @Override
    public void fail(String msg) {
        super.fail(msg);
        if (null != mCallback) {
            mCallback.fail("请求失败", mIsNoNetWork);
        }
    }
}
