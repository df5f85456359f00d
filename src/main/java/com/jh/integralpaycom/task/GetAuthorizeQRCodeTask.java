/*
 * Fetches data from the StoreExposure/getAuthorizeQRCode endpoint and passes it to an ICallBack.
 * The request travels from the constructor through doTask(), where it is serialized, wrapped and
 * posted; the parsed GetAuthorizeQRCodeResp is stored in mRes until success() forwards it, while
 * fail() reports a fixed message plus the no-network flag.
 */
package com.jh.integralpaycom.task;

import android.content.Context;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.integralpaycom.R;
import com.jh.integralpaycom.entity.callback.ICallBack;
import com.jh.integralpaycom.entity.req.GetAuthorizeQRCodeReq;
import com.jh.integralpaycom.entity.resp.GetAuthorizeQRCodeResp;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public class GetAuthorizeQRCodeTask extends JHBaseTask {

    private boolean mIsNoNetWork = false;
    private Context mContext;
    private GetAuthorizeQRCodeReq mReq;

    private GetAuthorizeQRCodeResp mRes;
    private ICallBack<GetAuthorizeQRCodeResp> mCallback;

    private String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreExposure/getAuthorizeQRCode";

    public GetAuthorizeQRCodeTask(Context context, GetAuthorizeQRCodeReq req, ICallBack<GetAuthorizeQRCodeResp> callback) {
        this.mContext = context;
        this.mReq = req;
        this.mCallback = callback;
    }

    @Override
    public void doTask() throws JHException {
        // Checked before any request is built; the flag is set before throwing so a later fail()
        // call can report the real cause.
        if (!NetStatus.hasNet(mContext)) {
            mIsNoNetWork = true;
            throw new JHException(mContext.getString(R.string.errcode_network_unavailable));
        }
        try {
            JHHttpClient client = ContextDTO.getWebClient();

            // The request's JSON is nested under a "requestDto" key, e.g. {"requestDto":{...}}.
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
            // A null callback is tolerated, and the incoming msg is replaced by fixed text.
            mCallback.fail("请求失败", mIsNoNetWork);
        }
    }
}
