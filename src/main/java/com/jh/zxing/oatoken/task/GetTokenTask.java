/*
 * Runs as an ImmediateTask. doTask posts the app id and secret as JSON to the domain's
 * OAPlus/GetAccessToken endpoint and keeps the reply's data as the token. success and fail then
 * pass the outcome to the callback. doTask reports each failure it detects by throwing
 * JHException, and fail replaces an empty message with the default one.
 */
package com.jh.zxing.oatoken.task;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.taskcontrol.task.ImmediateTask;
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
 * Gets an access token for the app id and secret from the company's domain, for the PC login
 * by scan.
 */
public class GetTokenTask extends ImmediateTask {
    private static final String ERRMSG = "请求失败";
    private final Context mContext;
    private final String appId;
    private final String secret;
    private final String domain;
    private final IResultCallBack<String> callback;
    private String token;

    public GetTokenTask(Context context, String appId, String secret, String domain, IResultCallBack<String> callBack) {
        this.mContext = context;
        this.appId = appId;
        this.secret = secret;
        this.domain = domain;
        this.callback = callBack;
    }

    @Override
    public void doTask() throws JHException {
        if (!NetStatus.hasNet(mContext)) {
            throw new JHException("无网络连接，请检查网络！");
        }
        try {
            JHHttpClient httpclient = ContextDTO.getWebClient();
            Map<String, String> parame = new HashMap<>();
            parame.put("appId", appId);
            parame.put("appSecret", secret);
            // domain is joined to the path with no separator, so it needs its trailing slash.
            String response = httpclient.request(domain + "OAPlus/GetAccessToken", GsonUtil.toJson(parame));
            RecognizeHandwritingDto dto = response == null ? null : GsonUtil.parseMessage(response, RecognizeHandwritingDto.class);
            // A missing response, a false success flag, or empty data all count as failure. The
            // server's message is used when it has one; otherwise the default is used.
            if (dto == null || !dto.isIsSuccess() || TextUtils.isEmpty(dto.getData())) {
                throw new JHException(dto == null || TextUtils.isEmpty(dto.getMessage()) ? ERRMSG : dto.getMessage());
            }
            token = dto.getData();
        } catch (ContextDTO.UnInitiateException e) {
            throw new JHException(ERRMSG);
        }
    }

    @Override
    public void success() {
        super.success();
        callback.success(token);
    }

    @Override
    public void fail(String message) {
        super.fail(message);
        // A null or empty message becomes the default, so the callback never receives an empty
        // string.
        callback.fail(TextUtils.isEmpty(message) ? ERRMSG : message);
    }
}
