/*
 * Registration screen: get_code asks CodePresenter to send a registration code (type 1) to the
 * entered phone, and each code callback only shows its message. Submit checks the phone format and
 * that a code and password were entered, then runs RegisterTask. RegisterTask posts a
 * RegisterRequest to PublicUrls.getRegister and reads a RegisterResult back. After a successful
 * registration the same phone and password go to LoginTask, and the screen closes once that login
 * succeeds.
 */
package com.jh.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.LoginTask;
import com.jh.common.login.callback.ITaskCallBack;
import com.jh.common.login.interfaceview.InterfaceCodeView;
import com.jh.common.login.presenter.CodePresenter;
import com.jh.common.utils.LoginKeyBoardUtil;
import com.jh.exception.JHException;
import com.jh.fragment.BaseActivity;
import com.jh.net.JHHttpClient;
import com.jh.util.GsonUtil;
import com.jh.utils.PublicUrls;
import com.pelmedor.commonlib.publiccomponent.R;

/**
 * Registers a phone: a verification code sent to it, then the code and a password; the new
 * account is logged in at once.
 */
public class RegisterActivity extends BaseActivity implements InterfaceCodeView, View.OnClickListener {
    /** The code type of a registration. */
    private static final int CODE_TYPE_REGISTER = 1;

    private EditText phoneView;
    private EditText codeView;
    private EditText passwordView;
    private CodePresenter presenter;

    public static Intent getIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_register_activity);
        phoneView = findViewById(R.id.register_phone);
        codeView = findViewById(R.id.register_code);
        passwordView = findViewById(R.id.register_password);
        findViewById(R.id.register_get_code).setOnClickListener(this);
        findViewById(R.id.register_submit).setOnClickListener(this);
        findViewById(R.id.register_back).setOnClickListener(this);
        presenter = new CodePresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        // The phone is trimmed and checked before both get_code and submit, so with a malformed
        // number only the back button does anything.
        final String phone = phoneView.getText().toString().trim();
        if (v.getId() == R.id.register_back) {
            finish();
        } else if (!LoginKeyBoardUtil.isCheckAccount(phone)) {
            showToast(getString(R.string.input_correct_number_format));
        } else if (v.getId() == R.id.register_get_code) {
            // Registration codes are requested without an area code.
            presenter.getCode(phone, CODE_TYPE_REGISTER, null);
        } else if (TextUtils.isEmpty(codeView.getText()) || TextUtils.isEmpty(passwordView.getText())) {
            showToast(getString(R.string.register_incomplete));
        } else {
            showLoading();
            // The code is trimmed but the password is sent exactly as typed.
            executeExclude(new RegisterTask(phone, codeView.getText().toString().trim(),
                    passwordView.getText().toString()));
        }
    }

    /**
     * Sent to the register url through GsonUtil.format, filled in by RegisterTask's constructor.
     */
    static class RegisterRequest {
        String Account;
        String AuthCode;
        String Password;
        String AppId;
    }

    /**
     * Parsed from the register reply; IsSuccess decides success and Message is shown on failure.
     */
    static class RegisterResult {
        boolean IsSuccess;
        String Message;
    }

    private class RegisterTask extends BaseTask {
        /**
         * Built once in the constructor and read again in success for the login that follows.
         */
        private final RegisterRequest request = new RegisterRequest();

        RegisterTask(String phone, String code, String password) {
            request.Account = phone;
            request.AuthCode = code;
            request.Password = password;
            // The app id comes from AppSystem, not from the user's entries.
            request.AppId = AppSystem.getInstance().getAppId();
        }

        @Override
        public void doTask() throws JHException {
            RegisterResult result;
            try {
                // A reply GsonUtil cannot parse becomes a null result, which the check below turns
                // into the generic register_fail text.
                result = GsonUtil.parseMessage(new JHHttpClient().request(PublicUrls.getRegister(),
                        GsonUtil.format(request)), RegisterResult.class);
            } catch (GsonUtil.JSONException e) {
                result = null;
            }
            if (result == null || !result.IsSuccess) {
                // Fails with the server's Message when it answered with IsSuccess false, or with
                // register_fail when no result could be read.
                throw new JHException(result == null ? getString(R.string.register_fail) : result.Message);
            }
        }

        @Override
        public void success() {
            // Loading stays on through the follow-up login and is hidden only when that login
            // reports back.
            excuteTask(new LoginTask(RegisterActivity.this, request.Account, request.Password, new ITaskCallBack() {
                @Override
                public void success(Object result) {
                    hideLoading();
                    finish();
                }

                @Override
                public void fail(Object error) {
                    hideLoading();
                    showToast((String) error);
                }
            }));
        }

        @Override
        public void fail(String message) {
            // Registration failed: hides loading and shows the message from the failed task.
            hideLoading();
            showToast(message);
        }
    }

    @Override
    public void onCodeSuccess(String message) {
        // Each code callback only shows its message; nothing here tracks whether a code was sent.
        showToast(message);
    }

    @Override
    public void onCodeByImageScuccess(String message) {
        showToast(message);
    }

    @Override
    public void onCodeMax(String message) {
        showToast(message);
    }

    @Override
    public void onFild(String message) {
        showToast(message);
    }
}
