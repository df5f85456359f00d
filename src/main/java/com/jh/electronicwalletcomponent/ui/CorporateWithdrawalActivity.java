/*
 * Lets a user withdraw their balance to a bound account. onCreate registers for events, binds the
 * views, wires the listeners and asks the presenter for the withdrawal settings.
 * handleWithdrawalSetMet stores the balance, fee percent, minimum, pay mode, id and phone, and the
 * later checks read these fields. Each edit of the amount updates the amount written in Chinese
 * words and the net amount after the fee. Hiding the keyboard enforces the limits and sets the
 * submit button's state. A code request starts a 60-second countdown. Submit checks the amount and
 * calls the presenter, and a success opens the result screen.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.CorporateWithdrawalBean;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.mvp.imodel.CorporateWithdrawalModel;
import com.jh.electronicwalletcomponent.mvp.iview.CorporateWithdrawalView;
import com.jh.electronicwalletcomponent.mvp.modelimpl.CorporateWithdrawalModelImpl;
import com.jh.electronicwalletcomponent.mvp.presenterimpl.CorporateWithdrawalPresenterImpl;
import com.jh.electronicwalletcomponent.mvp.utils.EditTextUtil;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;
import com.jh.electronicwalletcomponent.views.WithdrawalInfoDialog;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.utils.ConvertUpMoney;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SoftKeyBoardListener;
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.jh.system.application.AppSystem;

/**
 * 提现界面
 */
public class CorporateWithdrawalActivity extends BaseActivity<CorporateWithdrawalModel, CorporateWithdrawalView, CorporateWithdrawalPresenterImpl>
        implements CorporateWithdrawalView, View.OnClickListener {

    // 刷新
    private SmartRefreshLayout srl_refresh;

    private JHTitleBar jh_title_bar;

    /**
     * tv_go_binding's visibility also serves as the "account not bound" flag: while it is VISIBLE,
     * the submit button stays disabled.
     */
    private TextView tv_corporate_name, tv_can_price,
            tv_withdrawal_account, tv_go_binding, tv_handleFreePercent, tv_amount,
            tv_all, tv_get_code, tv_arrival_price;
    // 编辑提现数量
    private EditText edt_price;
    /**
     * Clear icon beside the amount. It is INVISIBLE while the amount is empty and VISIBLE
     * otherwise, so it keeps its layout space.
     */
    private ImageView iv_all_cancel;
    /**
     * The enabled state always changes together with its background: grey shape_solid_a1a1a1 when
     * disabled and orange shape_solid_f76b2d when enabled. The isEnabled guards skip redundant
     * background resets.
     */
    private Button btn_sure;// 确定
    // 验证码
    private EditText edt_code;
    // 可提现金额
    private double availablePrice;
    // 提现手续费
    private double handleFreePercent;
    /**
     * Fee/arrival row. The amount watcher toggles it only when handleFreePercent is above zero.
     */
    private LinearLayout ll_lay1;
    // 最小提现金额
    private double minWithdrawalAmount;
    // 提现方式
    private int payMode;
    /**
     * Both are filled from the settings reply. An empty phone blocks the code request.
     */
    private String id_2, phone;// id_2：id
    // 提现说明
    private String description;
    private WithdrawalInfoDialog mWithdrawalInfoDialog;
    /**
     * Hint that shows only while the amount field is empty.
     */
    private TextView tv_price_tip;
    /**
     * Only the latest countdown is kept here; onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;
    //判断是否是输入框输入触发的键盘弹出
    private boolean isPriceKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_withdrawal);
        // Needed so onEventMainThread receives ResultNotifyEventBean. It is paired with unregister
        // in onDestroy.
        EventControler.getDefault().register(this);
        initView();
        handleView();
        showProgress();
        // Until this reply arrives, availablePrice, minWithdrawalAmount and handleFreePercent stay
        // at 0.
        presenter.getWithdrawalSetMet();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go_binding) {//去绑定
            BindWithdrawalAccountActivity.openBindWithdrawalAccountActivity(CorporateWithdrawalActivity.this, id_2, phone, "", "");
        } else if (id == R.id.tv_all) {//全部
            // Double concatenation gives text such as "120.0". The setText fires the amount
            // TextWatcher, which refreshes the words and the arrival amount.
            edt_price.setText(availablePrice + "");
            // "All" enables submit only when a code is entered and the account is bound. Otherwise
            // it disables submit.
            if (TextUtils.isEmpty(edt_code.getText().toString()) || tv_go_binding.getVisibility() == View.VISIBLE) {
                if (btn_sure.isEnabled()) {
                    btn_sure.setEnabled(false);
                    btn_sure.setBackgroundResource(R.drawable.shape_solid_a1a1a1_corner_23);
                }
            } else {
                if (!btn_sure.isEnabled()) {
                    btn_sure.setEnabled(true);
                    btn_sure.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                }
            }
        } else if (id == R.id.tv_get_code) {//获取验证码
            // Without a reserved phone number, no code request is sent.
            if (TextUtils.isEmpty(phone)) {
                BaseToast.getInstance(this, "请先到“预留手机号”中设置手机号").show();
                return;
            }
            presenter.getCode(phone);
        } else if (id == R.id.iv_all_cancel) {
            edt_price.setText("");
            if (btn_sure.isEnabled()) {
                btn_sure.setEnabled(false);
                btn_sure.setBackgroundResource(R.drawable.shape_solid_a1a1a1_corner_23);
            }
        } else if (id == R.id.btn_sure) {//确定
            // The amount and code are sent as the raw field text, after the amount is checked
            // against the minimum and the balance.
            String priceStr = edt_price.getText().toString();
            // Example with a minimum of 10 and an available balance of 50: "8" is rejected by the
            // minimum check, "60" is rejected by the maximum check, and "30" goes on to the
            // presenter.
            if (TextUtils.isEmpty(priceStr)) return;
            double editPrice = Double.parseDouble(priceStr);
            if (editPrice < minWithdrawalAmount) {
                showToast("最小提现金额为" + minWithdrawalAmount + "元");
                return;
            }
            if (editPrice > availablePrice) {
                showToast("最大提现金额为" + StrService.formaterStr(availablePrice, 2) + "元");
                return;
            }
            presenter.withdrawalCreateMet(id_2, payMode, AppSystem.getInstance().getAppId(), edt_code.getText().toString(), edt_price.getText().toString());
        }
    }

    @Override
    public void initView() {
        // Every view field is bound here. handleView dereferences them, so it must run after this.
        jh_title_bar = findViewById(R.id.jh_title_bar);
        srl_refresh = findViewById(R.id.srl_refresh);
        tv_corporate_name = findViewById(R.id.tv_corporate_name);
        tv_can_price = findViewById(R.id.tv_can_price);
        tv_withdrawal_account = findViewById(R.id.tv_withdrawal_account);
        tv_go_binding = findViewById(R.id.tv_go_binding);
        tv_handleFreePercent = findViewById(R.id.tv_handleFreePercent);
        tv_amount = findViewById(R.id.tv_amount);
        edt_price = findViewById(R.id.edt_price);
        tv_all = findViewById(R.id.tv_all);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_arrival_price = findViewById(R.id.tv_arrival_price);
        iv_all_cancel = findViewById(R.id.iv_all_cancel);
        btn_sure = findViewById(R.id.btn_sure);
        edt_code = findViewById(R.id.edt_code);
        ll_lay1 = findViewById(R.id.ll_lay1);
        tv_price_tip = findViewById(R.id.tv_price_tip);
    }

    @Override
    public void handleView() {
        srl_refresh.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is used, which reloads the settings; load-more is disabled.
        srl_refresh.setEnableLoadMore(false);
        jh_title_bar.setTitleText("提现");
        jh_title_bar.setRightText("提现说明", getResources().getColor(R.color.goods_666666), true);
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
                // 弹出提现说明
                if (!TextUtils.isEmpty(description)) {
                    // The dialog is rebuilt whenever it is not showing, so it shows the current
                    // description after a reload.
                    if (mWithdrawalInfoDialog == null || !mWithdrawalInfoDialog.isShowing())
                        mWithdrawalInfoDialog = new WithdrawalInfoDialog(CorporateWithdrawalActivity.this, description, true);
                    // This guard keeps an already visible dialog from being shown a second time.
                    if (!mWithdrawalInfoDialog.isShowing())
                        mWithdrawalInfoDialog.show();
                }
            }
        });

        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keepTwoDecimals runs on every change, with a limit argument of 10, before
                // afterTextChanged reacts.
                EditTextUtil.keepTwoDecimals(edt_price, 10);// 控制输入
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty amount: show the hint, clear the words, hide the clear icon, and collapse
                // the fee row if a fee applies.
                if (TextUtils.isEmpty(edt_price.getText().toString())) {
                    if (tv_price_tip.getVisibility() == View.GONE) {
                        tv_price_tip.setVisibility(View.VISIBLE);
                    }
                    tv_price_tip.setVisibility(View.VISIBLE);
                    tv_amount.setText("");
                    if (iv_all_cancel.getVisibility() == View.VISIBLE)
                        iv_all_cancel.setVisibility(View.INVISIBLE);
                    if (ll_lay1.getVisibility() == View.VISIBLE && handleFreePercent > 0) {
                        ll_lay1.setVisibility(View.GONE);
                    }
                } else {
                    if (tv_price_tip.getVisibility() == View.VISIBLE) {
                        tv_price_tip.setVisibility(View.GONE);
                    }
                    if (iv_all_cancel.getVisibility() == View.INVISIBLE)
                        iv_all_cancel.setVisibility(View.VISIBLE);
                    if (ll_lay1.getVisibility() == View.GONE && handleFreePercent > 0) {
                        ll_lay1.setVisibility(View.VISIBLE);
                    }
                    // Marks that the amount changed to a non-empty value since the keyboard last
                    // appeared. Programmatic setText calls, such as the one from "All", set it as
                    // well.
                    isPriceKey = true;
                    String str = edt_price.getText().toString();
                    // Whole-number amounts get the "整" suffix after the Chinese words; decimal
                    // amounts do not.
                    if (HandleStrHelper.isInteger(str)) {
                        tv_amount.setText("| " + ConvertUpMoney.toChinese(edt_price.getText()
                                .toString()) + "整");
                    } else {
                        tv_amount.setText("| " + ConvertUpMoney.toChinese(edt_price.getText()
                                .toString()));
                    }
                    // Fee equals the amount times the percent divided by 100. For example, 200 at
                    // 0.6% gives a fee of 1.2 and an arrival of 198.80. For 1 at 0.5%, the fee of
                    // 0.005 is under 0.01, so it becomes 0 and the arrival is 1.00.
                    double money = OperationUtils.mul(Double.parseDouble(str), OperationUtils.div(handleFreePercent, 100));
                    if (money < 0.01) {
                        money = 0;
                    } else {
                        // The fee is passed through formaterStr with 2 and parsed back before
                        // being subtracted, so the arrival is computed from that form.
                        money = Double.parseDouble(StrService.formaterStr(money, 2));
                    }
                    double price = OperationUtils.sub(Double.parseDouble(str), money);
                    tv_arrival_price.setText(StrService.formaterStr(price, 2) + "元");
                }
            }
        });

        tv_go_binding.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        iv_all_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        // Limits are enforced when the keyboard hides, not on every keystroke. This lets the user
        // type past an intermediate value such as "1" on the way to "10".
        SoftKeyBoardListener.setListener(CorporateWithdrawalActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Reset on every show, so the hide handler only clamps amounts changed during this
                // keyboard session.
                isPriceKey = false;
            }

            @Override
            public void keyBoardHide(int height) {
                // With no balance, any hide clears the amount and disables submit. The empty
                // setText leaves isPriceKey unchanged.
                if (availablePrice <= 0) {
                    showToast("暂无可提现金额");
                    edt_price.setText("");
                    if (btn_sure.isEnabled()) {
                        btn_sure.setEnabled(false);
                        btn_sure.setBackgroundResource(R.drawable.shape_solid_a1a1a1_corner_23);
                    }
                    return;
                } else {
                    // A minimum above the balance makes every amount invalid, so a changed amount
                    // is cleared instead of clamped.
                    if (isPriceKey && minWithdrawalAmount > availablePrice) {// 最小提现金额 大于 可提现金额，无法提现
                        showToast("最小提现金额为" + minWithdrawalAmount + "元,"
                                + "已经超出您可提金额" + StrService.formaterStr(availablePrice, 2) + "元");
                        edt_price.setText("");
                        if (btn_sure.isEnabled()) {
                            btn_sure.setEnabled(false);
                            btn_sure.setBackgroundResource(R.drawable.shape_solid_a1a1a1_corner_23);
                        }
                        return;
                    }
                }
                // Submit is enabled only when the amount and the code are both non-empty and the
                // account is bound.
                if (TextUtils.isEmpty(edt_price.getText().toString()) || TextUtils.isEmpty(edt_code.getText().toString())
                        || tv_go_binding.getVisibility() == View.VISIBLE) {
                    if (btn_sure.isEnabled()) {
                        btn_sure.setEnabled(false);
                        btn_sure.setBackgroundResource(R.drawable.shape_solid_a1a1a1_corner_23);
                    }
                } else {
                    if (!btn_sure.isEnabled()) {
                        btn_sure.setEnabled(true);
                        btn_sure.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                    }

                }
                // Clamps out-of-range input. With a minimum of 10 and a balance of 50, "5" becomes
                // "10.0" and "80" becomes "50.0". Both checks read the value from before the
                // clamp, and the earlier return for a minimum above the balance means at most one
                // of them fires.
                if(isPriceKey) {
                    if(TextUtils.isEmpty(edt_price.getText().toString())) return;
                    double editPrcie = Double.parseDouble(edt_price.getText().toString());
                    if (editPrcie < minWithdrawalAmount) {
                        showToast("最小提现金额为" + minWithdrawalAmount + "元");
                        edt_price.setText("" + minWithdrawalAmount);
                    }
                    if (editPrcie > availablePrice) {
                        showToast("最大提现金额为" + StrService.formaterStr(availablePrice, 2) + "元");
                        edt_price.setText("" + availablePrice);
                    }
                }
            }
        });

        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reply ends the refresh spinner through finishRefresh in
                // handleWithdrawalSetMet.
                presenter.getWithdrawalSetMet();
            }
        });

    }

    /**
     * BaseActivity builds its model and presenter from these factories. The activity itself is
     * returned as the view.
     */
    @Override
    public CorporateWithdrawalModel createModel() {
        return new CorporateWithdrawalModelImpl();
    }

    @Override
    public CorporateWithdrawalPresenterImpl createPresenter() {
        return new CorporateWithdrawalPresenterImpl();
    }

    @Override
    public CorporateWithdrawalView createView() {
        return this;
    }

    /**
     * Replaces every cached limit on each load or refresh, so later checks use the latest
     * settings.
     */
    @Override
    public void handleWithdrawalSetMet(CorporateWithdrawalBean bean) {
        srl_refresh.finishRefresh();
        description = bean.getData().getDescription();
        id_2 = bean.getData().getId();
        availablePrice = bean.getData().getAvailableBalance();
        handleFreePercent = bean.getData().getHandleFreePercent();
        minWithdrawalAmount = bean.getData().getMinWithdrawalAmount();
        payMode = bean.getData().getPaymentMode();
        phone = bean.getData().getPhone();
        // For example, with a minimum of 100 and a balance of 50, "All" is hidden because no
        // amount can be valid.
        if (minWithdrawalAmount > availablePrice) {
            tv_all.setVisibility(View.INVISIBLE);
        } else {
            tv_all.setVisibility(View.VISIBLE);
        }
        tv_corporate_name.setText(bean.getData().getName());
        tv_can_price.setText(bean.getData().getAvailableBalanceText());
        // An empty account shows "not bound" and makes tv_go_binding visible. That visibility then
        // disables submit elsewhere.
        if (TextUtils.isEmpty(bean.getData().getAccount())) {
            tv_withdrawal_account.setText("提现账号未绑定");
            tv_go_binding.setVisibility(View.VISIBLE);

        } else {
            tv_go_binding.setVisibility(View.INVISIBLE);
            tv_withdrawal_account.setText(bean.getData().getPaymentModeText()
                    + "(" + bean.getData().getAccountText() + ")");
        }

        // The fee label shows only for a positive percent. It is INVISIBLE, not GONE, so it keeps
        // its space.
        if (bean.getData().getHandleFreePercent() > 0) {
            tv_handleFreePercent.setVisibility(View.VISIBLE);
            tv_handleFreePercent.setText("（提现手续费" + bean.getData().getHandleFreePercent() + "%）");
        } else {
            tv_handleFreePercent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void handleCodeSuccess(ResponseBean bean) {
        showToast("验证码已发送");
        // The code button stays disabled and grey until the countdown's onFinish turns it back on.
        tv_get_code.setEnabled(false);
        tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_a1a1a1_corner_23));
        setCount();
    }

    @Override
    public void handleCodeFail(String msg) {
        showToast(msg);
    }

    @Override
    public void handleWithdrawalCreateMet(ResponseBean bean) {
        // The returned data is passed as "id", along with a "path" value of 2, to
        // WithdrawalResultActivity.
        Intent intent = new Intent(this, WithdrawalResultActivity.class);
        intent.putExtra("id", bean.getData());
        intent.putExtra("path", 2);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        BaseToast.getInstance(this, msg).show();
    }

    public void onEventMainThread(ResultNotifyEventBean bean) {
        // Codes 1 and 2 both reload the settings. Only code 1 also closes this screen, and other
        // codes are ignored.
        if (bean.getCode() == 1 || bean.getCode() == 2) {
            presenter.getWithdrawalSetMet();
        }
        if (bean.getCode() == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void setCount() {
        // A 60 000 ms countdown with 1 000 ms ticks. millisUntilFinished / 1000 truncates, so 59
        // 400 ms shows "(59)".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_code.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                tv_get_code.setText("重新获取");
                tv_get_code.setEnabled(true);
                tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_f76b2d_corner_23));
            }
        }.start();
    }
}
