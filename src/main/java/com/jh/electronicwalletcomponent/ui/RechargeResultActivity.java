/*
 * Shows the outcome of a recharge that PaymentActivity reports. openRechargeResultActivity stores
 * the account, recharge price, pay mode, order id, real amount, balance and success flag as
 * extras. onCreate reads them, then runs initView, handleView and checkRechargeResult in that
 * order; the last one needs the views already found. On success it posts a code-4
 * ResultNotifyEventBean, which makes the registered PaymentActivity and RechargeActivity finish,
 * and fills the paid, extra, recharge and balance rows. On failure those rows are hidden and no
 * event is posted.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SpanUtils;

/**
 * 充值结果页面
 */
public class RechargeResultActivity extends JHBaseActivity {
    private JHTitleBar jh_title_bar;//标题栏
    private TextView tv_recharge_price;//结果金额
    private TextView tv_price;//结果金额
    private TextView tv_balance;//余额
    private ImageView iv_recharge_tip;//图片
    private TextView tv_pay_mode;//支付方式
    private TextView tv_pay_tip;//成功/失败提示信息
    private TextView tv_excess_price;//充值结果显示超出部分金额
    private LinearLayout ll_recharge_price;//电子钱包充值
    private LinearLayout ll_balance;//卡余额
    private LinearLayout ll_price;//实付显示
    //获取不同 页面数据
    private static String ACCOUNT = "account";
    /**
     * Extra keys: the launcher and onCreate must use the same constants.
     */
    private static String RECHARGE_PRICE = "recharge_price";
    private static String ORDER_ID = "orderId";
    private static String PAY_MODE = "payMode";
    private static String REAL_AMOUNT = "realAmount";
    private static String BALANCE = "balance";
    private static String IS_RECHARGE_SUCCESS = "isRechargeSuccess";

    /**
     * These defaults are overwritten in onCreate, where a missing extra falls back to false, 0 or
     * 0.0, and a missing string becomes null.
     */
    private boolean isRechargeSuccess = false;//是否是充值成功 false 为充值失败
    private String recharge_price = "";
    private int payMode = 0;
    private String orderId = "";
    private double real_amount = 0.0;
    private String account = "";
    private double balance = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_result);
        Intent intent = getIntent();
        account = intent.getStringExtra(ACCOUNT);
        recharge_price = intent.getStringExtra(RECHARGE_PRICE);
        orderId = intent.getStringExtra(ORDER_ID);
        // 0 matches neither 1 nor 2, so a missing pay mode leaves tv_pay_mode with its layout
        // text.
        payMode = intent.getIntExtra(PAY_MODE, 0);
        real_amount = intent.getDoubleExtra(REAL_AMOUNT, 0);
        balance = intent.getDoubleExtra(BALANCE, 0);
        isRechargeSuccess = intent.getBooleanExtra(IS_RECHARGE_SUCCESS, false);
        initView();
        handleView();
        // Must run after initView because it writes to the views found there.
        checkRechargeResult();
    }

    /**
     * 处理界面数据
     */
    private void handleView() {
        jh_title_bar.setTitleText("充值结果");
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

    }

    /**
     * 初始化控件
     */
    private void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        tv_recharge_price = findViewById(R.id.tv_recharge_price);
        tv_price = findViewById(R.id.tv_price);

        iv_recharge_tip = findViewById(R.id.iv_recharge_tip);
        tv_pay_mode = findViewById(R.id.tv_pay_mode);
        ll_price = findViewById(R.id.ll_price);
        tv_excess_price = findViewById(R.id.tv_excess_price);
        ll_recharge_price = findViewById(R.id.ll_recharge_price);
        ll_balance = findViewById(R.id.ll_balance);
        tv_balance = findViewById(R.id.tv_balance);
        tv_pay_tip = findViewById(R.id.tv_pay_tip);
    }

    /**
     * 打开本页面
     *
     * @param context 上下文
     */
    public static void openRechargeResultActivity(Context context, String account, String recharge_price, int payMode,
                                                  String orderId, double real_amount, double balance, boolean isRechargeSuccess) {
        // PaymentActivity calls this from all three payment callbacks, and the flag is true only
        // for success.
        Intent intent = new Intent(context, RechargeResultActivity.class);
        intent.putExtra(ACCOUNT, account);
        intent.putExtra(RECHARGE_PRICE, recharge_price);
        intent.putExtra(PAY_MODE, payMode);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(REAL_AMOUNT, real_amount);
        intent.putExtra(BALANCE, balance);
        intent.putExtra(BALANCE, balance);
        intent.putExtra(IS_RECHARGE_SUCCESS, isRechargeSuccess);
        context.startActivity(intent);
    }

    /**
     * 检查充值结果
     */
    private void checkRechargeResult() {
        //是否充值成功
        if (isRechargeSuccess) {
            //充值成功
            //发出事件通知，需要刷新充值界面
            ResultNotifyEventBean eventBean = new ResultNotifyEventBean();
            // Code 4 is the value PaymentActivity and RechargeActivity finish on, so both earlier
            // pages of the flow close once a recharge succeeds.
            eventBean.setCode(4);
            EventControler.getDefault().post(eventBean);
            //充值成功标识
            iv_recharge_tip.setImageResource(R.drawable.icon_smart_operation_success);
            //充值提示信息
            tv_pay_tip.setText("电子钱包成功充值");
            //显示实付信息
            ll_price.setVisibility(View.VISIBLE);

            // The real amount is the large figure: 90 shows "90.00" at size 35, followed by a
            // smaller 元.
            SpanUtils.with(tv_price)
                    .append(String.format("%.2f", real_amount))
                    .setFontSize(35, true)
                    .append("元")
                    .setFontSize(15, true)
                    .create();
            //计算超出充值部分，便于显示内容
            double exceedMoney = OperationUtils.sub(Double.parseDouble(recharge_price), real_amount);
            // The difference is recharge_price minus real_amount. For example, paying 90.00 for a
            // recharge of 100 shows 10.00 as the extra. Equal amounts, or a smaller amount, hide
            // this line.
            if (exceedMoney > 0) {
                //充值超出金额部分显示
                tv_excess_price.setVisibility(View.VISIBLE);
                // The label and the amount get separate foreground colours, and the amount is the
                // two-decimal difference followed by 元.
                SpanUtils.with(tv_excess_price)
                        .append("本次充值多得:")
                        .setForegroundColor(Color.parseColor("#989A9C"))
                        .append(String.format("%.2f", exceedMoney) + "元")
                        .setForegroundColor(Color.parseColor("#f76b2d"))
                        .create();
            } else {
                // Hidden explicitly, so the row is not shown when there is no extra amount.
                tv_excess_price.setVisibility(View.GONE);
            }

            //电子钱包充值金额显示
            ll_recharge_price.setVisibility(View.VISIBLE);
            // recharge_price is parsed again, so it must be numeric text: "100" shows ¥100.00.
            tv_recharge_price.setText("¥" + String.format("%.2f", Double.parseDouble(recharge_price)));
            //余额
            ll_balance.setVisibility(View.VISIBLE);
            // The balance is the value from the order reply, passed through PaymentActivity and
            // formatted to two decimals.
            tv_balance.setText("¥" + String.format("%.2f", balance));
        } else {
            //充值失败
            //充值失败标识
            iv_recharge_tip.setImageResource(R.drawable.icon_smart_operation_fail);
            //充值提示信息
            tv_pay_tip.setText("充值失败");
            //隐藏实付信息
            ll_price.setVisibility(View.GONE);
            //充值金额信息
            ll_recharge_price.setVisibility(View.GONE);
            //余额
            ll_balance.setVisibility(View.GONE);
        }
        //支付方式
        if (payMode == 1) {
            //微信
            tv_pay_mode.setText("微信支付");
        } else if (payMode == 2) {
            // Mode 2 gets its own label. Any value other than 1 or 2 leaves the text as the layout
            // set it, in both the success and failure cases.
            tv_pay_mode.setText("支付宝支付");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
