/*
 * Collects the recharge amount for a wallet account and forwards it to PaymentActivity.
 * openRechargeActivity puts the account, current balance text and wallet id into the Intent, and
 * onCreate reads them before initView finds the views. handleView then wires a TextWatcher that
 * keeps the tip text, clear icon, uppercase Chinese amount and next button in step with the input.
 * A keyboard-hide listener clears zero amounts, and the next button passes the typed text to the
 * payment page. Like PaymentActivity, this page closes when a code-4 ResultNotifyEventBean
 * arrives.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.mvp.utils.EditTextUtil;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.qgp.utils.ConvertUpMoney;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.qgp.utils.SoftKeyBoardListener;

/**
 * 充值页面
 */
public class RechargeActivity extends JHBaseActivity implements View.OnClickListener {
    private JHTitleBar jh_title_bar;
    private EditText edt_price;
    private ImageView iv_all_cancel;//清空图标
    private Button btn_next;//下一步
    private TextView tv_price_tip;
    private TextView tv_amount;
    private TextView tv_account;
    private TextView tv_can_price;

    /**
     * Extra keys shared by openRechargeActivity and onCreate.
     */
    private static String ACCOUNT = "account";
    private static String CAN_PRICE = "can_price";
    private static String WALLET_ACCOUNT_ID = "walletAccountId";
    /**
     * Shown as received in tv_can_price; it is never parsed.
     */
    private String can_price;
    private String account;
    private String walletAccountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy and lets onEventMainThread close this page after
        // a successful recharge.
        EventControler.getDefault().register(this);
        setContentView(R.layout.activity_recharge);
        Intent intent = getIntent();
        account = intent.getStringExtra(ACCOUNT);
        can_price = intent.getStringExtra(CAN_PRICE);
        walletAccountId = intent.getStringExtra(WALLET_ACCOUNT_ID);
        initView();
        handleView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        edt_price = findViewById(R.id.edt_price);
        iv_all_cancel = findViewById(R.id.iv_all_cancel);
        btn_next = findViewById(R.id.btn_next);
        tv_price_tip = findViewById(R.id.tv_price_tip);
        tv_amount = findViewById(R.id.tv_amount);


        tv_account = findViewById(R.id.tv_account);
        tv_can_price = findViewById(R.id.tv_can_price);
    }

    /**
     * 处理界面数据
     */
    private void handleView() {
        //账号
        tv_account.setText(account);
        //当前电子钱包余额
        tv_can_price.setText(can_price);
        jh_title_bar.setTitleText("充值");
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
        //充值金额 输入框逻辑
        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //限制只能输入小数点前5位，后两位
                EditTextUtil.keepTwoDecimals(edt_price, 5);

            }

            @Override
            public void afterTextChanged(Editable s) {

                // For empty input, the tip is shown and the uppercase text is cleared. The clear
                // icon is made INVISIBLE, so it keeps its space, and the button is disabled and
                // dimmed to alpha 127 of 255.
                if (TextUtils.isEmpty(edt_price.getText().toString())) {
                    if (tv_price_tip.getVisibility() == View.GONE) {
                        tv_price_tip.setVisibility(View.VISIBLE);
                    }
                    tv_price_tip.setVisibility(View.VISIBLE);

                    tv_amount.setText("");
                    if (iv_all_cancel.getVisibility() == View.VISIBLE) {
                        iv_all_cancel.setVisibility(View.INVISIBLE);
                    }
                    if (btn_next.isEnabled()) {
                        btn_next.setEnabled(false);
                        btn_next.getBackground().setAlpha(127);
                    }
                } else {
                    // Each change is guarded by the current state, so repeated edits do not reset
                    // views that are already right.
                    if (tv_price_tip.getVisibility() == View.VISIBLE) {
                        tv_price_tip.setVisibility(View.GONE);
                    }
                    if (iv_all_cancel.getVisibility() == View.INVISIBLE) {
                        iv_all_cancel.setVisibility(View.VISIBLE);
                    }
                    //转中文大写
                    if (HandleStrHelper.isInteger(edt_price.getText().toString())) {
                        tv_amount.setText("| " + ConvertUpMoney.toChinese(edt_price.getText().toString()) + "整");
                    } else {
                        tv_amount.setText("| " + ConvertUpMoney.toChinese(edt_price.getText().toString()));
                    }
                    //判断按钮的使用状态
                    if (!TextUtils.isEmpty(edt_price.getText().toString()) && Double.parseDouble(edt_price.getText().toString()) > 0) {
                        if (!btn_next.isEnabled()) {
                            btn_next.setEnabled(true);
                            btn_next.getBackground().setAlpha(255);

                        }
                    } else {
                        if (btn_next.isEnabled()) {
                            btn_next.setEnabled(false);
                            btn_next.getBackground().setAlpha(127);
                        }

                    }

                }
            }
        });

        //监听键盘当隐藏后若充值金额为0，则置空输入框
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard with a zero amount such as "0.0" clears the field. That
                // runs the empty branch of afterTextChanged, which disables the button.
                if (!TextUtils.isEmpty(edt_price.getText().toString()) && Double.parseDouble(edt_price.getText().toString()) <= 0.0) {
                    edt_price.setText("");
                }
            }
        });

        //设置监听
        iv_all_cancel.setOnClickListener(this);
        // Both views share onClick. The dim alpha set next is only the starting look;
        // afterTextChanged later switches between 127 and 255 together with the enabled state.
        btn_next.setOnClickListener(this);
        //设置button的状态
        btn_next.getBackground().setAlpha(127);
    }

    @Override
    public void onClick(View v) {
        // The amount text goes to PaymentActivity twice: once as the recharge price string and
        // once parsed as the real amount, with a null activity id. On this path the result page
        // therefore sees equal amounts and hides its extra-amount line.
        int id = v.getId();
        if (id == R.id.iv_all_cancel) {//清空全部
            // Setting empty text runs the TextWatcher, which resets the tip, the icon, the
            // uppercase text and the button.
            edt_price.setText("");
        } else if (id == R.id.btn_next) {//下一步
            //判断是否输入了金额

            if (!TextUtils.isEmpty(edt_price.getText().toString())) {
                //进入支付页面
                PaymentActivity.openPaymentActivity(this, account, edt_price.getText().toString()
                        , walletAccountId, null, Double.parseDouble(edt_price.getText().toString()));
            } else {
                // Reached only when the field is empty.
                BaseToast.getInstance(this, "请输入充值金额").show();
            }
        }
    }

    /**
     * 打开本页面
     *
     * @param account         账户
     * @param can_price       当前电子钱包余额
     * @param walletAccountId 平台钱包id
     * @param context         上下文
     */
    public static void openRechargeActivity(Context context, String account, String can_price, String walletAccountId) {
        // Opens this page with the account, the balance text and the wallet id.
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra(ACCOUNT, account);
        intent.putExtra(CAN_PRICE, can_price);
        intent.putExtra(WALLET_ACCOUNT_ID, walletAccountId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    //事件中心
    public void onEventMainThread(ResultNotifyEventBean event) {
        // Code 4 comes from RechargeResultActivity after a successful recharge, so finishing here
        // also removes the amount page from the back stack.
        if (event.getCode() == 4) {
            finish();
        }
    }
}
