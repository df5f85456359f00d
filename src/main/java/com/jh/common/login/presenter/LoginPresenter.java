/*
 * Account and password login: loadApp rejects an empty account or password through the view's
 * onLoginFild without starting a task. Otherwise it queues LoginTask on ConcurrenceExcutor. On
 * success it saves the remember flag and the password (or "" when not remembered) before telling
 * the view; on failure it passes the error text on.
 */
package com.jh.common.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.login.LoginTask;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.login.callback.ITaskCallBack;
import com.jh.common.login.interfaceview.InterfaceLoginView;
import com.jh.common.utils.SettingConfigDao;
import com.pelmedor.commonlib.publiccomponent.R;

/**
 * Logs in with account and password: checks the entries, runs LoginTask and tells the view.
 */
public class LoginPresenter {
    private final Context context;
    private final InterfaceLoginView loginView;
    private final SettingConfigDao configDao;
    private final String businessMsg;
    private final int businessType;

    public LoginPresenter(Context context, InterfaceLoginView loginView, SettingConfigDao configDao,
                          String businessMsg, int businessType) {
        this.context = context;
        this.loginView = loginView;
        this.configDao = configDao;
        this.businessMsg = businessMsg;
        this.businessType = businessType;
    }

    /**
     * @param rememberPass whether the password is kept for the next login
     */
    public void loadApp(final String account, final String password, final boolean rememberPass) {
        // Checks run in order, so with both fields empty only the account message is shown.
        if (TextUtils.isEmpty(account)) {
            loginView.onLoginFild(context.getString(R.string.input_account));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            loginView.onLoginFild(context.getString(R.string.input_password));
            return;
        }
        // The account is trimmed before it is sent; the password is sent exactly as typed.
        ConcurrenceExcutor.getInstance().addTask(new LoginTask(context, account.trim(), password,
                new ITaskCallBack() {
                    @Override
                    public void success(Object result) {
                        // The flag and password are saved only after a successful login, so a
                        // failed attempt leaves the previous saved values; unchecking stores "",
                        // which is what LoginPasswordActivity fills in next time.
                        configDao.setRememberPass(rememberPass);
                        SharedPreferencesUtil.getInstance().putString(SharedPreferencesUtil.KEY_PASSWORD,
                                rememberPass ? password : "");
                        loginView.onLoginSuccess();
                    }

                    @Override
                    public void fail(Object error) {
                        // The task's error is cast to String and passed to the view as its
                        // message.
                        loginView.onLoginFild((String) error);
                    }
                }));
    }
}
