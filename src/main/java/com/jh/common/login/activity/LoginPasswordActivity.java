/*
 * Password login screen: it fills the account from the intent or from the saved account, and fills
 * the saved password only when "remember" was on. On submit it hands the entries to
 * LoginPresenter, which calls back onLoginSuccess (close) or onLoginFild (toast). Switching to
 * code login opens LoginActivity and closes this screen; a CloseLoginEvent also closes it.
 */
package com.jh.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jh.common.enterpriselogin.event.CloseLoginEvent;
import com.jh.common.login.LoginActivity;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.login.interfaceview.InterfaceLoginView;
import com.jh.common.login.presenter.LoginPresenter;
import com.jh.common.utils.SettingConfigDao;
import com.jh.eventControler.EventControler;
import com.jh.fragment.BaseActivity;
import com.pelmedor.commonlib.publiccomponent.R;

/**
 * Logs in with account and password (LoginPresenter).
 */
public class LoginPasswordActivity extends BaseActivity implements InterfaceLoginView, View.OnClickListener {
    private static final String ACCOUNT = "account";
    private static final String BUSINESS_MESSAGE = "businessMsg";
    private static final String BUSINESS_TYPE = "businessType";

    private EditText accountView;
    private EditText passwordView;
    private CheckBox rememberView;
    private LoginPresenter presenter;

    public static Intent getIntent(Context context, String businessMsg, int businessType) {
        return getIntent(context, businessMsg, businessType, null);
    }

    /**
     * NEW_TASK is added only for a non-Activity context, which Android requires to start an
     * activity. The account may be null, in which case onCreate falls back to the saved one.
     */
    public static Intent getIntent(Context context, String businessMsg, int businessType, String account) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        intent.putExtra(BUSINESS_MESSAGE, businessMsg);
        intent.putExtra(BUSINESS_TYPE, businessType);
        intent.putExtra(ACCOUNT, account);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        SettingConfigDao configDao = new SettingConfigDao(this);
        // The business message and type (0 when absent) go to the presenter with the config store
        // it writes the remember flag to.
        presenter = new LoginPresenter(this, this, configDao, getIntent().getStringExtra(BUSINESS_MESSAGE),
                getIntent().getIntExtra(BUSINESS_TYPE, 0));
        accountView = findViewById(R.id.login_password_account);
        passwordView = findViewById(R.id.login_password_password);
        rememberView = findViewById(R.id.login_password_remember);
        String account = getIntent().getStringExtra(ACCOUNT);
        // An account passed in the intent wins; otherwise the saved account, or "" when none has
        // been saved.
        accountView.setText(TextUtils.isEmpty(account) ? SharedPreferencesUtil.getInstance().getAccount() : account);
        rememberView.setChecked(configDao.getRememberPass());
        // The password is filled only while the remember flag is set; LoginPresenter also stores
        // "" as the password when a login succeeds without remembering.
        if (configDao.getRememberPass()) {
            passwordView.setText(SharedPreferencesUtil.getInstance().getPassword());
        }
        findViewById(R.id.login_password_submit).setOnClickListener(this);
        findViewById(R.id.login_password_code).setOnClickListener(this);
        findViewById(R.id.login_password_back).setOnClickListener(this);
        EventControler.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_password_submit) {
            // Loading is shown before the presenter checks the entries; an empty field comes back
            // through onLoginFild, which hides it again.
            showLoading(getString(R.string.logging_in));
            presenter.loadApp(accountView.getText().toString(), passwordView.getText().toString(),
                    rememberView.isChecked());
        } else if (v.getId() == R.id.login_password_code) {
            // Switches to the code login and closes this screen, so back does not return here.
            LoginActivity.startLogin(this);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onLoginSuccess() {
        hideLoading();
        finish();
    }

    @Override
    public void onLoginFild(String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    /**
     * Closes the screen when another screen posts CloseLoginEvent; registered in onCreate.
     */
    public void onEventMainThread(CloseLoginEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }
}
