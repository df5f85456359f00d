/*
 * Runs the wallet withdrawal screen: it loads the withdrawal settings through the presenter on
 * create and on pull-to-refresh, and handleWithdrawalSetMet turns them into the balance, the
 * payment options, the preset amount grid and cached fields. An amount comes either from a grid
 * item, whose fees come from that settings entry, or from the custom field, whose fees come back
 * through getRealPrice and then handleWithdrawRealAmount. Both paths fill tempPrice, serviceFee,
 * taxFee and arriveFee and enable btn_sure. Confirming calls withdrawalVerifyMet, sometimes after
 * a tax notice. The verify handler opens a confirm dialog that calls withdrawalCreateMet, and
 * success opens the result screen. The activity registers on EventControler from onCreate to
 * onDestroy so it gets WeChat auth responses and result notifications on the main thread.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.common.login.ILoginService;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.adapter.WithdrawalAdapter;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.bean.SaveWxCodeBean;
import com.jh.electronicwalletcomponent.bean.WithdrawRealAmountBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalSettingBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalVerifyBean;
import com.jh.electronicwalletcomponent.mvp.imodel.WithdrawalModel;
import com.jh.electronicwalletcomponent.mvp.iview.WithdrawalView;
import com.jh.electronicwalletcomponent.mvp.modelimpl.WithdrawalModelImpl;
import com.jh.electronicwalletcomponent.mvp.presenterimpl.WithdrawalPresenterImpl;
import com.jh.electronicwalletcomponent.mvp.utils.EditTextUtil;
import com.jh.electronicwalletcomponent.views.WithdrawalInfoDialog;
import com.jh.electronicwalletcomponent.views.WithdrawalSureDialog;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.event.WXResposeEvent;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.utils.ConvertUpMoney;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.qgp.utils.SoftKeyBoardListener;
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请提现
 */
public class WithdrawalActivity extends BaseActivity<WithdrawalModel,WithdrawalView,WithdrawalPresenterImpl> implements View.OnClickListener, WithdrawalView {
    private JHTitleBar jh_title_bar;
    private TextView tv_price;
    private Button btn_history;
    private LinearLayout ll_alipay;
    private LinearLayout ll_wechat;
    private RecyclerView rl_amount;
    private Button btn_sure;
    private WithdrawalAdapter mWithdrawalAdapter;
    /**
     * Preset amount strings, rebuilt from the settings on each load; this same list instance is
     * handed to the adapter.
     */
    private List<String> mAmountList = new ArrayList<>();
    /**
     * Comes from the settings response and stays null until the first response arrives, so the
     * history button refuses to open before then.
     */
    private String walletAccountId;
    /**
     * "10" when the ll_wechat option is selected, "20" for ll_alipay, null when neither is; the
     * confirm button refuses an empty value.
     */
    private String paymentMode;
    private String description;
    private TextView tv_handleFreePercent;
    private SmartRefreshLayout srl_refresh;
    /**
     * Fee percentage from the settings; a value above 0 makes the service-fee row (ll_lay2)
     * visible.
     */
    private double handleFreePercent;
    private TextView tv_arrival_price;
    private TextView tv_service_price;
    private TextView tv_tax_price;
    /**
     * Amount for the pending withdrawal. It is cleared on each settings load and set again by a
     * grid click or a successful real-amount response; btn_sure refuses to go on while it is
     * empty.
     */
    private String tempPrice;
    private String phone;
    /**
     * Created on the first verify response in mode "10" and reused after that; it stays null in
     * mode "20", which makes the bind-WeChat action do nothing.
     */
    private IWXAPI api;
    private WithdrawalInfoDialog mWithdrawalInfoDialog;
    private LinearLayout ll_lay1;
    private LinearLayout ll_lay2;
    private LinearLayout ll_lay3;
    private TextView tv_wechat;
    private TextView tv_alipay;
    private ImageView iv_wechat;
    private LinearLayout ll_bottom;
    private TextView tv_maintain_tip;
    private TextView tv_price_tip;
    private String withdrawalInstructions;
    private WithdrawalInfoDialog mWithdrawalInfoDialog1;
    private RelativeLayout rl_all_price;
    private EditText edt_price;
    private Button btn_all_price;
    /**
     * Balance as the server's string; comparisons parse it with Double.parseDouble. It is null
     * until the first settings load.
     */
    private String balance;
    private TextView tv_amount;
    /**
     * The three fees below belong to the current tempPrice and are sent with the create request;
     * concatenation with "" turns, for example, 1.5 into "1.5".
     */
    private double serviceFee;
    private double taxFee;
    private double arriveFee;
    private boolean isOpenTax;
    private String deductionTaxInstructions;
    private boolean isSupportCustomAmount;
    private WithdrawalInfoDialog mTaxDialog;
    /**
     * Latest settings. The grid click listener reads this field instead of the bean from the first
     * load, so after a refresh a click indexes into the new amount list.
     */
    private WithdrawalSettingBean mSettingBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        // Paired with the unregister in onDestroy; without it the two onEventMainThread handlers
        // never run.
        EventControler.getDefault().register(this);
        initView();
        handleView();
        showProgress();
        // The result arrives in handleWithdrawalSetMet, or in handleWithdrawalSetFailMet on
        // failure.
        presenter.getWithdrawalSetMet(ILoginService.getIntance().getLoginUserId());

    }

    @Override
    public void showToast(String msg) {
        BaseToast.getInstance(this, msg).show();
    }

    /**
     * BaseActivity builds its MVP trio from these factories; returning this from createView is
     * what routes presenter results into the handle* methods.
     */
    @Override
    public WithdrawalModel createModel() {
        return new WithdrawalModelImpl();
    }

    @Override
    public WithdrawalPresenterImpl createPresenter() {
        return new WithdrawalPresenterImpl();
    }

    @Override
    public WithdrawalView createView() {
        return this;
    }

    /**
     * Binds every view field; handleView and all handlers rely on these being set first.
     */
    @Override
    public void initView() {
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        tv_price = (TextView) findViewById(R.id.tv_price);
        btn_history = (Button) findViewById(R.id.btn_history);
        ll_alipay = (LinearLayout) findViewById(R.id.ll_alipay);
        ll_wechat = (LinearLayout) findViewById(R.id.ll_wechat);
        rl_amount = (RecyclerView) findViewById(R.id.rl_amount);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        tv_handleFreePercent = (TextView) findViewById(R.id.tv_handleFreePercent);
        srl_refresh = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        tv_arrival_price = (TextView) findViewById(R.id.tv_arrival_price);
        tv_service_price = (TextView) findViewById(R.id.tv_service_price);
        tv_tax_price = (TextView) findViewById(R.id.tv_tax_price);
        ll_lay1 = (LinearLayout) findViewById(R.id.ll_lay1);
        ll_lay2 = (LinearLayout) findViewById(R.id.ll_lay2);
        ll_lay3 = (LinearLayout) findViewById(R.id.ll_lay3);
        tv_wechat = (TextView) findViewById(R.id.tv_wechat);
        tv_alipay = (TextView) findViewById(R.id.tv_alipay);
        iv_wechat = (ImageView) findViewById(R.id.iv_wechat);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_maintain_tip = (TextView) findViewById(R.id.tv_maintain_tip);
        tv_price_tip = (TextView) findViewById(R.id.tv_price_tip);
        rl_all_price = (RelativeLayout) findViewById(R.id.rl_all_price);
        edt_price = (EditText) findViewById(R.id.edt_price);
        btn_all_price = (Button) findViewById(R.id.btn_all_price);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
    }

    @Override
    public void handleView() {
        srl_refresh.setRefreshHeader(new ClassicsHeader(this));
        srl_refresh.setEnableLoadMore(false);
        // Preset amounts are laid out three per row.
        rl_amount.setLayoutManager(new GridLayoutManager(this, 3));

        jh_title_bar.setTitleText("提现");
        jh_title_bar.setRightText("提现说明", getResources().getColor(R.color.goods_666666),true);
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
                // The description exists only after a settings load, so before that the tap does
                // nothing. The dialog is built once with the text it has at that moment and is
                // reused afterward.
                if (!TextUtils.isEmpty(description)){
                    if (mWithdrawalInfoDialog == null) {
                        mWithdrawalInfoDialog = new WithdrawalInfoDialog(WithdrawalActivity.this, description, true);
                    }
                    if (!mWithdrawalInfoDialog.isShowing()) {
                        mWithdrawalInfoDialog.show();
                    }
                }

            }
        });

        btn_history.setOnClickListener(this);
        ll_alipay.setOnClickListener(this);
        ll_wechat.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        tv_price_tip.setOnClickListener(this);
        btn_all_price.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });

        // Pull-to-refresh repeats the settings request; both result handlers call finishRefresh to
        // stop the header.
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.getWithdrawalSetMet(ILoginService.getIntance().getLoginUserId());
            }
        });

        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtil.keepTwoDecimals(edt_price,10);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed amount in Chinese money words through ConvertUpMoney. For "100",
                // isInteger is true and "整" is appended; "100.5" gets no suffix; empty input
                // clears the label.
                String trim = edt_price.getText().toString();
                if (TextUtils.isEmpty(trim)){
                    tv_amount.setText("");
                }else if (HandleStrHelper.isInteger(trim)){//只有是整数才显示“整”
                    String chineseAmount = ConvertUpMoney.toChinese(edt_price.getText().toString());
                    tv_amount.setText("| "+chineseAmount+"整");
                }else{
                    String chineseAmount = ConvertUpMoney.toChinese(edt_price.getText().toString());
                    tv_amount.setText("| "+chineseAmount);
                }

            }
        });

        // While the keyboard is up the bottom bar is hidden, and setPopAndRefresh gets -1 instead
        // of a grid index, so no preset position is marked while a custom amount is typed.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘弹起
                ll_bottom.setVisibility(View.GONE);
                mWithdrawalAdapter.setPopAndRefresh(-1);

            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘收起
                ll_bottom.setVisibility(View.VISIBLE);
                // Checks the typed amount only when the keyboard closes. With balance "50.00" and
                // input "80", it shows a toast, sets the field to "50.00", and the re-read text
                // sends "50.00" to getRealPrice; the fee breakdown then comes back in
                // handleWithdrawRealAmount.
                String price = edt_price.getText().toString().trim();
                if (!TextUtils.isEmpty(price)){
                    if (Double.parseDouble(price) > Double.parseDouble(balance)){
                        showToast("最大提现金额为"+balance);
                        edt_price.setText(balance);
                    }
                    presenter.getRealPrice(edt_price.getText().toString());
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // A single click handler for all registered views, dispatched on the view id.
        if (v.getId() == R.id.btn_history) {
            //提现历史记录
            if (TextUtils.isEmpty(walletAccountId))
            {
                showToast("未获取数据");
                return;
            }
            Intent intent = new Intent(this, WithdrawalHistoryActivity.class);
            intent.putExtra("walletAccountId", walletAccountId);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_wechat) {
            //微信提现
            if ("10".equals(paymentMode)){//如果是微信支付方式，不作任何处理
                return;
            }
            ll_wechat.setBackgroundResource(R.drawable.back_selected);
            tv_wechat.setTextColor(getResources().getColor(R.color.goods_f76b2d));
            if (ll_alipay.isEnabled()){
                ll_alipay.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4);
                tv_alipay.setTextColor(getResources().getColor(R.color.goods_2f3856));
            }

            paymentMode = "10";

        } else if (v.getId() == R.id.ll_alipay) {
            //支付宝提现
            if ("20".equals(paymentMode)){//如果是支付宝支付方式，不作任何处理
                return;
            }
            // Mirrors the ll_wechat branch: it highlights ll_alipay and resets ll_wechat only when
            // that option is enabled.
            ll_alipay.setBackgroundResource(R.drawable.back_selected);
            tv_alipay.setTextColor(getResources().getColor(R.color.goods_f76b2d));
            if (ll_wechat.isEnabled()){
                ll_wechat.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4);
                tv_wechat.setTextColor(getResources().getColor(R.color.goods_2f3856));
            }

            paymentMode = "20";
        } else if (v.getId() == R.id.btn_sure) {
            // Both checks need state that only a settings load and an amount choice provide:
            // paymentMode is set by the settings or a tap, and tempPrice by a grid click or a
            // successful real-amount response.
            if (TextUtils.isEmpty(paymentMode)){
                showToast("请选择提现方式");
                return;
            }
            if (TextUtils.isEmpty(tempPrice)){
                showToast("请选择提现金额");
                return;
            }
            // When tax deduction is on and there is instruction text, verification waits for the
            // dialog's continue callback; otherwise it starts at once. The dialog is built once,
            // but its callback reads walletAccountId, tempPrice and paymentMode when it fires, so
            // it sends the current values.
            if(isOpenTax && !TextUtils.isEmpty(deductionTaxInstructions)){
                //如果提现需要进行扣税，则提示用户提现说明
                if (mTaxDialog == null) {
                    mTaxDialog = new WithdrawalInfoDialog(this, deductionTaxInstructions, false, "继续提现", new WithdrawalInfoDialog.SureCallBack() {
                        @Override
                        public void callBack() {
                            //确认提现
                            presenter.withdrawalVerifyMet(walletAccountId,tempPrice,paymentMode);
                        }
                    });
                }
                if (!mTaxDialog.isShowing()) {
                    mTaxDialog.show();
                }

            }else{
                //确认提现
                presenter.withdrawalVerifyMet(walletAccountId,tempPrice,paymentMode);
            }


        } else if (v.getId() == R.id.tv_price_tip) {
            //提现须知
            if (!TextUtils.isEmpty(withdrawalInstructions)){
                // Same lazy build-once-and-reuse pattern as the description dialog, but for the
                // withdrawal notice text.
                if (mWithdrawalInfoDialog1 == null) {
                    mWithdrawalInfoDialog1 = new WithdrawalInfoDialog(this, withdrawalInstructions, false);
                }
                if (!mWithdrawalInfoDialog1.isShowing()) {
                    mWithdrawalInfoDialog1.show();
                }
            }

        }else if (v.getId() == R.id.btn_all_price){
            //点击全部可支取金额
            edt_price.setText(balance);
            mWithdrawalAdapter.setPopAndRefresh(-1);
            presenter.getRealPrice(balance);
        }
    }

    @Override
    public void handleWithdrawalSetMet(WithdrawalSettingBean mWithdrawalSettingBean) {
        // When withdrawal is disabled, the maintenance tip is shown. Every path that enables
        // btn_sure first checks that this tip is GONE, so withdrawals are blocked while it shows.
        boolean enableDrawMoney = mWithdrawalSettingBean.getData().isEnableDrawMoney();
        if (!enableDrawMoney){
            if (tv_maintain_tip.getVisibility() == View.GONE){
                tv_maintain_tip.setVisibility(View.VISIBLE);
            }
        }else{
            if (tv_maintain_tip.getVisibility() == View.VISIBLE){
                tv_maintain_tip.setVisibility(View.GONE);
            }
        }
        // Shows the content and bottom bar if the refresh layout is still INVISIBLE, as on a first
        // load.
        if (srl_refresh.getVisibility() == View.INVISIBLE){
            srl_refresh.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        handleFreePercent = mWithdrawalSettingBean.getData().getHandleFreePercent();
        balance = mWithdrawalSettingBean.getData().getBalance();
        isOpenTax = mWithdrawalSettingBean.getData().isDeductTax();
        isSupportCustomAmount = mWithdrawalSettingBean.getData().isSupportCustomAmount();
        deductionTaxInstructions = mWithdrawalSettingBean.getData().getDeductionTaxInstructions();
        mSettingBean = mWithdrawalSettingBean;
        // Every load drops the previous amount and disables confirm, so the user has to choose
        // again after a refresh.
        tempPrice = null;
        if (btn_sure.isEnabled()){
            btn_sure.setEnabled(false);
            btn_sure.setBackgroundResource(R.drawable.shape_solid_a1a1a1_corner_23);
        }
        srl_refresh.finishRefresh();
        tv_price.setText(mWithdrawalSettingBean.getData().getBalance());
        // Chooses the default method. If the methods contain "10", ll_wechat is enabled and
        // selected. "20" is then selected only if no mode is set yet, so with both offered the
        // default is "10" and ll_alipay is enabled but not highlighted; with only "20" the mode
        // becomes "20".
        if (mWithdrawalSettingBean.getData().getMethods().contains("10")) {
            ll_wechat.setBackgroundResource(R.drawable.back_selected);
            tv_wechat.setTextColor(getResources().getColor(R.color.goods_f76b2d));
            ll_wechat.setEnabled(true);
            iv_wechat.setImageResource(R.drawable.icon_wechat);
            paymentMode = "10";
        }else{
            ll_wechat.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4);
            tv_wechat.setTextColor(getResources().getColor(R.color.goods_99a0b6));
            ll_wechat.setEnabled(false);
            iv_wechat.setImageResource(R.drawable.icon_unwechat);
            paymentMode = null;
        }
        if (mWithdrawalSettingBean.getData().getMethods().contains("20")) {
            ll_alipay.setEnabled(true);
            if (TextUtils.isEmpty(paymentMode)){
                ll_alipay.setBackgroundResource(R.drawable.back_selected);
                tv_alipay.setTextColor(getResources().getColor(R.color.goods_f76b2d));
                paymentMode = "20";
            }else{
                ll_alipay.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4);
                tv_alipay.setTextColor(getResources().getColor(R.color.goods_2f3856));
            }

        }else{
            ll_alipay.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4);
            tv_alipay.setTextColor(getResources().getColor(R.color.goods_99a0b6));
            ll_alipay.setEnabled(false);
            paymentMode = null;
        }
        // For example, a percent of 0.6 shows "(提现手续费0.6%)"; 0 or less clears the label.
        if (mWithdrawalSettingBean.getData().getHandleFreePercent()>0){
            tv_handleFreePercent.setText("(提现手续费"+mWithdrawalSettingBean.getData().getHandleFreePercent()+"%)");
        }else{
            tv_handleFreePercent.setText("");
        }

        if(!mWithdrawalSettingBean.getData().isSupportCustomAmount()){
            //如果不支持可输入提现金额，就把可输入金额栏隐藏
            rl_all_price.setVisibility(View.GONE);
        }
        // The arrival, service-fee and tax rows stay hidden until an amount is chosen.
        ll_lay1.setVisibility(View.GONE);
        ll_lay2.setVisibility(View.GONE);
        ll_lay3.setVisibility(View.GONE);

        walletAccountId = mWithdrawalSettingBean.getData().getWalletAccountId();
        description = mWithdrawalSettingBean.getData().getDescription();
        withdrawalInstructions = mWithdrawalSettingBean.getData().getWithdrawalInstructions();
        phone = mWithdrawalSettingBean.getData().getPhone();
        mAmountList.clear();
        // Copies only the amount string of each settings entry; the fees stay in mSettingBean and
        // are read by index on click.
        int size = mWithdrawalSettingBean.getData().getWithdrawAmountList().size();
        for (int i = 0; i < size; i++) {
            mAmountList.add(mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getWithdrawAmount());
        }

        // The first load creates the adapter with the parsed balance and the click listener. Later
        // loads reset the selection and the balance and swap in the rebuilt list.
        if (mWithdrawalAdapter == null) {
            mWithdrawalAdapter = new WithdrawalAdapter(mAmountList, this, Double.parseDouble(mWithdrawalSettingBean.getData().getBalance()));
            rl_amount.setAdapter(mWithdrawalAdapter);
            mWithdrawalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    WithdrawalSettingBean mWithdrawalSettingBean = mSettingBean;
                    // Presets above the balance are ignored: with balance "30", tapping "50"
                    // returns without selecting anything.
                    if (Double.parseDouble(mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getWithdrawAmount()) > Double.parseDouble(mWithdrawalSettingBean.getData().getBalance())){
                        return;
                    }
                    // A preset replaces any typed custom amount, so only one amount source is
                    // active.
                    if (isSupportCustomAmount){
                        edt_price.setText("");
                    }
                    // The fees are taken from the same settings entry as the amount, so they match
                    // tempPrice without a server call.
                    tempPrice = mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getWithdrawAmount();
                    serviceFee = mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getServiceFee();
                    taxFee = mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getTax();
                    arriveFee = mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getReceivedAmount();
                    mWithdrawalAdapter.setPopAndRefresh(i);
                    // Confirm is enabled only outside maintenance mode.
                    if (tv_maintain_tip.getVisibility() == View.GONE && !btn_sure.isEnabled()){
                        btn_sure.setEnabled(true);
                        btn_sure.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                    }
                    if (!TextUtils.isEmpty(tempPrice)){
                        ll_lay1.setVisibility(View.VISIBLE);
                        if (handleFreePercent > 0){
                            ll_lay2.setVisibility(View.VISIBLE);
                        }else{
                            ll_lay2.setVisibility(View.GONE);
                        }
                        if(isOpenTax){
                            //展示个税
                            ll_lay3.setVisibility(View.VISIBLE);
                        }else{
                            ll_lay3.setVisibility(View.GONE);
                        }
                        tv_arrival_price.setText(mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getReceivedAmount() + "元");
                        tv_service_price.setText("-" + mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getServiceFee() + "元");
                        // The tax row needs both tax deduction on and a tax above 0, which
                        // overrides the visibility set just above; for example, a tax of 0 hides
                        // it.
                        if (isOpenTax && mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getTax() > 0) {
                            //开启扣税且税额大于0时展示扣税金额
                            ll_lay3.setVisibility(View.VISIBLE);
                            tv_tax_price.setText("-"+mWithdrawalSettingBean.getData().getWithdrawAmountList().get(i).getTax() + "元");
                        } else {
                            ll_lay3.setVisibility(View.GONE);
                        }
                    }else{
                        ll_lay1.setVisibility(View.GONE);
                        ll_lay2.setVisibility(View.GONE);
                        ll_lay3.setVisibility(View.GONE);

                    }
                }
            });
        } else {
            mWithdrawalAdapter.resetPop();
            mWithdrawalAdapter.resetPrice(Double.parseDouble(mWithdrawalSettingBean.getData().getBalance()));
            mWithdrawalAdapter.setNewData(mAmountList);
        }

    }

    /**
     * On failure only the refresh header stops; the fields from the previous load stay in place.
     */
    @Override
    public void handleWithdrawalSetFailMet() {
        srl_refresh.finishRefresh();
    }

    @Override
    public void handleWithdrawalVerifyMet(WithdrawalVerifyBean mWithdrawalVerifyBean) {
        // A non-null WeChat user info means an account is already bound; its avatar URL and
        // nickname are then passed to the dialog.
        boolean isBound = false;
        String url = null;
        String nickName = null;
        if (mWithdrawalVerifyBean.getData().getWeixinUserInfoBean() != null) {
            url = mWithdrawalVerifyBean.getData().getWeixinUserInfoBean().getHeadImgUrl();
            nickName = mWithdrawalVerifyBean.getData().getWeixinUserInfoBean().getNickName();
            isBound = true;
        }

        if ("10".equals(paymentMode) && api == null){
            // Uses the app id from the verify response, so WeChat auth works only after
            // verification in mode "10".
            api = WXAPIFactory.createWXAPI(this, mWithdrawalVerifyBean.getData().getWeixinAppId(), true);
            api.registerApp(mWithdrawalVerifyBean.getData().getWeixinAppId());
        }
        // A new confirm dialog is built on each verify response. Its callbacks read the activity
        // fields when they fire.
        WithdrawalSureDialog dialog = new WithdrawalSureDialog(this, phone, paymentMode, url, nickName, isBound) {
            @Override
            public void onSure(String payName) {
                // A name is required only in mode "20"; in mode "10" payName is passed through as
                // given.
                if ("20".equals(paymentMode)){//支付宝账号提现不能为空


                    if (TextUtils.isEmpty(payName)){
                        showToast("请输入名字");
                        return;
                    }
                }
                // The fees go as strings built by concatenation, together with the cached phone
                // and amount.
                presenter.withdrawalCreateMet(walletAccountId,paymentMode,payName,phone,tempPrice,""+serviceFee,""+taxFee,""+arriveFee);
            }

            @Override
            public void onModifyAccount() {
                // Hands the current amount, fees and tax flag to the account editing screen.
                ModifyAccountActivity.openModifyAccountActivity(WithdrawalActivity.this,tempPrice,handleFreePercent,walletAccountId,serviceFee,taxFee,arriveFee,isOpenTax);
            }

            @Override
            public void onWxBound() {
                //点击绑定微信
                if (api != null) {
                    // The auth request leaves for the WeChat app after showProgress. The reply
                    // comes back as a WXResposeEvent, and returning to this screen runs onResume,
                    // which hides the progress.
                    boolean isAppInstalled = api.isWXAppInstalled();
                    if (isAppInstalled) {
                        showProgress();
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                    } else {
                        showToast("未安装微信客户端，请先安装微信客户端");
                    }
                }
            }
        };
        dialog.show();
    }

    @Override
    public void handleWithdrawalCreateMet(ResponseBean data) {
        //提现成功
        Intent intent = new Intent(this, WithdrawalResultActivity.class);
        // The create response's data is passed as "id" with path 1; this screen stays open
        // underneath.
        intent.putExtra("id",data.getData());
        intent.putExtra("path",1);
        startActivity(intent);
    }

    @Override
    public void handleSaveWxCodeMet(SaveWxCodeBean data) {
        //保存绑定信息
        if (!TextUtils.isEmpty(data.getMessage())){
            showToast(data.getMessage());
        }
    }

    @Override
    public void handleWithdrawRealAmount(WithdrawRealAmountBean data) {
        // A code of 0 means the custom amount was accepted. The server's amount replaces
        // tempPrice, and its fees replace the cached ones.
        if (data.getCode() == 0){
            tempPrice = data.getData().getWithdrawAmount();
            serviceFee = data.getData().getServiceFee();
            taxFee = data.getData().getTax();
            arriveFee = data.getData().getReceivedAmount();
            // Confirm is enabled only outside maintenance mode, the same rule as the grid click.
            if (tv_maintain_tip.getVisibility() == View.GONE) {
                btn_sure.setEnabled(true);
                btn_sure.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
            }
            ll_lay1.setVisibility(View.VISIBLE);
            if (handleFreePercent > 0){
                ll_lay2.setVisibility(View.VISIBLE);
            }else{
                ll_lay2.setVisibility(View.GONE);
            }
            // The tax row shows only with tax deduction on and a tax above 0; its text is set
            // below either way.
            if(isOpenTax && data.getData().getTax() > 0){
                //展示个税
                ll_lay3.setVisibility(View.VISIBLE);
            }else{
                ll_lay3.setVisibility(View.GONE);
            }
            tv_arrival_price.setText(data.getData().getReceivedAmount() + "元");
            tv_service_price.setText("-" + data.getData().getServiceFee() + "元");
            tv_tax_price.setText("-" + data.getData().getTax() + "元");
        }else{
            // On rejection the breakdown is hidden, confirm is disabled and the server message is
            // shown. tempPrice keeps its old value, but the disabled button blocks it.
            ll_lay1.setVisibility(View.GONE);
            ll_lay2.setVisibility(View.GONE);
            ll_lay3.setVisibility(View.GONE);
            btn_sure.setEnabled(false);
            btn_sure.setBackgroundResource(R.drawable.shape_solid_a1a1a1_corner_23);
            showToast(data.getMessage());
        }

    }

    /**
     * 订阅电子钱包结果通知
     * @param bean
     */
    public void onEventMainThread(ResultNotifyEventBean bean){
        // Only code 1 acts: it re-requests the settings and closes the screen.
        if (bean.getCode() == 1){
            //重新请求设置并关闭页面
            presenter.getWithdrawalSetMet(ILoginService.getIntance().getLoginUserId());
            finish();
        }
    }

    /**
     * 微信授权回调
     *
     * @param mResposeEvent 微信回调
     */
    public void onEventMainThread(WXResposeEvent mResposeEvent) {
        // On ERR_OK the response is cast to SendAuth.Resp for its auth code, which goes to
        // saveWxCodeMet; the result lands in handleSaveWxCodeMet. The other codes only show a
        // toast.
        BaseResp resp = mResposeEvent.getResp();
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 用户同意
                SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                String code = resp1.code;
                presenter.saveWxCodeMet(code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                showToast("用户取消授权");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 用户拒绝授权
                showToast("用户拒绝授权");
                break;
            default:
                showToast("未知原因");
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events stop reaching this instance once it is
        // destroyed.
        EventControler.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any progress shown earlier, including the one shown before leaving for WeChat
        // auth.
        hideProgress();
    }
}
