/*
 * WeChat login: on opening it reads the wxKey from thirdloginkey.xml and sends an authorization
 * request through the WeChat SDK; if WeChat is missing or the request cannot be sent, it toasts
 * and closes. A WXResposeEvent carrying a successful authorization hands its code to
 * LoginTask.wechat. The screen finishes on success, on failure and on any other response.
 */
package com.jh.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.LoginTask;
import com.jh.common.login.callback.ITaskCallBack;
import com.jh.event.WXResposeEvent;
import com.jh.eventControler.EventControler;
import com.jh.fragment.BaseActivity;
import com.pelmedor.commonlib.publiccomponent.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Logs in through WeChat: asks WeChat to authorize the app (thirdloginkey.xml's wxKey), then logs
 * in with the code that WXEntryActivity hands back.
 */
public class WxLoginActivity extends BaseActivity {

    /**
     * NEW_TASK only for a non-Activity context, which Android requires.
     */
    public static void startWXLogin(Context context) {
        Intent intent = new Intent(context, WxLoginActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String wxKey = AppSystem.getInstance().readXMLFromAssets("thirdloginkey.xml", "wxKey");
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxKey, true);
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user info scope; the package name rides along as the state WeChat echoes
        // back.
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        // If WeChat is missing or the request is not sent, the screen closes before registering,
        // so no response event ever reaches it.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            showToast(getString(R.string.wechat_not_installed));
            finish();
            return;
        }
        // Registered only once the request is out, so the response event can reach
        // onEventMainThread.
        EventControler.getDefault().register(this);
    }

    public void onEventMainThread(WXResposeEvent event) {
        BaseResp resp = event.getResp();
        // A response that is not an authorization, or that carries any error code (a refusal or
        // cancel among them), closes the screen without a message.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        showLoading(getString(R.string.logging_in));
        // Exchanges the authorization code for a login; unlike the code screen, a failure also
        // closes the screen after the toast.
        ConcurrenceExcutor.getInstance().addTask(LoginTask.wechat(this, ((SendAuth.Resp) resp).code, new ITaskCallBack() {
            @Override
            public void success(Object result) {
                hideLoading();
                finish();
            }

            @Override
            public void fail(Object error) {
                hideLoading();
                showToast((String) error);
                finish();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }
}
