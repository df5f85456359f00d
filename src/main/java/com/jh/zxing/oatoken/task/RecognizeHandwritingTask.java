/*
 * Sends one picture URL to the RecognizeHandwriting endpoint at the configured OpenApiAddress and
 * hands either the recognized text or an error message to an IResultCallBack. doTask does the
 * network work and leaves the answer in result. success and fail call their base versions first
 * and then forward that value or message to the callback. A missing network throws JHException
 * before any request, a null response body also throws, and a reply that is rejected or cannot be
 * parsed goes through fail.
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
 * @Description: 手写板图片识别请求识别。
 */
public class RecognizeHandwritingTask extends ImmediateTask {
    private IResultCallBack callback;
    //图片地址
    private String picUrl;
    //返回内容
    private String result;

    private static final String ERRMSG = "请求失败";
    private Context mContext;

    public RecognizeHandwritingTask(Context context, String picUrl, IResultCallBack callBack) {
        this.mContext = context;
        this.picUrl = picUrl;
        this.callback = callBack;
    }

    @Override
    public void doTask() throws JHException {
        if (!NetStatus.hasNet(mContext)) {
            throw new JHException("无网络连接，请检查网络！");
        }
        try {
            JHHttpClient httpclient = ContextDTO.getWebClient();
            httpclient.setConnectTimeout(10000);
            httpclient.setRetryTimes(1);
            StringBuilder urlBuilder = new StringBuilder();
            // The path is appended with no separator, so the configured OpenApiAddress must end in
            // a slash.
            urlBuilder.append(AddressConfig.getInstance().getAddress("OpenApiAddress")).append("open.svc/RecognizeHandwriting");
            String url = urlBuilder.toString();
            Map<String, String> parame = new HashMap<>();
            parame.put("fileUrl", picUrl);
            // The request body is the JSON object with the single key fileUrl set to picUrl.
            String requestContent = GsonUtil.toJson(parame);
            result = httpclient.request(url, requestContent);
            if (result == null) {
                throw new JHException(ERRMSG);
            }

            RecognizeHandwritingDto recognizeHandwritingDto = GsonUtil.parseMessage(result, RecognizeHandwritingDto.class);
            if (recognizeHandwritingDto != null) {
                // Example: IsSuccess true with Data abc sets result to abc. IsSuccess true with
                // empty Data, or IsSuccess false, fails with Message, or with ERRMSG when Message
                // is empty.
                if (recognizeHandwritingDto.isIsSuccess() && !TextUtils.isEmpty(recognizeHandwritingDto.getData())) {
                    result = recognizeHandwritingDto.getData();
                } else {
                    String message;
                    if (!TextUtils.isEmpty(recognizeHandwritingDto.getMessage())) {
                        message = recognizeHandwritingDto.getMessage();
                    } else {
                        message = ERRMSG;
                    }
                    fail(message);
                }
            } else {
                fail(ERRMSG);
            }
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
            fail(ERRMSG);
        }
    }

    @Override
    public void success() {
        super.success();
        if (callback != null) {
            callback.success(result);
        }
    }

    @Override
    public void fail(String message) {
        super.fail(message);
        if (callback != null) {
            String errMsg;
            // A null or empty message falls back to ERRMSG, so the callback always receives
            // non-empty text.
            if (!TextUtils.isEmpty(message)) {
                errMsg = message;
            } else {
                errMsg = ERRMSG;
            }
            callback.fail(errMsg);
        }
    }
}
