/*
 * Requests the customer's Alipay details from StoreExposure/getCustomerAlipayInfo and delivers the
 * outcome to an ICallBack. The constructor stores the context, request and callback; doTask()
 * checks the network, posts the wrapped request and parses the reply into
 * GetCustomerAlipayInfoResp, which success() later forwards, while fail() sends fixed text and the
 * no-network flag.
 */
package com.jh.integralpaycom.task;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.integralpaycom.R;
import com.jh.integralpaycom.entity.callback.ICallBack;
import com.jh.integralpaycom.entity.req.IntegralBaseReq;
import com.jh.integralpaycom.entity.resp.GetCustomerAlipayInfoResp;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public class GetCustomerAlipayInfoTask extends JHBaseTask {

    /**
     * Distinguishes offline failures from request failures when fail() runs; it stays false unless
     * the network check fails.
     */
    private boolean mIsNoNetWork = false;
    private Context mContext;
    private IntegralBaseReq mReq;

    private GetCustomerAlipayInfoResp mRes;
    private ICallBack<GetCustomerAlipayInfoResp> mCallback;

    /**
     * The address lookup runs when the task object is created, not when doTask() runs.
     */
    private String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreExposure/getCustomerAlipayInfo";

    public GetCustomerAlipayInfoTask(Context context, IntegralBaseReq req, ICallBack<GetCustomerAlipayInfoResp> callback) {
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

            // Wraps the serialized request as {"requestDto":{...}} before it is passed to
            // TextUtil.
            String requestDto = "{\"requestDto\":" + GsonUtil.format(mReq) + "}";
            String reqStr = TextUtil.parseHttpVersionRequst(requestDto);

            String result = client.request(url, reqStr);

            mRes = GsonUtil.parseMessage(result, GetCustomerAlipayInfoResp.class);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
            throw new JHException("请求异常");
        }
    }

    @Override
    public void success() {
        super.success();

        if (null != mCallback) {
            // mRes is passed on as parsed; a null callback simply skips delivery.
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
