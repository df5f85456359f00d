/*
 * Runs one login request as a BaseTask. doTask builds a LoginRequest and chooses the WeChat,
 * verification-code or password endpoint. It keeps the raw answer only when it parses with
 * IsSuccess and a ContextDTO, and otherwise throws a JHException with a message. success records
 * the answer through ILoginService, then fires the one-shot static callback, the instance
 * callback, LoginSuccessEvent and LoginActivity's socket setup, in that order. success relies on
 * answer, which only a doTask that completes without throwing sets. fail passes its message to the
 * instance callback alone.
 */
package com.jh.common.login;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.callback.ITaskCallBack;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.eventControler.EventControler;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;
import com.jh.utils.PublicUrls;
import com.pelmedor.commonlib.publiccomponent.R;

/**
 * Logs in with account and password, or with phone and verification code (authCode set). A good
 * answer (ContextDTO.ReturnInfo) is saved as the logged-in user, the one-time callback of
 * startLoginForResult and the callback are told, and LoginSuccessEvent is posted.
 */
public class LoginTask extends BaseTask {
    /**
     * Static and one-shot: success clears it before calling it, so it serves at most one login,
     * and a later setLoginCallBack replaces one that has not fired yet.
     */
    private static ILoginSuccess loginCallBack;

    private final Context context;
    private final String account;
    private final String password;
    private final String authCode;
    private final String areaCode;
    private String wxCode;
    private final ITaskCallBack callBack;
    private String answer;

    public static void setLoginCallBack(ILoginSuccess callBack) {
        loginCallBack = callBack;
    }

    public LoginTask(Context context, String account, String password, ITaskCallBack callBack) {
        this(context, account, password, null, null, callBack);
    }

    public LoginTask(Context context, String account, String password, String authCode, String areaCode,
                     ITaskCallBack callBack) {
        // The application context is kept, so the task holds no reference to an activity.
        this.context = context.getApplicationContext();
        this.account = account;
        this.password = password;
        this.authCode = authCode;
        this.areaCode = areaCode;
        this.callBack = callBack;
    }

    /** A login with the code of a WeChat authorization. */
    public static LoginTask wechat(Context context, String wxCode, ITaskCallBack callBack) {
        // The account is "" and the password null; wxCode is set afterwards because no constructor
        // takes it.
        LoginTask task = new LoginTask(context, "", null, callBack);
        task.wxCode = wxCode;
        return task;
    }

    static class LoginRequest {
        String Account;
        String Password;
        String AuthCode;
        String AreaCode;
        String WxCode;
        String AppId;
    }

    @Override
    public void doTask() throws JHException {
        // With no network, the task fails with a message before any request is built or sent.
        if (!NetStatus.hasNet(context)) {
            throw new JHException(context.getString(R.string.no_work_no_regist));
        }
        LoginRequest request = new LoginRequest();
        request.Account = account;
        request.Password = password;
        request.AuthCode = authCode;
        request.AreaCode = areaCode;
        request.WxCode = wxCode;
        request.AppId = AppSystem.getInstance().getAppId();
        // A non-null wxCode chooses WeChat even when authCode is set. Otherwise an empty or null
        // authCode chooses the password login, and any other authCode chooses the code login.
        String url = wxCode != null ? PublicUrls.getLoginByWeChat()
                : TextUtils.isEmpty(authCode) ? PublicUrls.getLogin() : PublicUrls.getLoginByAuthCode();
        String response = new JHHttpClient().request(url, GsonUtil.format(request));
        ContextDTO.ReturnInfo info;
        try {
            info = GsonUtil.parseMessage(response, ContextDTO.ReturnInfo.class);
        } catch (GsonUtil.JSONException e) {
            // An answer that cannot be parsed is treated like a missing one and ends in the
            // generic login failure.
            info = null;
        }
        if (info == null) {
            throw new JHException(context.getString(R.string.login_fail));
        }
        if (!info.isIsSuccess() || info.getContextDTO() == null) {
            // The server's message is preferred; the generic failure text is used only when that
            // message is empty.
            throw new JHException(TextUtils.isEmpty(info.getMessage()) ? context.getString(R.string.login_fail)
                    : info.getMessage());
        }
        // The raw JSON is kept because ILoginService.login stores the string, not the parsed
        // object.
        answer = response;
    }

    @Override
    public void success() {
        // The answer is stored first, so getLoginUserId on the next line returns the new user's
        // id.
        ILoginService.getIntance().login(context, account, answer);
        String userId = ILoginService.getIntance().getLoginUserId();
        if (loginCallBack != null) {
            ILoginSuccess done = loginCallBack;
            // Cleared before the call, so a callback that sets a new loginCallBack for another
            // login does not have it wiped out afterwards.
            loginCallBack = null;
            done.loginSuccess(userId);
        }
        if (callBack != null) {
            callBack.success(userId);
        }
        EventControler.getDefault().post(new LoginSuccessEvent());
        LoginActivity.loginSuccessInitSocket();
    }

    @Override
    public void fail(String message) {
        // Only the instance callback is told; the static loginCallBack stays set for a later
        // successful login.
        if (callBack != null) {
            callBack.fail(message);
        }
    }
}
