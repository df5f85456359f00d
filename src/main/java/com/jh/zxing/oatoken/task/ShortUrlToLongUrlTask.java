/*
 * Sends the scanned short token as JSON to the OpenApiAddress from AddressConfig plus
 * open.svc/GetLongUrl, and keeps the data field of the reply as the long address. doTask throws
 * JHException when there is no network, when the web client is not initialised, or when the reply
 * is unsuccessful. success and fail relay the result or an error message to the callback.
 */
package com.jh.zxing.oatoken.task;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.taskcontrol.task.ImmediateTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;
import com.jh.zxing.oatoken.callback.IResultCallBack;
import com.jh.zxing.oatoken.dto.RecognizeHandwritingDto;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the long address that a scanned short address stands for.
 */
public class ShortUrlToLongUrlTask extends ImmediateTask {
    private static final String ERRMSG = "请求失败";
    private final Context mContext;
    private final String shortToken;
    private final IResultCallBack<String> callback;
    private String result;

    public ShortUrlToLongUrlTask(Context context, String shortToken, IResultCallBack<String> callBack) {
        this.mContext = context;
        this.shortToken = shortToken;
        this.callback = callBack;
    }

    @Override
    public void doTask() throws JHException {
        if (!NetStatus.hasNet(mContext)) {
            throw new JHException("无网络连接，请检查网络！");
        }
        try {
            JHHttpClient httpclient = ContextDTO.getWebClient();
            // The configured address is joined to the path as it is, so it must already end with a
            // slash.
            String url = AddressConfig.getInstance().getAddress("OpenApiAddress") + "open.svc/GetLongUrl";
            Map<String, String> parame = new HashMap<>();
            parame.put("shortToken", shortToken);
            String response = httpclient.request(url, GsonUtil.toJson(parame));
            // A null response skips parsing. A reply that is unsuccessful or has no data fails
            // with the server's message, or with the default when that message is empty.
            RecognizeHandwritingDto dto = response == null ? null : GsonUtil.parseMessage(response, RecognizeHandwritingDto.class);
            if (dto == null || !dto.isIsSuccess() || TextUtils.isEmpty(dto.getData())) {
                throw new JHException(dto == null || TextUtils.isEmpty(dto.getMessage()) ? ERRMSG : dto.getMessage());
            }
            result = dto.getData();
        } catch (ContextDTO.UnInitiateException e) {
            // An uninitialised web client is reported with the default message.
            throw new JHException(ERRMSG);
        }
    }

    @Override
    public void success() {
        super.success();
        callback.success(result);
    }

    @Override
    public void fail(String message) {
        super.fail(message);
        // A null or empty message is replaced by the default before it reaches the callback.
        callback.fail(TextUtils.isEmpty(message) ? ERRMSG : message);
    }
}
