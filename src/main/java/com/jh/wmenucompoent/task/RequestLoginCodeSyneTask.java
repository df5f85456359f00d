/*
 * Performs the login-code exchange synchronously on the caller's thread and reports 0 (offline), 1
 * (stored) or 2 (failed). It fetches a code and trades it, together with the app id, for a signed
 * key. It then splits that key into app sign, user name, user id, account and password and stores
 * them; getToken later reads the account and password to request a token.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;
import com.jh.utils.HttpUtil;
import com.jh.wmenucompoent.resp.CodeResult;
import com.jh.wmenucompoent.resp.ResAppSign;
import com.jh.wmenucompoent.util.CacheCodeTokenData;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;

public class RequestLoginCodeSyneTask {
    protected boolean mIsNoNetWork;
    protected Context mContext;
    private String result;

    public RequestLoginCodeSyneTask(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 0   无网络
     * 1    成功
     * 2  失败
     */

    public int syneTask(JHHttpClient jhbuildHttpClient)  {
        CodeResult codeResult;
        ResAppSign resAppSign;
        // Offline returns 0 before any request, which getToken reports as a network error.
        if (!NetStatus.hasNet(mContext)) {
            mIsNoNetWork = true;
            return 0;
        }
        try {

            result = jhbuildHttpClient.request(HttpUtil.GETVIEWURLCODE(), "");
            codeResult = GsonUtil.fromJson(result, CodeResult.class);

            if (codeResult == null) {
                return 2;
            }

            // result is overwritten with this reply, so the raw ResAppSign response is what
            // saveCodeCache stores later.
            result = jhbuildHttpClient.request(HttpUtils.getPassWord() + "?appId=" + AppSystem.getInstance().getAppId() + "&code=" + codeResult.getCode(), "");
            //解析返回参数

            resAppSign = GsonUtil.fromJson(result, ResAppSign.class);
        if (resAppSign != null) {
            String key = resAppSign.getKey();
            if (!TextUtils.isEmpty(key)) {
                // Worked example: key "a=X$Y&b=N&c=T" splits into three segments. The app sign
                // becomes "X$Y", USERNAME "N" and USERID "T", and splitting the first segment on
                // '$' gives account "X" and password "Y".
                String[] split = key.split("&");
                if (split.length > 0 && split.length == 3 && !TextUtils.isEmpty(split[0])) {

                    if (!TextUtils.isEmpty(split[0])) {
                        // A first segment without '=' makes appsplit[1] throw, and the catch below
                        // turns that into 2.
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
                    // Success needs exactly one '$' in the first segment; otherwise the name and
                    // id already saved stay, but 2 is returned.
                    if (userIdsplit.length == 2) {
                        String UserID = userIdsplit[0].substring(userIdsplit[0].indexOf("=")+1);
                        String psw = userIdsplit[1];
                        SharedPWorkMenuUtils.getInstance().save("USEACCOUNT",UserID);
                        SharedPWorkMenuUtils.getInstance().save("PASSWORD",psw);
                        // Saves the login service's last user id under LOGIN_USERID alongside the
                        // credentials.
                        String lastUserId = ILoginService.getIntance().getLastUserId();
                        SharedPWorkMenuUtils.getInstance().save("LOGIN_USERID",lastUserId);
                        CacheCodeTokenData.getInstance().saveCodeCache(result);
                        return 1;
                    }
                    return 2;
                } else {
                   return 2;
                }
            } else {
              return 2;
            }
        } else {
        return 2;
        }

        } catch (Exception e) {

        }
// Any thrown exception, whether from a request, from parsing or from an index out of range, is
// swallowed and reported as 2.
return 2;
    }
}
