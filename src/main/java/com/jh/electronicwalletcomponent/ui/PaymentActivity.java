/*
 * Shows the confirm-payment screen for a wallet recharge. openPaymentActivity packs the account,
 * recharge price, wallet id, optional activity id and real amount into the Intent, and onCreate
 * reads them back before initView and handleView render the amounts. Tapping a payment row changes
 * payMode, and tapping the pay button runs getOrderId. That method refreshes the token, requests
 * an order id, hands it with payMode to the payment implementation, and opens
 * RechargeResultActivity with the outcome. The page stays registered on EventControler, so a
 * code-4 ResultNotifyEventBean, which RechargeResultActivity posts after a successful recharge,
 * closes it.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.PayOrderIdBean;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.paymentcomponentinterface.callback.IOpenPayManager;
import com.jh.paymentcomponentinterface.callback.PayInfoCallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.utils.SpanUtils;

/**
 * 支付
 */
public class PaymentActivity extends JHBaseActivity implements View.OnClickListener {
    private JHTitleBar jh_title_bar;
    private TextView tv_price;//充值金额
    private TextView tv_real_amount;//实付金额
    private LinearLayout ll_wx;
    private LinearLayout ll_ali;
    private Button btn_sure_pay;
    private ImageView iv_wx;
    private ImageView iv_ali;

    /**
     * Intent extra keys: openPaymentActivity writes them and onCreate reads them through the same
     * constants, so renaming one side alone would lose the value.
     */
    private static String ACCOUNT = "account";
    private static String ACTIVITY_ID = "activityId";
    private static String RECHARGE_PRICE = "recharge_price";
    private static String WALLET_ACCOUNT_ID = "walletAccountId";
    private static String REAL_AMOUNT = "realAmount";
    /**
     * Holds 1 or 2 and is changed only in onClick. It goes both to openPayManager and to the
     * result page, which labels 1 as WeChat Pay and 2 as Alipay.
     */
    private int payMode = 1;//支付模式
    private double real_amount = 0.000;
    private String recharge_price;//充值金额
    private String walletAccountId;
    private String activityId;
    private String account;
    /**
     * Set from the order response just before payment starts, then passed on to the result page.
     */
    private String orderId;//订单id
    private ProgressDialog mProgressDialog;
    /**
     * Kept so onDestroy can cancel the request and the fail path can hand it to
     * RefreshTokenHelper. Each pay tap replaces it.
     */
    private CommonHttpTask mOrderIdTask;
    /**
     * Fetched on the first successful order and reused for later taps.
     */
    private IOpenPayManager iOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view is built and unregistered in onDestroy, so onEventMainThread
        // can close this page when the result page reports success.
        EventControler.getDefault().register(this);
        setContentView(R.layout.activity_payment);
        Intent intent = getIntent();
        account = intent.getStringExtra(ACCOUNT);
        recharge_price = intent.getStringExtra(RECHARGE_PRICE);
        walletAccountId = intent.getStringExtra(WALLET_ACCOUNT_ID);
        activityId = intent.getStringExtra(ACTIVITY_ID);
        // A missing extra falls back to -1, which handleView would show as ¥-1.00.
        real_amount = intent.getDoubleExtra(REAL_AMOUNT, -1);
        // handleView must follow initView because it writes to the views initView looks up. It
        // also parses recharge_price with Double.parseDouble, so a null or non-numeric extra
        // throws here.
        initView();
        handleView();
    }

    /**
     * 处理界面数据
     */
    private void handleView() {
        //支付金额
        tv_real_amount.setText("¥" + String.format("%.2f", real_amount));
        //充值金额
        SpanUtils.with(tv_price)
                .append("¥")
                .setFontSize(20, true)
                .append(String.format("%.2f", Double.parseDouble(recharge_price)))
                .setFontSize(35, true)
                .create();


        jh_title_bar.setTitleText("支付");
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
        //点击事件
        btn_sure_pay.setOnClickListener(this);
        // Both payment rows and the pay button share onClick, which dispatches on the view id.
        ll_ali.setOnClickListener(this);
        ll_wx.setOnClickListener(this);


    }

    /**
     * 初始化控件
     */
    private void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        tv_price = findViewById(R.id.tv_price);
        tv_real_amount = findViewById(R.id.tv_real_amount);
        ll_wx = findViewById(R.id.ll_wx);
        ll_ali = findViewById(R.id.ll_ali);
        btn_sure_pay = findViewById(R.id.btn_sure_pay);
        iv_wx = findViewById(R.id.iv_wx);
        iv_ali = findViewById(R.id.iv_ali);
    }

    /**
     * 打开本页面
     *
     * @param account         账户
     * @param recharge_price  充值金额
     * @param walletAccountId 平台钱包id
     * @param activityId      活动id
     * @param real_amount     实付金额
     * @param context         上下文
     */
    public static void openPaymentActivity(Context context, String account, String recharge_price,
                                           String walletAccountId, String activityId, double real_amount) {
        // Callers pass the recharge price as text, which is parsed later, and the real amount as a
        // double.
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(ACCOUNT, account);
        intent.putExtra(RECHARGE_PRICE, recharge_price);
        intent.putExtra(WALLET_ACCOUNT_ID, walletAccountId);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(REAL_AMOUNT, real_amount);
        context.startActivity(intent);
    }

    /**
     * 获取充值订单id
     */
    private void getOrderId() {
        // The dialog stays up until one of the three callbacks below calls hideProgress.
        showProgress();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The server receives the money as a number parsed from the text, e.g. "100" becomes
        // 100.0. activityId is sent only when non-empty, so the RechargeActivity path, which
        // passes null, omits it.
        map.put("money", Double.parseDouble(recharge_price));
        map.put("walletAccountId", walletAccountId);
        if (!TextUtils.isEmpty(activityId)) {
            map.put("activityId", activityId);
        }
        // The order request runs only after a token refresh succeeds, and it uses that token to
        // build the request headers.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String apiToken) {
                mOrderIdTask = HttpRequestUtils.postHttpData(map,
                        SetRequestHeaderHelper.getJHRequestSetting(apiToken),
                        Conf.getRechargeOrderId(), new ICallBack<PayOrderIdBean>() {
                            @Override
                            public void success(PayOrderIdBean mPayOrderIdBean) {
                                hideProgress();
                                // Payment starts only when code is 0 and data is present. Any
                                // other reply shows the message, or the attach text when the
                                // message is empty.
                                if (mPayOrderIdBean.getCode() == 0 && mPayOrderIdBean.getData() != null) {
                                    orderId = mPayOrderIdBean.getData().getOrderId();
                                    if (iOpen == null) {
                                        // Looked up from ImplerControl by the "payment" component
                                        // name and the interface name, then cast to
                                        // IOpenPayManager.
                                        iOpen = (IOpenPayManager) ImplerControl.getInstance().getImpl("payment", "IOpenPayManager", null);
                                    }
                                    // Each of the three outcomes opens RechargeResultActivity with
                                    // the same data, and only success passes true, so both failure
                                    // and cancel show the failure screen. The balance shown comes
                                    // from the order reply captured in this closure, not from a
                                    // reply after payment.
                                    iOpen.openPayManager(PaymentActivity.this, orderId, payMode, new PayInfoCallBack() {
                                        @Override
                                        public void success() {
                                            //充值成功
                                            RechargeResultActivity.openRechargeResultActivity(PaymentActivity.this, account, recharge_price, payMode,
                                                    orderId, real_amount, mPayOrderIdBean.getData().getBalance(), true);
                                        }

                                        @Override
                                        public void failed(int code, String message) {
                                            //充值失败
                                            RechargeResultActivity.openRechargeResultActivity(PaymentActivity.this, account, recharge_price, payMode,
                                                    orderId, real_amount, mPayOrderIdBean.getData().getBalance(), false);
                                        }

                                        @Override
                                        public void cancel() {
                                            //取消充值
                                            RechargeResultActivity.openRechargeResultActivity(PaymentActivity.this, account, recharge_price, payMode,
                                                    orderId, real_amount, mPayOrderIdBean.getData().getBalance(), false);
                                        }
                                    });

                                } else {
                                    //提示错误信息
                                    if (!TextUtils.isEmpty(mPayOrderIdBean.getMessage())) {
                                        BaseToast.getInstance(PaymentActivity.this, mPayOrderIdBean.getMessage()).show();
                                    } else {
                                        BaseToast.getInstance(PaymentActivity.this, mPayOrderIdBean.getAttach()).show();
                                    }
                                }
                            }

                            @Override
                            public void fail(String errCode, boolean isNetError) {
                                hideProgress();
                                // On a failed order request the task is passed back to
                                // RefreshTokenHelper, and no toast is shown here.
                                RefreshTokenHelper.refreshToken(mOrderIdTask);
                            }
                        }, PayOrderIdBean.class);
            }

            @Override
            public void fail(String errCode, boolean isNetError) {
                // A failed token refresh ends the attempt and shows errCode as the toast text.
                hideProgress();
                BaseToast.getInstance(PaymentActivity.this, errCode).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the last order request this page started when the page is destroyed.
        if (mOrderIdTask != null) {
            mOrderIdTask.cancleTask();
        }
        EventControler.getDefault().unregister(this);
    }


    private  void showProgress(){
        // One dialog is created on first use and reused for later pay taps.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.show();
    }
    private void  hideProgress(){
        // Dismisses only a dialog that is showing, so a second call, or a call before
        // showProgress, does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_wx) {
            // The guard skips redrawing when the chosen row is tapped again. The two icons are set
            // together, so the selected and unselected images swap as a pair.
            if (payMode != 1) {
                payMode = 1;
                iv_wx.setImageResource(R.drawable.icon_smart_ecomm_select);
                iv_ali.setImageResource(R.drawable.icon_smart_ecomm_unselect);
            }
        } else if (id == R.id.ll_ali) {
            if (payMode != 2) {
                payMode = 2;
                iv_wx.setImageResource(R.drawable.icon_smart_ecomm_unselect);
                iv_ali.setImageResource(R.drawable.icon_smart_ecomm_select);
            }
        } else if (id == R.id.btn_sure_pay) {//确定支付
            // Each tap starts a new order request and replaces mOrderIdTask.
            getOrderId();
        }
    }
    //事件中心
    public void onEventMainThread(ResultNotifyEventBean event) {
        // Code 4 is the value RechargeResultActivity posts after a successful recharge, so this
        // page closes and back navigation skips it.
        if (event.getCode() == 4) {
            finish();
        }
    }
}
