/*
 * Shows the user's wallet screen: a name with a masked phone number, certification state, balance
 * figures, recharge and withdraw buttons, a grid of function buttons and an optional
 * positive-energy view from the advertisement component. On create it registers for events, resets
 * the token and binds the views, then asks the presenter for wallet info and the button list. The
 * presenter answers through handleMyWalletMet, handleMyWalletFailMet, handleLayButtonInfo and
 * handleRealNameGertification. handleMyWalletMet caches the permission flags, account strings and
 * withdrawal text that onClick reads, so before the first wallet response those hold defaults
 * (false or null) and both buttons only show the maintenance toast. Pull-to-refresh and
 * ResultNotifyEventBean codes 1 or 4 repeat the loading.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.adapter.LayButtonAdapter;
import com.jh.electronicwalletcomponent.bean.LayoutButtonBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBean;
import com.jh.electronicwalletcomponent.mvp.imodel.MyWalletModel;
import com.jh.electronicwalletcomponent.mvp.iview.MyWalletView;
import com.jh.electronicwalletcomponent.mvp.modelimpl.MyWalletModelImpl;
import com.jh.electronicwalletcomponent.mvp.presenterimpl.MyWalletPresenterImpl;
import com.jh.electronicwalletcomponent.views.WithdrawalInfoDialog;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.nearbygoodscomponentinterface.Content;
import com.jh.nearbygoodscomponentinterface.callback.IOpenNearbyGoodsListActivity;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.qgp.view.MoneyView;
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.IViewCallBack;

import java.util.List;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<MyWalletModel, MyWalletView, MyWalletPresenterImpl> implements MyWalletView, View.OnClickListener {

    private TextView tv_name;
    private TextView tv_is_certified;
    private MoneyView mv_price;
    private TextView tv_get_value;
    private TextView tv_can_use_value;
    private TextView tv_lock_use_value;
    private Button btn_recharge;
    private Button btn_withdrawal;
    private RecyclerView rv_list;
    private LayButtonAdapter mAdapter;
    private JHTitleBar jh_title_bar;
    private SmartRefreshLayout srl_refresh;
    private FrameLayout fl_add_positive_energy;
    /**
     * Stays false until handleMyWalletMet runs; onClick reads it and enableRecharge to choose
     * between navigating and the maintenance toast.
     */
    private boolean enableDrawMoney;
    private boolean enableRecharge;
    private View v_line1;
    private View v_weight1;
    private View v_weight2;
    private LinearLayout ll_operation;
    /**
     * Holds the same display string shown in tv_name, masked phone included, and is passed to
     * RechargeDiscountActivity with walletAccountId.
     */
    private String account;
    private String walletAccountId;
    private ImageView iv_remind_mark;
    /**
     * Created on the first tap of the remind mark and reused afterwards, so it keeps the
     * instructions text it was built with.
     */
    private WithdrawalInfoDialog mWithdrawalInfoDialog;
    private String withdrawalInstructions;
    private LinearLayout ll_withdrawal;
    private LinearLayout ll_recharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Registration lets onEventMainThread receive wallet result events; onDestroy undoes it.
        EventControler.getDefault().register(this);
        RefreshTokenHelper.resetToken();//刷新token
        // initView must run before handleView, which dereferences every field it fills.
        initView();//初始化控件
        handleView();//设置控件
        showProgress();
        // The wallet request and the button-list request below are independent; each result
        // arrives through its own view callback.
        presenter.getMyWalletMet();//请求我的钱包信息
        handlePositiveEnergy();
        presenter.getLayButton();
    }

    @Override
    public void initView() {
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_is_certified = (TextView) findViewById(R.id.tv_is_certified);
        mv_price = (MoneyView) findViewById(R.id.mv_price);
        tv_get_value = (TextView) findViewById(R.id.tv_get_value);
        tv_can_use_value = (TextView) findViewById(R.id.tv_can_use_value);
        tv_lock_use_value = (TextView) findViewById(R.id.tv_lock_use_value);
        btn_recharge = (Button) findViewById(R.id.btn_recharge);
        btn_withdrawal = (Button) findViewById(R.id.btn_withdrawal);
        srl_refresh = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        fl_add_positive_energy = (FrameLayout) findViewById(R.id.fl_add_positive_energy);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        v_line1 = findViewById(R.id.v_line1);
        v_weight1 = findViewById(R.id.v_weight1);
        v_weight2 = findViewById(R.id.v_weight2);
        ll_operation = (LinearLayout) findViewById(R.id.ll_operation);
        iv_remind_mark = (ImageView) findViewById(R.id.iv_remind_mark);
        ll_withdrawal = (LinearLayout) findViewById(R.id.ll_withdrawal);
        ll_recharge = (LinearLayout) findViewById(R.id.ll_recharge);
    }

    @Override
    public void handleView() {
        // Only pull-down refresh is used; load-more is switched off since the page has no paging.
        srl_refresh.setRefreshHeader(new ClassicsHeader(this));
        srl_refresh.setEnableLoadMore(false);
        jh_title_bar.setTitleText("我的钱包");
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                MyWalletActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        btn_recharge.setOnClickListener(this);
        btn_withdrawal.setOnClickListener(this);
        iv_remind_mark.setOnClickListener(this);
        // Repeats the onCreate loads without the token reset or progress; the spinner is stopped
        // by finishRefresh in either wallet callback, not by the button-list result.
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getMyWalletMet();
                handlePositiveEnergy();
                presenter.getLayButton();
            }
        });

        // Function buttons are laid out three per row.
        rv_list.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data; handleLayButtonInfo fills it.
        mAdapter = new LayButtonAdapter(this, null);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LayoutButtonBean item = (LayoutButtonBean) adapter.getData().get(position);
                // Dispatches on the server code: 1 opens the bill list with path 1, 7 and 8 open
                // the limit bill with "1" or "2", and 2 and 3 open other components. Any other
                // code falls back to its link, e.g. code 5 with a link opens a web view, while
                // code 5 with an empty link shows the "coming soon" toast.
                switch (item.getCode()) {
                    case 1://我的账单
                        Intent intent = new Intent(MyWalletActivity.this, MyBillActivity.class);
                        intent.putExtra("path", 1);
                        MyWalletActivity.this.startActivity(intent);
                        break;
                    case 7:
                        MyAvailableLimitBillActivity.openMyAvailableLimitBillActivity(MyWalletActivity.this,"1");
                        break;
                    case 8:
                        MyAvailableLimitBillActivity.openMyAvailableLimitBillActivity(MyWalletActivity.this,"2");
                        break;
                    case 2://智慧电商首页
                        // getImpl returns null when the component is not available, which leads to
                        // the maintenance toast instead of a crash.
                        IOpenSmartECommHome iOpenHome = (IOpenSmartECommHome) ImplerControl.getInstance().getImpl(
                                com.jh.smartecommhomecomponentinterface.Content.COMPONENT_NAME,
                                com.jh.smartecommhomecomponentinterface.Content.INTERFACE_NAME, null);
                        if (iOpenHome != null) {
                            iOpenHome.openSmartECommHomeActivity(MyWalletActivity.this);
                        } else {
                            showToast("维护中，请稍后再试~");
                        }
                        break;
                    case 3://附近商品
                        IOpenNearbyGoodsListActivity goodsListActivity =
                                (IOpenNearbyGoodsListActivity) ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                        if (goodsListActivity != null) {
                            goodsListActivity.openNearbyGoodsListActivity(MyWalletActivity.this);
                        } else {
                            showToast("维护中，请稍后再试~");
                        }
                        break;
                    default:
                        // TextUtils.isEmpty treats both null and "" as missing.
                        if (!TextUtils.isEmpty(item.getLink())) {
                            GoToWebviewUtil.goToWebview(MyWalletActivity.this, item.getLink(), "");
                        } else {
                            showToast("建设中，敬请期待...");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void showToast(String toast) {
        BaseToast.getInstance(this, toast).show();
    }

    @Override
    public MyWalletModel createModel() {
        return new MyWalletModelImpl();
    }

    @Override
    public MyWalletView createView() {
        return this;
    }

    @Override
    public MyWalletPresenterImpl createPresenter() {
        return new MyWalletPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the withdraw button, the recharge button and the remind mark, told
        // apart by view id.
        int id = v.getId();
        if (id == R.id.btn_withdrawal) {
            if (enableDrawMoney) {
                // Withdrawal first goes through a real-name check; the presenter reports it to
                // handleRealNameGertification, which opens WithdrawalActivity only on success.
                presenter.isRealNameCertification();
            } else {
                showToast("维护中，请稍后再试~");
            }
        } else if (id == R.id.btn_recharge) {
            if (enableRecharge) {
                RechargeDiscountActivity.openRechargeDiscountActivity(this, account, walletAccountId);
            } else {
                showToast("维护中，请稍后再试~");
            }
        } else if (id == R.id.iv_remind_mark) {
            // With no instructions from the server the tap is ignored and no dialog is built.
            if (TextUtils.isEmpty(withdrawalInstructions)) {
                return;
            }
            if (mWithdrawalInfoDialog == null) {
                mWithdrawalInfoDialog = new WithdrawalInfoDialog(this, withdrawalInstructions, false);
            }
            // Guards against stacking a second show on a dialog already visible.
            if (!mWithdrawalInfoDialog.isShowing()) {
                mWithdrawalInfoDialog.show();
            }
        }
    }

    @Override
    public void handleMyWalletMet(MyWalletBean myWalletBean) {
        // Cached for onClick and later refreshes; each wallet response overwrites them.
        enableDrawMoney = myWalletBean.isEnableDrawMoney();
        enableRecharge = myWalletBean.isEnableRecharge();
        walletAccountId = myWalletBean.getId();
        withdrawalInstructions = myWalletBean.getWithdrawalInstructions();
        srl_refresh.finishRefresh();
        String name = myWalletBean.getName();
        if (!TextUtils.isEmpty(myWalletBean.getPhone())) {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            builder.append(myWalletBean.getPhone());
            builder.append(")");
            // Masks phone characters 3 to 6 (builder indices 4 to 7, after the opening bracket).
            // Example: phone "13812345678" gives "(13812345678)", which becomes "(138****5678)",
            // appended to the name.
            builder.replace(4, 8, "****");
            name = name + builder.toString();
        }
        tv_name.setText(name);
        account = name;
        // The certification text is only updated when the label is visible; a hidden label is left
        // untouched.
        if (tv_is_certified.getVisibility() == View.VISIBLE) {
            if (myWalletBean.isIsRealName()) {
                tv_is_certified.setText("已认证");
            } else {
                tv_is_certified.setText("未认证");
            }
        }
        mv_price.setMoneyText(myWalletBean.getBalance());
        // Today's income, available and frozen amounts are shown as the bean returns them,
        // prefixed with ¥; the total balance goes through MoneyView.
        tv_get_value.setText("¥" + myWalletBean.getTodayIncome());
        tv_can_use_value.setText("¥" + myWalletBean.getAvailableBalance());
        tv_lock_use_value.setText("¥" + myWalletBean.getFreezed());
        // Four cases: both allowed shows both buttons with the spacers and divider; recharge only
        // shows just recharge; withdraw only shows just withdraw; neither hides the whole
        // operation row.
        if (enableRecharge || enableDrawMoney) {
            ll_operation.setVisibility(View.VISIBLE);
            if (enableDrawMoney && enableRecharge) {
                ll_recharge.setVisibility(View.VISIBLE);
                v_weight1.setVisibility(View.VISIBLE);
                v_line1.setVisibility(View.VISIBLE);
                v_weight2.setVisibility(View.VISIBLE);
                ll_withdrawal.setVisibility(View.VISIBLE);
            } else if (enableRecharge) {
                ll_recharge.setVisibility(View.VISIBLE);
                v_weight1.setVisibility(View.GONE);
                v_line1.setVisibility(View.GONE);
                v_weight2.setVisibility(View.GONE);
                ll_withdrawal.setVisibility(View.GONE);
            } else {
                ll_recharge.setVisibility(View.GONE);
                v_weight1.setVisibility(View.GONE);
                v_line1.setVisibility(View.GONE);
                v_weight2.setVisibility(View.GONE);
                ll_withdrawal.setVisibility(View.VISIBLE);
            }
        } else {
            ll_operation.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMyWalletFailMet() {
        // Only stops the refresh indicator; values from the last successful load stay on screen.
        srl_refresh.finishRefresh();
    }

    @Override
    public void handleLayButtonInfo(List<LayoutButtonBean> layoutButtonList) {
        // Replaces the whole grid content with the new list on every load.
        mAdapter.setNewData(layoutButtonList);
    }

    @Override
    public void handleRealNameGertification(boolean result) {
        // A false result does nothing here.
        if (result) {
            startActivity(new Intent(this, WithdrawalActivity.class));
        }
    }

    /**
     * Called on the main thread by the event controller for posted ResultNotifyEventBean objects.
     * Codes 1 and 4 reload the wallet and the positive-energy view but not the button grid; other
     * codes are ignored.
     */
    public void onEventMainThread(ResultNotifyEventBean resultNotifyEventBean) {
        if (resultNotifyEventBean.getCode() == 1 || resultNotifyEventBean.getCode() == 4) {
            presenter.getMyWalletMet();
            handlePositiveEnergy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the finished activity stops receiving events and is not kept referenced
        // by the controller.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Static entry point that starts this screen from the given context without extras.
     */
    public static void openMyWalletActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyWalletActivity.class);
        mContext.startActivity(intent);
    }

    private void handlePositiveEnergy() {
        // Looks up the advertisement component by name; when it is absent the container is hidden
        // instead.
        ISubmitAdvertise details = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (details != null) {
            details.showPositiveEnergyLoopView(MyWalletActivity.this, "", 83,
                    300,
                    new IViewCallBack() {
                        @Override
                        public void getView(View view) {
                            // The callback decides visibility: a non-null view is shown full
                            // width, and a null view hides the container.
                            if (view != null) {
                                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                // Clearing first keeps repeated refreshes from stacking several
                                // views in the container.
                                fl_add_positive_energy.removeAllViews();
                                if (fl_add_positive_energy.getVisibility() == View.GONE) {
                                    fl_add_positive_energy.setVisibility(View.VISIBLE);
                                }
                                fl_add_positive_energy.addView(view);
                            } else {
                                if (fl_add_positive_energy.getVisibility() == View.VISIBLE)
                                    fl_add_positive_energy.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            if (fl_add_positive_energy.getVisibility() == View.VISIBLE)
                fl_add_positive_energy.setVisibility(View.GONE);
        }
    }
}
