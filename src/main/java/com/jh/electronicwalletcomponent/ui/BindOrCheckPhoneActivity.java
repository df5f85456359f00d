/*
 * Lets a store user either bind a reserved phone number or verify an already bound one by SMS code
 * before changing it. onCreate reads the phone extra to choose the mode, and handleView sets up
 * the same layout for that mode and wires the buttons. getCode asks for an SMS code for the mode's
 * scene and starts a 60-second countdown; the confirm button then sends either the bind request or
 * the verify request, each after a token refresh. A successful bind posts a code-3
 * ResultNotifyEventBean that onEventMainThread turns into finish(). onDestroy cancels the pending
 * tasks and the timer, then unregisters.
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
import android.widget.LinearLayout;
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
import com.jh.qgp.utils.Utils;

public class BindOrCheckPhoneActivity extends JHBaseActivity {

    private JHTitleBar jh_title_bar;
    private EditText edt_name;
    private TextView tv_name_tip;
    private EditText edt_code;
    private TextView tv_get_code;
    private Button btn_sure;
    /**
     * True when the launching intent carried a non-empty phone; it fixes change mode versus bind
     * mode for the activity's whole life.
     */
    private boolean isHasPhone;
    /**
     * In change mode this is the bound number from the intent; in bind mode it is overwritten from
     * edt_name before each request.
     */
    private String phone;
    /**
     * Each request task is kept in a field so onDestroy can cancel it if it is still pending.
     */
    private CommonHttpTask mCodeTask;
    private CountDownTimer mCountDownTimer;
    private TextView tv_tip;
    private LinearLayout ll_lay1;
    /**
     * Passing null or an empty phone opens bind mode; any non-empty value opens change mode.
     */
    public static void openBindOrCheckPhoneActivity(Context context , String phone){
        Intent intent = new Intent(context , BindOrCheckPhoneActivity.class);
        intent.putExtra("phone" , phone);
        context.startActivity(intent);
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_or_check_phone);
        // Registering here lets onEventMainThread receive code-3 events, including the one this
        // activity posts after a bind; it is paired with unregister in onDestroy.
        EventControler.getDefault().register(this);
        phone = getIntent().getStringExtra("phone");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra also means bind mode.
        if(TextUtils.isEmpty(phone)){
            isHasPhone = false;
        }else {
            isHasPhone = true;
        }
        // initView must run first, because handleView uses every view field it fills.
        initView();
        handleView();
    }

    /**
     * 处理界面
     */
    private void handleView() {
        if(isHasPhone){
            jh_title_bar.setTitleText("修改手机号");
            tv_name_tip.setText("原绑定手机号");
            // Masks the middle digits, for example "13812345678" becomes "138****5678". It needs a
            // stored number of at least 11 characters.
            String phoneStr = phone.substring(0,3) + "****" + phone.substring(7,11);
            edt_name.setText(phoneStr);
            // The field only shows the masked text; getCode and the requests use the phone field,
            // never this text.
            edt_name.setEnabled(false);
            btn_sure.setText("下一步");
            tv_tip.setVisibility(View.VISIBLE);
            ll_lay1.setVisibility(View.VISIBLE);
            tv_tip.setText("请验证你的手机号以进行下一步操作");
        }else {
            jh_title_bar.setTitleText("设置预留手机号");
            tv_name_tip.setText("手机号");
            edt_name.setEnabled(true);
            btn_sure.setText("立即绑定");
            tv_tip.setVisibility(View.GONE);
            ll_lay1.setVisibility(View.GONE);
        }
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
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
        // The confirm button picks the request from the mode: verify and move on when a number is
        // bound, bind otherwise.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isHasPhone){
                    verifyCodeUpdatePhoneMet();
                }else {
                    setPhoneMet();
                }
            }

        });
    }

    private void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        edt_name = findViewById(R.id.edt_name);
        tv_name_tip = findViewById(R.id.tv_name_tip);
        edt_code = findViewById(R.id.edt_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        btn_sure = findViewById(R.id.btn_sure);
        tv_tip = findViewById(R.id.tv_tip);
        ll_lay1 = findViewById(R.id.ll_lay1);
    }

    private ProgressDialog mProgressDialog;
    private CommonHttpTask mSetPhoneTask;
    /**
     * 设置预留手机号
     */
    private void setPhoneMet() {
        // Checks run in order and each returns after one toast, so at most one message shows per
        // tap.
        if(TextUtils.isEmpty(edt_name.getText().toString())){
            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "请输入手机号").show();
            return;
        }
        // A 10-digit entry such as "1381234567" fails the length test before StrService.checkPhone
        // is called.
        if((edt_name.getText().toString().length() != 11) || !StrService.checkPhone(edt_name.getText().toString())){
            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "手机号不合法").show();
            return;
        }
        if(TextUtils.isEmpty(edt_code.getText().toString())){
            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "请输入验证码").show();
            return;
        }
        // Only the length of the code is checked, so six characters of any kind pass.
        if( edt_code.getText().toString().length() != 6){
            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "验证码不合法").show();
            return;
        }
        if(!isHasPhone) phone = edt_name.getText().toString();
        ArrayMap<String, String> map = new ArrayMap();
        map.put("code", edt_code.getText().toString());
        map.put("phone", edt_name.getText().toString());
        map.put("storeId", Utils.getStoreId());
        showProgress();
        // The bind request goes out only after the token refresh succeeds; the returned token
        // string s builds the request headers.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {
                mSetPhoneTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(s), Conf.setPhone(), new ICallBack<ResponseBean>() {
                            @Override
                            public void success(ResponseBean data) {
                                hideProgress();
                                // For this endpoint 0 means success, unlike the 200 that getCode
                                // expects.
                                if(data.getCode() == 0){
                                    ResultNotifyEventBean resultNotifyEventBean =new ResultNotifyEventBean();
                                    resultNotifyEventBean.setCode(3);
                                    // No toast is shown on success; the code-3 event reaches
                                    // onEventMainThread, which closes this screen.
                                    EventControler.getDefault().post(resultNotifyEventBean);
                                }else {
                                    BaseToast.getInstance(BindOrCheckPhoneActivity.this, data.getMessage()).show();
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean timeOut) {
                                hideProgress();
                                // On an HTTP failure the task goes to RefreshTokenHelper and
                                // errorMsg is not shown to the user.
                                RefreshTokenHelper.refreshToken(mSetPhoneTask);
                            }
                        }
                        , ResponseBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean timeOut) {
                // This failure belongs to the token refresh, so the bind request was never sent.
                hideProgress();
                BaseToast.getInstance(BindOrCheckPhoneActivity.this, errorMsg).show();
            }
        });
    }
    private CommonHttpTask mVerifyCodeUpdatePhoneTask;
    /**
     * 验证码校验并替换手机
     */
    private void verifyCodeUpdatePhoneMet() {
        if(TextUtils.isEmpty(edt_code.getText().toString())){
            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "请输入验证码").show();
            return;
        }
        if( edt_code.getText().toString().length() != 6){
            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "验证码不合法").show();
            return;
        }
        // The button reaches this method only in change mode, so this line leaves phone as the
        // intent value.
        if(!isHasPhone) phone = edt_name.getText().toString();
        ArrayMap<String, String> map = new ArrayMap();
        // Only the SMS code is sent; the bound number is not part of this request.
        map.put("code", edt_code.getText().toString());

        showProgress();
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {
                // The same token-then-post order as setPhoneMet, but against the verify endpoint.
                mVerifyCodeUpdatePhoneTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(s), Conf.verifyCodeUpdatePhone(), new ICallBack<ResponseBean>() {
                            @Override
                            public void success(ResponseBean data) {
                                hideProgress();
                                if(data.getCode() == 0){
                                    // On success the next screen opens and this activity stays on
                                    // the back stack.
                                    ModifyPhoneActivity.openModifyPhoneActivity(BindOrCheckPhoneActivity.this);
                                }else {
                                    BaseToast.getInstance(BindOrCheckPhoneActivity.this, data.getMessage()).show();
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean timeOut) {
                                hideProgress();
                                RefreshTokenHelper.refreshToken(mVerifyCodeUpdatePhoneTask);
                            }
                        }
                        , ResponseBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean timeOut) {
                hideProgress();
                BaseToast.getInstance(BindOrCheckPhoneActivity.this, errorMsg).show();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // In bind mode the number is read again from the editable field on every tap, so edits
        // after a previous request take effect.
        if(!isHasPhone) phone = edt_name.getText().toString();
        // Only emptiness is checked here; the length and format checks happen later in
        // setPhoneMet.
        if(TextUtils.isEmpty(phone)){
            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "请输入手机号").show();
            return;
        }
        showProgress();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        // The business and scene codes tell the SMS service whether the code is for changing or
        // for setting the phone.
        if(isHasPhone){
            map.put("businessCode","IU_EWalletStoreChangePhone");
            map.put("sceneCode","IU_EWalletStoreChangePhone");
        }else {
            map.put("businessCode","IU_EWalletStoreSetPhone");
            map.put("sceneCode","IU_EWalletStoreSetPhone");
        }
        // This request uses the header settings without a refreshed token, unlike the bind and
        // verify calls.
        mCodeTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(), Conf.getCode(),
                new ICallBack<ResponseBean>() {
                    @Override
                    public void success(ResponseBean data) {
                        hideProgress();
                        // Success here is 200, not the 0 used by the other two endpoints.
                        if(data.getCode() == 200){
                            BaseToast.getInstance(BindOrCheckPhoneActivity.this, "验证码已发送").show();
                            // Disabling the button until onFinish stops more code requests during
                            // the 60-second window.
                            tv_get_code.setEnabled(false);
                            tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_a1a1a1_corner_23));
                            setCount();
                        }else {
                            BaseToast.getInstance(BindOrCheckPhoneActivity.this, data.getMessage()).show();
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean timeOut) {
                        hideProgress();
                        BaseToast.getInstance(BindOrCheckPhoneActivity.this, errorMsg).show();
                    }
                }, ResponseBean.class);
    }
    //设置倒计时
    private void setCount() {
        //总时间和间隔时间
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,500 ms left shows as "重新获取(42)".
                tv_get_code.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the plain label, the enabled state and the orange
                // background come back so another code can be requested.
                tv_get_code.setText("重新获取");
                tv_get_code.setEnabled(true);
                tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_f76b2d_corner_23));
            }
        }.start();
    }
    public void showProgress() {
        // A single dialog is created lazily and reused by every later showProgress call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {

        // The isShowing check means extra calls, or calls before any show, do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending requests and the timer keeps their callbacks from touching views
        // after destruction.
        if(mCodeTask != null) mCodeTask.cancleTask();
        if(mCountDownTimer != null) mCountDownTimer.cancel();
        if(mVerifyCodeUpdatePhoneTask != null) mVerifyCodeUpdatePhoneTask.cancleTask();
        if(mSetPhoneTask != null) mSetPhoneTask.cancleTask();
        EventControler.getDefault().unregister(this);
    }

    /**
     * EventControler delivers events to this method; only code 3, the bind-success code posted in
     * setPhoneMet, closes the activity.
     */
    public void onEventMainThread(ResultNotifyEventBean event) {
        if (event.getCode() == 3) {
            finish();
        }
    }
}
