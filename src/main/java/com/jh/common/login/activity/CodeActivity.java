/*
 * Verification code login: on opening it asks CodePresenter to send a code, and each success
 * starts a 60 second countdown that keeps the resend button disabled. When CodeView reports a
 * complete code, it runs LoginTask on ConcurrenceExcutor with the phone, code and area code. It
 * finishes on success, or on failure shows the error and clears the typed digits. The handler, the
 * countDown runnable and secondsLeft are the state shared between the presenter's callbacks and
 * the ticking; a CloseLoginEvent closes the screen.
 */
package com.jh.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.enterpriselogin.event.CloseLoginEvent;
import com.jh.common.login.LoginTask;
import com.jh.common.login.callback.ITaskCallBack;
import com.jh.common.login.interfaceview.InterfaceCodeView;
import com.jh.common.login.presenter.CodePresenter;
import com.jh.common.login.view.CodeView;
import com.jh.eventControler.EventControler;
import com.jh.fragment.BaseActivity;
import com.pelmedor.commonlib.publiccomponent.R;

/**
 * Asks the service to send a verification code to the phone, takes the six digits and logs in
 * with them.
 */
public class CodeActivity extends BaseActivity implements InterfaceCodeView, CodeView.OnCodeViewListener,
        View.OnClickListener {
    private static final String PHONE = "phone";
    private static final String AREA_CODE = "areaCode";
    private static final String CODE_TYPE = "codeType";
    private static final String BUSINESS_MESSAGE = "businessMsg";
    private static final String BUSINESS_TYPE = "businessType";
    /**
     * Length of the resend countdown, in seconds.
     */
    private static final int COUNT_DOWN = 60;

    private String phone;
    private String areaCode;
    private int codeType;
    private CodeView codeView;
    private TextView resendView;
    private CodePresenter presenter;
    private final Handler handler = new Handler();
    /**
     * Set by onCodeSuccess and decremented by countDown on each tick.
     */
    private int secondsLeft;

    /**
     * Bundles what onCreate reads back: the phone, area code and code type, plus the business
     * message and type.
     */
    public static Intent getIntent(Context context, String phone, String businessMsg, String areaCode,
                                   int businessType, int codeType) {
        Intent intent = new Intent(context, CodeActivity.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(BUSINESS_MESSAGE, businessMsg);
        intent.putExtra(AREA_CODE, areaCode);
        intent.putExtra(BUSINESS_TYPE, businessType);
        intent.putExtra(CODE_TYPE, codeType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_code_activity);
        phone = getIntent().getStringExtra(PHONE);
        areaCode = getIntent().getStringExtra(AREA_CODE);
        // codeType falls back to 3 when the extra is missing; the next line shows the phone
        // prefixed by the area code and a space, or the bare phone when there is no area code.
        codeType = getIntent().getIntExtra(CODE_TYPE, 3);
        ((TextView) findViewById(R.id.code_phone)).setText(getString(R.string.code_sent_to,
                (TextUtils.isEmpty(areaCode) ? "" : areaCode + " ") + phone));
        codeView = findViewById(R.id.code_view);
        codeView.setOnCodeViewListener(this);
        resendView = findViewById(R.id.code_resend);
        resendView.setOnClickListener(this);
        findViewById(R.id.code_back).setOnClickListener(this);
        // Needed for onEventMainThread to receive CloseLoginEvent; onDestroy unregisters it.
        EventControler.getDefault().register(this);
        presenter = new CodePresenter(this, this);
        // The code is requested as soon as the screen opens, with no tap needed.
        requestCode();
    }

    private void requestCode() {
        // Disabled until the request ends: onFild re-enables it at once, and a success re-enables
        // it only when the countdown reaches zero.
        resendView.setEnabled(false);
        presenter.getCode(phone, codeType, areaCode);
    }

    /**
     * Each run shows secondsLeft, then decrements it and posts itself one second later. Starting
     * from 60 it shows 60, 59, … 1 over 60 runs; the 61st run finds 0, shows the resend text and
     * enables the button.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                resendView.setText(getString(R.string.code_resend_after, secondsLeft--));
                handler.postDelayed(this, 1000);
            } else {
                resendView.setText(R.string.code_resend);
                resendView.setEnabled(true);
            }
        }
    };

    @Override
    public void onCodeSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        secondsLeft = COUNT_DOWN;
        // Drops any pending tick first; without it a second success would leave two chains running
        // and the count would fall twice a second.
        handler.removeCallbacks(countDown);
        // Run directly rather than posted, so 60 appears at once.
        countDown.run();
        codeView.showKey();
    }

    @Override
    public void onCodeByImageScuccess(String message) {
        // A code obtained through the image check is handled exactly like a direct one.
        onCodeSuccess(message);
    }

    @Override
    public void onCodeMax(String message) {
        // Too many requests are handled as an ordinary failure: the resend button is re-enabled
        // and the server's message is shown.
        onFild(message);
    }

    @Override
    public void onFild(String message) {
        hideLoading();
        resendView.setEnabled(true);
        resendView.setText(R.string.code_resend);
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void onCodeInputCompelet(String code) {
        codeView.hideKey();
        showLoading(getString(R.string.logging_in));
        // A null password with a code makes this a code login. On failure the error is cast to
        // String, and the digits are cleared so the user can type again.
        ConcurrenceExcutor.getInstance().addTask(new LoginTask(this, phone, null, code, areaCode, new ITaskCallBack() {
            @Override
            public void success(Object result) {
                hideLoading();
                finish();
            }

            @Override
            public void fail(Object error) {
                hideLoading();
                showToast((String) error);
                codeView.clearCode();
            }
        }));
    }

    @Override
    public void onCodeInputCompeletNot() {
    }

    @Override
    public void onClick(View v) {
        // The only other view with this listener is code_back, so every other click closes the
        // screen.
        if (v.getId() == R.id.code_resend) {
            requestCode();
        } else {
            finish();
        }
    }

    public void onEventMainThread(CloseLoginEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so countDown does not update the views of a destroyed activity.
        handler.removeCallbacks(countDown);
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }
}
