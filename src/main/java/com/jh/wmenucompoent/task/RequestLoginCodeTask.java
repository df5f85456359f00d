/*
 * Runs the same code-for-key login exchange as a queued JHBaseTask and reports through an
 * ICallBack<String>. doTask fetches a code, trades it with the app id for a signed key, splits the
 * '&'-separated key and stores the app sign, USERNAME, USERID, USEACCOUNT, PASSWORD and
 * LOGIN_USERID. It ends normally only after storing them or when the context is not initialised,
 * and throws JHException otherwise.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.util.GsonUtil;
import com.jh.utils.HttpUtil;
import com.jh.wmenucompoent.resp.CodeResult;
import com.jh.wmenucompoent.resp.ResAppSign;
import com.jh.wmenucompoent.util.CacheCodeTokenData;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;

public class RequestLoginCodeTask extends JHBaseTask {

    protected Context mContext;
    protected boolean mIsNoNetWork;
    private ICallBack<String> callBack;
    private String result;
    public RequestLoginCodeTask(Context mContext, ICallBack<String> callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    public void doTask() throws JHException {

        if (!NetStatus.hasNet(mContext)) {
            mIsNoNetWork = true;
            // Offline runs throw before touching the client, with mIsNoNetWork set for fail to
            // report.
            throw new JHException("无网络");
        }

        try {
            JHHttpClient webClient = ContextDTO.getWebClient();
            webClient.setRetryTimes(1);
            webClient.setConnectTimeout(15 * 1000);
            webClient.setReadTimeout(15 * 1000);
            // Only the code reply is stored in result; the second reply is parsed inline, so
            // saveCodeCache later stores this code response, unlike RequestLoginCodeSyneTask.
            result = webClient.request(HttpUtil.GETVIEWURLCODE(), "");
            CodeResult codeResult = GsonUtil.fromJson(result, CodeResult.class);
            if (codeResult == null) {
                throw new JHException("codeResult ==null");
            }
            //解析返回参数
            ResAppSign resAppSign = GsonUtil.fromJson(webClient.request(HttpUtils.getPassWord() + "?appId=" + AppSystem.getInstance().getAppId() + "&code=" + codeResult.getCode(), ""), ResAppSign.class);
            if (resAppSign != null) {
                String key = resAppSign.getKey();
                if (!TextUtils.isEmpty(key)) {
                    String[] split = key.split("&");
                    // Needs exactly three '&'-segments; for key "a=X$Y&b=N&c=T" the app sign
                    // becomes "X$Y", USERNAME "N" and USERID "T".
                    if (split.length > 0 && split.length == 3 && !TextUtils.isEmpty(split[0])) {

                        if (!TextUtils.isEmpty(split[0])) {
                            // A first segment without '=' throws ArrayIndexOutOfBoundsException
                            // here; only UnInitiateException is caught below, so that exception
                            // leaves doTask.
                            String[] appsplit = split[0].split("=");
                            CPlusLoginResultSharePreference.getInstance(mContext).setAppSign(appsplit[1]);
                        }

                        if (!TextUtils.isEmpty(split[1])) {
                            String[] Namesplit = split[1].split("=");
                            if (Namesplit.length == 2) {
                                //保存用户名id
                                SharedPWorkMenuUtils.getInstance().save("USERNAME", Namesplit[1]);
                            }

                        }
                        if (!TextUtils.isEmpty(split[2])) {
                            String[] tenantidsplit = split[2].split("=");
                            if (tenantidsplit.length == 2) {
                                SharedPWorkMenuUtils.getInstance().save("USERID", tenantidsplit[1]);
                            }
                        }
                        String[] userIdsplit = split[0].split("\\$");
                        // Needs exactly one '$' in the first segment: "a=X$Y" yields account "X"
                        // (the text after the first '=') and password "Y".
                        if (userIdsplit.length == 2) {
                            String UserID = userIdsplit[0].substring(userIdsplit[0].indexOf("=") + 1);
                            String psw = userIdsplit[1];
                            SharedPWorkMenuUtils.getInstance().save("USEACCOUNT", UserID);
                            SharedPWorkMenuUtils.getInstance().save("PASSWORD", psw);
                            String lastUserId = ILoginService.getIntance().getLastUserId();
                            SharedPWorkMenuUtils.getInstance().save("LOGIN_USERID", lastUserId);
                            CacheCodeTokenData.getInstance().saveCodeCache(result);
                            return;
                        }

                    }
                }
            }
            // Reached when the sign is null, the key is empty, the segment count is not three or
            // the '$' split fails; fields saved before this point are kept.
            throw new JHException("oaplusLogin解析出错");

        } catch (ContextDTO.UnInitiateException e) {
            // Swallowed, so doTask returns without throwing.
            e.printStackTrace();
        }
    }


    @Override
    public void success() {
        callBack.success("");
    }

    @Override
    public void fail(String str) {
        // The message argument is ignored; the callback always gets an empty string and the
        // offline flag.
        callBack.fail("",mIsNoNetWork);
    }

    @Override
    protected int getPriority() {
        return 4;
    }
}
