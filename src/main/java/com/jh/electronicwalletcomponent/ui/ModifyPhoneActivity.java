/*
 * Changes the phone number bound to the store through a two-step check: getCode asks the server to
 * send a verification code to the typed number, then setPhoneMet submits number, code and store
 * id. The code request goes out directly with default headers, while the change request first
 * waits for a token refresh. After a code is sent, the button is disabled and setCount runs a
 * 60-second countdown that enables it again. A successful change posts a ResultNotifyEventBean
 * with code 3 and closes the screen; onEventMainThread also closes on that code, and onDestroy
 * cancels the timer and both requests.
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
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.utils.Utils;

public class ModifyPhoneActivity extends JHBaseActivity {
    private EditText edt_name;
    private EditText edt_code;
    private TextView tv_get_code;
    private Button btn_sure;
    private TextView tv_tip;
    private CountDownTimer mCountDownTimer;
    private JHTitleBar jh_title_bar;
    private ProgressDialog mProgressDialog;
    /**
     * Overwritten by both getCode and setPhoneMet with whatever number is typed at that moment.
     */
    private String phone;
    /**
     * Separate handles for the code request and the change request so onDestroy can cancel either
     * one.
     */
    private CommonHttpTask mCodeTask;
    private CommonHttpTask mSetPhoneTask;

    public static void openModifyPhoneActivity(Context context) {
        context.startActivity(new Intent(context, ModifyPhoneActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        // initView must come first because handleView uses the view fields it assigns.
        initView();
        handleView();

    }

    private void initView() {
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_code = (EditText) findViewById(R.id.edt_code);
        tv_get_code = (TextView) findViewById(R.id.tv_get_code);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
    }

    private void handleView() {
        jh_title_bar.setTitleText("修改手机号");
        tv_tip.setText("请输入你的新手机号，点击“获取动态码”完成验证。");
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onCenterClick() {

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
                setPhoneMet();
            }
        });
    }

    private void setPhoneMet() {
        // Checks stop at the first failure: number non-empty, exactly 11 characters, code
        // non-empty, exactly 6 characters. Only length is tested, so a 10-character number such as
        // 1380013800 is rejected while 11 letters would pass here.
        if (TextUtils.isEmpty(edt_name.getText().toString())) {
            BaseToast.getInstance(ModifyPhoneActivity.this, "请输入手机号").show();
            return;
        }
        if (edt_name.getText().toString().length() != 11) {
            BaseToast.getInstance(ModifyPhoneActivity.this, "手机号不合法").show();
            return;
        }
        if (TextUtils.isEmpty(edt_code.getText().toString())) {
            BaseToast.getInstance(ModifyPhoneActivity.this, "请输入验证码").show();
            return;
        }
        if (edt_code.getText().toString().length() != 6) {
            BaseToast.getInstance(ModifyPhoneActivity.this, "验证码不合法").show();
            return;
        }
        // The number sent is read from the field again at submit time, so it need not match the
        // one the code was requested for.
        this.phone = edt_name.getText().toString();
        final ArrayMap<String, Object> map = new ArrayMap();
        map.put("code", edt_code.getText().toString());
        map.put("phone", edt_name.getText().toString());
        map.put("storeId", Utils.getStoreId());
        // Covers both the token refresh and the change request; each callback path hides it.
        showProgress();
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String s) {
                mSetPhoneTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(s), Conf.setPhone(), new ICallBack<ResponseBean>() {

                    @Override
                    public void success(ResponseBean responseBean) {
                        hideProgress();
                        // This endpoint reports success as 0, unlike the code endpoint, which uses
                        // 200.
                        if (responseBean.getCode() == 0) {
                            ResultNotifyEventBean bean = new ResultNotifyEventBean();
                            bean.setCode(3);
                            EventControler.getDefault().post(bean);
                            finish();
                        } else
                            BaseToast.getInstance(ModifyPhoneActivity.this, responseBean.getMessage()).show();
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        hideProgress();
                        // On network failure the dialog is cleared and the task is handed to the
                        // token helper.
                        RefreshTokenHelper.refreshToken(mSetPhoneTask);
                    }
                }, ResponseBean.class);
            }

            @Override
            public void fail(String s, boolean b) {
                hideProgress();
                BaseToast.getInstance(ModifyPhoneActivity.this, s).show();
            }
        });
    }

    private void getCode() {
        phone = edt_name.getText().toString();
        // Only emptiness is checked before requesting a code; the 11-character rule is enforced
        // only on submit.
        if (TextUtils.isEmpty(phone)) {
            BaseToast.getInstance(ModifyPhoneActivity.this, "请输入手机号").show();
            return;
        } else {
            showProgress();
            ArrayMap<String, Object> map = new ArrayMap();
            map.put("mobile", phone);
            // Both codes carry the same value, tying the SMS to this phone-change scenario.
            map.put("businessCode", "IU_EWalletStoreSetPhone");
            map.put("sceneCode", "IU_EWalletStoreSetPhone");
            // Uses the no-argument header setting, with no token refresh before this call.
            mCodeTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(), Conf.getCode(), new ICallBack<ResponseBean>() {

                @Override
                public void success(ResponseBean responseBean) {
                    hideProgress();
                    // Success here is 200; any other code shows the server message and leaves the
                    // button enabled for a retry.
                    if (responseBean.getCode() == 200) {
                        BaseToast.getInstance(ModifyPhoneActivity.this, "验证码已发送").show();
                        // Disabled and greyed before the countdown starts so a second code cannot
                        // be requested while it runs.
                        tv_get_code.setEnabled(false);
                        tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_a1a1a1_corner_23));
                        setCount();
                    } else
                        BaseToast.getInstance(ModifyPhoneActivity.this, responseBean.getMessage()).show();
                }

                @Override
                public void fail(String s, boolean b) {
                    hideProgress();
                    BaseToast.getInstance(ModifyPhoneActivity.this, s).show();
                }
            }, ResponseBean.class);
        }
    }

    private void setCount() {
        // Counts 60 000 ms down in 1 000 ms steps; onTick receives the remaining milliseconds and
        // integer division gives whole seconds, e.g. 42 500 ms shows 42.
        mCountDownTimer = (new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
                tv_get_code.setText("重新获取(" + l / 1000 + ")");

            }

            @Override
            public void onFinish() {
                // Restores the label, enabled state and active background once the countdown ends.
                tv_get_code.setText("重新获取");
                tv_get_code.setEnabled(true);
                tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_f76b2d_corner_23));
            }
        }).start();
    }

    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null until a code has been sent successfully.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSetPhoneTask != null) {
            mSetPhoneTask.cancleTask();
        }
        if (mCodeTask != null) {
            mCodeTask.cancleTask();
        }
    }

    public void onEventMainThread(ResultNotifyEventBean bean) {
        // Code 3 is the value this screen posts after a successful change, so any screen receiving
        // that event closes as well.
        if (bean.getCode() == 3) {
            finish();
        }
    }

}
