/*
 * Lets the user bind an Alipay withdrawal account by entering a real name, an account and an SMS
 * code. The screen is opened through openBindWithdrawalAccountActivity, and its extras prefill the
 * name and account fields. Tapping the code button requests an SMS code for the phone passed in,
 * then locks the button behind a 60-second countdown. Confirming validates the input, refreshes
 * the token and posts the binding with the new token. On success it broadcasts a
 * ResultNotifyEventBean with code 2 and finishes. One lazily created progress dialog covers both
 * requests, and onDestroy cancels the timer and both tasks.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.system.application.AppSystem;

/**
 * 绑定提现账号
 */
public class BindWithdrawalAccountActivity extends JHBaseActivity {
    /**
     * Bound in initView, which must run before handleView because handleView dereferences every
     * one of these views.
     */
    private JHTitleBar jh_title_bar;
    private EditText edt_name, edt_account, edt_code;
    private TextView tv_get_code;
    private Button btn_sure;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 验证码请求task
     */
    private CommonHttpTask mCodeTask;
    /**
     * 验证码倒计时
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 加载框
     */
    private ProgressDialog mProgressDialog;
    /**
     * 绑定提现账号task
     */
    private CommonHttpTask mBindTask;
    /**
     * 钱包id
     */
    private String id_2;
    /**
     * 支付宝真实姓名
     */
    private String accountName;
    /**
     * 支付宝账号
     */
    private String account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_withdrawal_account);
        // Extras are read before handleView runs, because handleView uses account and accountName
        // to prefill the inputs.
        Intent intent=getIntent();
        id_2=intent.getStringExtra("id");
        phone=intent.getStringExtra("phone");
        account=intent.getStringExtra("account");
        accountName=intent.getStringExtra("accountName");
        initView();
        handleView();
    }

    private void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        edt_name = findViewById(R.id.edt_name);
        edt_account = findViewById(R.id.edt_account);
        edt_code = findViewById(R.id.edt_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        btn_sure = findViewById(R.id.btn_sure);
    }

    private void handleView() {
        jh_title_bar.setTitleText("绑定提现账号");
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                BindWithdrawalAccountActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindAccount();
            }
        });
        // Prefills only non-empty values, so a previously bound account can be edited while
        // missing or null extras leave the fields blank.
        if (!TextUtils.isEmpty(account)) {
            edt_account.setText(account);
        }
        if (!TextUtils.isEmpty(accountName)) {
            edt_name.setText(accountName);
        }
        // Blocks emoji in the name and account inputs; the code field is left unfiltered.
        HandleStrHelper.setProhibitEmoji(edt_name, this);
        HandleStrHelper.setProhibitEmoji(edt_account, this);
    }

    /**
     * 跳转
     */
    public static void openBindWithdrawalAccountActivity(Context context,String id,String phone,String account,String accountName) {
        // These keys must match the ones onCreate reads back with getStringExtra.
        Intent intent = new Intent(context, BindWithdrawalAccountActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("phone", phone);
        intent.putExtra("account", account);
        intent.putExtra("accountName", accountName);
        context.startActivity(intent);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The phone comes only from the launching screen; when it is empty, no request is sent and
        // no progress dialog appears.
        if (TextUtils.isEmpty(phone)) {
            BaseToast.getInstance(this, "请先到“预留手机号”中设置手机号").show();
            return;
        }
        // Shown before the request; both the success and fail callbacks hide it.
        showProgress();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("businessCode", "IU_EWalletStoreSetWithdrawAccount");
        params.put("sceneCode", "IU_EWalletStoreSetWithdrawAccount");
        mCodeTask = HttpRequestUtils.postHttpData(params, SetRequestHeaderHelper.getJHRequestSetting(), Conf.getCode(), new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean) {
                hideProgress();
                // This endpoint reports success as 200, unlike the bind endpoint, which uses 0.
                if (responseBean.getCode() == 200) {
                    BaseToast.getInstance(BindWithdrawalAccountActivity.this, "验证码已发送").show();
                    // Disabling the button and greying it out prevents repeat requests while the
                    // countdown runs; setCount's onFinish restores it.
                    tv_get_code.setEnabled(false);
                    tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_a1a1a1_corner_23));
                    setCount();
                } else {
                    BaseToast.getInstance(BindWithdrawalAccountActivity.this, responseBean.getMessage()).show();
                }
            }

            @Override
            public void fail(String s, boolean b) {
                hideProgress();
                BaseToast.getInstance(BindWithdrawalAccountActivity.this, s).show();
            }
        }, ResponseBean.class);
    }

    /**
     * 倒计时
     */
    private void setCount() {
        // Counts 60000 ms in 1000 ms ticks, and integer division truncates the label; for example,
        // 59500 ms left shows "重新获取(59)".
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_code.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Restores the text, the enabled state and the orange background once the
                // countdown ends.
                tv_get_code.setText("重新获取");
                tv_get_code.setEnabled(true);
                tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_f76b2d_corner_23));
            }
        }.start();
    }

    /**
     * 绑定提现账号
     */
    private void bindAccount() {
        // Checks run in this order: a non-empty name, an account that passes either checkPhone or
        // isEmail, a non-empty code, then a code of exactly 6 characters. The first failure shows
        // a toast and returns without any request.
        if (TextUtils.isEmpty(edt_name.getText().toString())) {
            BaseToast.getInstance(this, "请填写支付宝真实姓名").show();
            return;
        } else if (!(StrService.checkPhone(edt_account.getText().toString())||StrService.isEmail(edt_account.getText().toString()))) {
            BaseToast.getInstance(this, "请填写支付宝正确账号").show();
            return;
        } else if (TextUtils.isEmpty(edt_code.getText().toString())) {
            BaseToast.getInstance(this, "请输入验证码").show();
            return;
        } else if (edt_code.getText().toString().length() != 6) {
            BaseToast.getInstance(this, "验证码不合法").show();
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("alipayAccount", edt_account.getText().toString());
        params.put("alipayName", edt_name.getText().toString());
        params.put("code", edt_code.getText().toString());
        // ownerId is the application id from AppSystem, not the wallet id received in the extras.
        params.put("ownerId", AppSystem.getInstance().getAppId());
        // Shown before the token refresh; every later success or failure path hides it.
        showProgress();
        // The token is refreshed first, and the string it yields is passed into the request
        // headers of the bind call.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {
                mBindTask=HttpRequestUtils.postHttpData(params, SetRequestHeaderHelper.getJHRequestSetting(s), Conf.setWithdrawAccount(), new ICallBack<ResponseBean>() {
                    @Override
                    public void success(ResponseBean responseBean) {
                        hideProgress();
                        // A code of 0 means the binding succeeded; any other code shows the server
                        // message and keeps the screen open for a retry.
                        if (responseBean.getCode() == 0) {
                            // Code 2 is one of the codes CorporateWalletActivity reacts to by
                            // reloading the wallet, so its bound-account row updates.
                            ResultNotifyEventBean notifyBean=new ResultNotifyEventBean();
                            notifyBean.setCode(2);
                            EventControler.getDefault().post(notifyBean);
                            BaseToast.getInstance(BindWithdrawalAccountActivity.this, "绑定成功").show();

                            finish();

                        } else {
                            BaseToast.getInstance(BindWithdrawalAccountActivity.this, responseBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        // On a failed bind, the token helper is given the task, and then the
                        // dialog is dismissed and the error shown.
                        RefreshTokenHelper.refreshToken(mBindTask);
                        hideProgress();
                        BaseToast.getInstance(BindWithdrawalAccountActivity.this, s).show();
                    }
                }, ResponseBean.class);
            }

            @Override
            public void fail(String s, boolean b) {
                hideProgress();
                BaseToast.getInstance(BindWithdrawalAccountActivity.this, s).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops its onTick and onFinish from touching views after
        // destruction, and cancelling the tasks stops pending requests.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mBindTask != null) {
            mBindTask.cancleTask();
        }
        if (mCodeTask != null) {
            mCodeTask.cancleTask();
        }
    }

    public void showProgress() {
        // Created on first use and reused afterwards, so repeated calls do not stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new com.jh.common.dialog.ProgressDialog(this);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        // Dismisses only while the dialog is showing, so extra calls, or calls before any show, do
        // nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
