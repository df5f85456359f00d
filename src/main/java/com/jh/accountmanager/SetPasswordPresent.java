/*
 * Validates a new password pair and sends it to one of two user service endpoints, reporting the
 * outcome through a single ChangePassWordCallback. submit runs checkPwd first. A logged-in user
 * goes to ChangePassWord with the current user id and name; otherwise ResetPwdWithAuthCodePhone is
 * called with the phone and auth code saved in SharedPreferencesUtil. Both requests map the reply
 * to ChangePassWordResult and turn IsSuccess into success or fail, each carrying the server
 * message.
 */
package com.jh.accountmanager;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.pelmedor.commonlib.accountmanager.R;

public class SetPasswordPresent {

    /**
     * May be null. Every call through it is guarded, so with no callback the results are dropped
     * silently.
     */
    private ChangePassWordCallback callback;

    public SetPasswordPresent(ChangePassWordCallback changePassWordCallback) {
        this.callback = changePassWordCallback;
    }

    public void submit(String pwd, String cpwd) {
        // A false check has already been reported through the callback, so nothing more happens
        // here.
        boolean check = checkPwd(pwd, cpwd);
        if (check) {
            boolean userLogin = ILoginService.getIntance().isUserLogin();
            if (userLogin) {
                requestChangePassWord(pwd);
            } else {
                requestChangePassWordNoLogin(pwd);
            }
        }
    }

    /**
     * Request body for the logged-in change. The user id and name are taken from ContextDTO when
     * the object is constructed.
     */
    class ChangePassWordParma {
        public ChangePassWordParma(String pwd) {
            this.newPwd = pwd;
            this.userId = ContextDTO.getUserId();
            this.account = ContextDTO.getUserName();
        }
        private String newPwd;
        private String userId;
        private String account;
    }

    /**
     * Request body for the reset path. The account is the saved auth phone, read from
     * SharedPreferencesUtil together with the auth code when the object is constructed.
     */
    class ChangePassWordCodeParma {
        public ChangePassWordCodeParma(String pwd) {
            this.pwd = pwd;
            this.account = SharedPreferencesUtil.getInstance().getAuthPhone();
            this.authCode = SharedPreferencesUtil.getInstance().getAuthCode();
            this.AppId = AppSystem.getInstance().getAppId();
        }
        private String pwd;
        private String account;
        private String authCode;
        private String AppId;
    }

    /**
     * Reply type, of which only IsSuccess and Message are read.
     */
    class ChangePassWordResult {
        private boolean IsSuccess;
        private String Message;
        private Object StatusCode;
        private Object contextDTO;
    }

    private void requestChangePassWord(String pwd) {
        ChangePassWordParma changePassWordParma = new ChangePassWordParma(pwd);
        String address = AddressConfig.getInstance().getAddress("CBCAddress");
        address += "Pelmedor.AMP.CBC.SV.UserSV.svc/ChangePassWord";
        HttpRequestUtils.postHttpData(changePassWordParma, address, new ICallBack<ChangePassWordResult>() {
            @Override
            public void success(ChangePassWordResult changePassWordResult) {
                // A null reply counts as a failure with a fixed message, while a transport failure
                // below forwards its own message.
                if(changePassWordResult != null){
                    if (changePassWordResult.IsSuccess) {
                        if (callback != null) {
                            callback.success(changePassWordResult.Message);
                        }
                    } else {
                        if (callback != null) {
                            callback.fail(changePassWordResult.Message);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.fail("接口数据异常");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (callback != null) {
                    callback.fail(errorMsg);
                }
            }
        }, ChangePassWordResult.class);
    }

    /**
     * 重置密码 接口路径 Pelmedor.AMP.CBC.SV.UserSV.svc/ResetPwdWithAuthCodePhone
     * @param pwd
     */
    private void requestChangePassWordNoLogin(String pwd) {
        ChangePassWordCodeParma changePassWordParma = new ChangePassWordCodeParma(pwd);
        String address = AddressConfig.getInstance().getAddress("CBCAddress");
        address += "Pelmedor.AMP.CBC.SV.UserSV.svc/ResetPwdWithAuthCodePhone";
        HttpRequestUtils.postHttpData(changePassWordParma, address, new ICallBack<ChangePassWordResult>() {
            @Override
            public void success(ChangePassWordResult changePassWordResult) {
                // Same handling as the logged-in path: IsSuccess picks success or fail, and both
                // carry the server Message.
                if(changePassWordResult != null){
                    if (changePassWordResult.IsSuccess) {
                        if (callback != null) {
                            callback.success(changePassWordResult.Message);
                        }
                    } else {
                        if (callback != null) {
                            callback.fail(changePassWordResult.Message);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.fail("接口数据异常");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (callback != null) {
                    callback.fail(errorMsg);
                }
            }
        }, ChangePassWordResult.class);
    }

    private boolean check(String pwd) {
        // Length is inclusive from 6 to 16: five characters fail, six and sixteen pass, and
        // seventeen fail. Null or empty text fails through TextUtils.isEmpty.
        return !TextUtils.isEmpty(pwd) && pwd.length() >= 6 && pwd.length() <= 16;
    }

    private boolean checkPwd(String pwd, String cpwd) {
        // Lengths are checked before equality, so two different 5-character passwords get the
        // length message, not the mismatch message.
        boolean check = check(pwd) && check(cpwd);
        if (check) {
            if (!TextUtils.equals(pwd, cpwd)) {
                //两次输入密码不一致
                if (callback != null) {
                    callback.fail(AppSystem.getInstance().getContext().getString(R.string.input_not_as_befor));
                }
                return false;
            }
            return true;
        }
        //输入密码不能少于6位或大于16位
        if (callback != null) {
            callback.fail(AppSystem.getInstance().getContext().getString(R.string.input_6_16_char_pass));
        }
        return false;
    }
}
