/*
 * Shows the company wallet: its name, balance, available and frozen amounts, a masked phone, the
 * bound account and real-name status. BaseActivity wires the model, view and presenter through the
 * create methods. presenter.getCorporateWalletMet delivers its result to handleCorporateWalletMet
 * or handleCorporateWalletFailMet. The wallet is reloaded on create, on pull-to-refresh and on
 * ResultNotifyEventBean codes 1 to 4 from the event bus. The last response is cached in fields
 * that the click handler passes to child screens, and an advertisement view is reloaded alongside
 * each wallet load.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.CorporateWalletBean;
import com.jh.electronicwalletcomponent.mvp.imodel.CorporateWalletModel;
import com.jh.electronicwalletcomponent.mvp.iview.CorporateWalletView;
import com.jh.electronicwalletcomponent.mvp.modelimpl.CorporateWalletModelImpl;
import com.jh.electronicwalletcomponent.mvp.presenterimpl.CorporateWalletPresenterImpl;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.IViewCallBack;

/**
 * 企业钱包
 */
public class CorporateWalletActivity extends BaseActivity<CorporateWalletModel, CorporateWalletView, CorporateWalletPresenterImpl> implements CorporateWalletView, View.OnClickListener {
    private JHTitleBar jh_title_bar;
    private TextView tv_corporate_name,tv_price,tv_can_use_value,tv_lock_use_value,tv_real_name,tv_phone,tv_account;
    private Button btn_withdrawal,btn_recharge;
    private SmartRefreshLayout srl_refresh;
    private RelativeLayout rl_bill,rl_bind_phone,rl_bind_account,rl_real;
    /**
     * These are cached from the latest wallet response, so clicks made before the first response
     * arrives pass null values.
     */
    private String phone,id_2,account,accountName;
    private FrameLayout fl_add_positive_energy;
    /**
     * This stays false until a response enables it, so withdrawal is blocked before the first
     * load.
     */
    private boolean enableDrawMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_wallet);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while the screen exists.
        EventControler.getDefault().register(this);
        // The token is reset before the first wallet request is issued.
        RefreshTokenHelper.resetToken();
        initView();
        handleView();
        showProgress();
        presenter.getCorporateWalletMet();
        handlePositiveEnergy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_withdrawal) {
            // Withdrawal opens only when the last response enabled it; otherwise a toast points
            // the user to customer service.
            if (enableDrawMoney) {
                Intent intent = new Intent(this, CorporateWithdrawalActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            } else {
                showToast("提现功能未开启，请联系平台客服咨询~");
            }
        } else if (id == R.id.rl_bill) {
            //查看账单页面
            Intent intent = new Intent(this, MyBillActivity.class);
            intent.putExtra("path", 2);
            startActivity(intent);
        } else if (id == R.id.rl_bind_account) {
            //绑定提现账号
            BindWithdrawalAccountActivity.openBindWithdrawalAccountActivity(this,id_2,phone,account,accountName);
        } else if (id == R.id.rl_bind_phone) {
            // With a phone set, the result screen opens; otherwise the bind-or-check flow opens,
            // and phone is the empty string there once a response has loaded.
            if (!TextUtils.isEmpty(phone)) {
                SetPhoneResultActivity.openSetPhoneResultActivity(this, phone);
            } else {
                BindOrCheckPhoneActivity.openBindOrCheckPhoneActivity(this, phone);
            }
        } else if (id == R.id.btn_recharge) {
            //充值
            RechargeActivity.openRechargeActivity(this, tv_corporate_name.getText().toString(), tv_can_use_value.getText().toString(), id_2);
        } else {
            // Among the registered views, only rl_real reaches this branch, so tapping the
            // real-name row shows the under-construction toast.
            showToast("建设中，敬请期待...");
        }
    }

    /**
     * Returning this activity as the view lets presenter results arrive at the handle methods
     * below.
     */
    @Override
    public CorporateWalletView createView() {
        return this;
    }

    @Override
    public CorporateWalletModel createModel() {
        return new CorporateWalletModelImpl();
    }

    @Override
    public CorporateWalletPresenterImpl createPresenter() {
        return new CorporateWalletPresenterImpl();
    }

    @Override
    public void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        tv_corporate_name = findViewById(R.id.tv_corporate_name);
        tv_price = findViewById(R.id.tv_price);
        tv_can_use_value = findViewById(R.id.tv_can_use_value);
        tv_lock_use_value = findViewById(R.id.tv_lock_use_value);
        srl_refresh = findViewById(R.id.srl_refresh);
        tv_phone = findViewById(R.id.tv_phone);
        tv_account = findViewById(R.id.tv_account);
        tv_real_name = findViewById(R.id.tv_real_name);
        btn_withdrawal = findViewById(R.id.btn_withdrawal);
        rl_bill = findViewById(R.id.rl_bill);
        btn_recharge = findViewById(R.id.btn_recharge);
        rl_bind_phone = findViewById(R.id.rl_bind_phone);
        rl_bind_account = findViewById(R.id.rl_bind_account);
        rl_real = findViewById(R.id.rl_real);
        fl_add_positive_energy = findViewById(R.id.fl_add_positive_energy);
    }

    @Override
    public void handleView() {
        // Pull-to-refresh is used only for reloading, so load-more is switched off.
        srl_refresh.setRefreshHeader(new ClassicsHeader(this));//设置header
        srl_refresh.setEnableLoadMore(false);//关闭加载更多
        jh_title_bar.setTitleText("企业钱包");
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                CorporateWalletActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull reloads both the wallet data and the advertisement view.
                presenter.getCorporateWalletMet();
                handlePositiveEnergy();
            }
        });
        btn_withdrawal.setOnClickListener(this);
        rl_bill.setOnClickListener(this);
        btn_recharge.setOnClickListener(this);
        rl_bind_phone.setOnClickListener(this);
        rl_bind_account.setOnClickListener(this);
        rl_real.setOnClickListener(this);
    }

    @Override
    public void handleCorporateWalletMet(CorporateWalletBean corporateWalletBean) {
        // Stops the refresh spinner on success as well as on failure.
        srl_refresh.finishRefresh();
        // A null or empty phone is normalised to "", so later isEmpty checks and child screens see
        // a consistent value.
        if (!TextUtils.isEmpty(corporateWalletBean.getPhone())) {
            phone = corporateWalletBean.getPhone();
        } else {
            phone = "";
        }
        id_2=corporateWalletBean.getId();
        enableDrawMoney=corporateWalletBean.isEnableDrawMoney();
        account=corporateWalletBean.getAccount();
        accountName=corporateWalletBean.getAlipayName();
        tv_corporate_name.setText(corporateWalletBean.getName());
        tv_price.setText(corporateWalletBean.getBalance());
        // Only the available and frozen amounts get the "¥" prefix; the balance is shown as
        // returned.
        tv_can_use_value.setText("¥" + corporateWalletBean.getAvailableBalance());
        tv_lock_use_value.setText("¥" + corporateWalletBean.getFreezed());
        if (TextUtils.isEmpty(corporateWalletBean.getPhone())) {
            tv_phone.setText("未设置");
        } else {
            // Keeps the first 3 characters, inserts "****" and appends everything from index 7;
            // for example, 13812345678 becomes 138****5678.
            String maskedPhone = corporateWalletBean.getPhone().substring(0, 3) + "****" + corporateWalletBean.getPhone().substring(7, phone.length());
            tv_phone.setText(maskedPhone);
        }
        if (TextUtils.isEmpty(corporateWalletBean.getAccount())) {
            tv_account.setText("未绑定");
        } else {
            //支付宝账号脱敏
            if (StrService.checkPhone(corporateWalletBean.getAccount())) {
                String account = corporateWalletBean.getAccount().substring(0, 3) + "****" + corporateWalletBean.getAccount().substring(7, corporateWalletBean.getAccount().length());
                tv_account.setText(corporateWalletBean.getAccountType() + "（" + account + ")");
            } else {
                tv_account.setText(corporateWalletBean.getAccountType() + "（" + corporateWalletBean.getAccount() + ")");
            }

        }

        if (corporateWalletBean.isIsRealName()) {
            tv_real_name.setText("已认证");
        } else {
            tv_real_name.setText("未认证");
        }

    }

    @Override
    public void handleCorporateWalletFailMet() {
        srl_refresh.finishRefresh();
    }

    @Override
    public void showToast(String s) {
        BaseToast.getInstance(this, s).show();
    }

    //跳转
    public static void openCorporateWalletActivity(Context context) {
        Intent intent = new Intent(context, CorporateWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    public void onEventMainThread(ResultNotifyEventBean notifyEventBean) {
        // Codes 1 to 4 trigger a reload of the wallet and the advertisement, and any other code is
        // ignored; for example, code 2 comes from the binding screen.
        if (notifyEventBean.getCode() == 1 || notifyEventBean.getCode() == 2||notifyEventBean.getCode() == 3 ||notifyEventBean.getCode() == 4 ) {
            //刷新界面
            presenter.getCorporateWalletMet();
            handlePositiveEnergy();
        }
    }
    private void handlePositiveEnergy() {
        // The advertisement implementation is looked up by name and may be absent, in which case
        // the frame is hidden.
        ISubmitAdvertise mTest = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (mTest != null) {
            mTest.showPositiveEnergyLoopView(this, "", 84, 300, new IViewCallBack() {
                @Override
                public void getView(View view) {
                    if (view != null) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        view.setLayoutParams(params);
                        // Clearing the frame first keeps repeated refreshes from stacking
                        // advertisement views.
                        fl_add_positive_energy.removeAllViews();
                        if (fl_add_positive_energy.getVisibility() == View.GONE) {
                            fl_add_positive_energy.setVisibility(View.VISIBLE);
                        }
                        fl_add_positive_energy.addView(view);

                    } else {
                        // A null view from the callback hides the frame instead of leaving stale
                        // content visible.
                        if (fl_add_positive_energy.getVisibility() == View.VISIBLE) {
                            fl_add_positive_energy.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            if (fl_add_positive_energy.getVisibility() == View.VISIBLE) {
                fl_add_positive_energy.setVisibility(View.GONE);
            }
        }


    }
}
