/*
 * Collects the payee name and account for a withdrawal whose amount and fees were worked out
 * earlier, shows the fee breakdown, and submits the withdrawal. openModifyAccountActivity packs
 * the values into intent extras under the static key strings, and handleView reads them back with
 * the same keys and wires up the buttons. The confirm button checks the input before
 * withdrawalCreateMet posts the request, which only runs after a token refresh succeeds. On code 0
 * the screen opens WithdrawalResultActivity with the returned id and closes; otherwise it posts a
 * ResultNotifyEventBean with code 1 and stays open.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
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

public class ModifyAccountActivity extends JHBaseActivity {
    private JHTitleBar jh_title_bar;
    private TextView tv_handle_free_percent;
    private TextView tv_price;
    private EditText edt_name;
    private EditText edt_account;
    private Button btn_sure;
    private String walletAccountId;
    /**
     * Fee values arrive already computed from the launching screen; this class only displays them
     * and echoes them back in the request, never recalculating them.
     */
    private double handleFreePercent;
    private double tempPrice;
    private boolean isOpenTax;
    private double serviceFee;
    private double arriveFee;
    private double taxFee;
    /**
     * Extra keys shared by openModifyAccountActivity (write) and handleView (read), so both sides
     * always agree on the names.
     */
    private static String PRICE = "price";
    private static String HANDLE_FREE_PERCENT = "handleFreePercent";
    private static String WALLET_ACCOUNT_Id = "walletAccountId";
    private static String IS_OPEN_TAX = "isOpenTax";
    private static String SERVICE_FEE = "serviceFee";
    private static String TAX_FEE = "taxFee";
    private static String ARRIVE_FEE = "arriveFee";
    /**
     * Kept so onDestroy can cancel an in-flight withdrawal request.
     */
    private CommonHttpTask mWithdrawalCreateTask;
    private ProgressDialog mProgressDialog;
    /**
     * Amount kept as the caller's string so it is sent as "amount" exactly as received, not
     * reformatted through a double.
     */
    private String price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_account);
        // initView must run first because handleView dereferences every view field it assigns.
        initView();
        handleView();

    }

    private void initView() {
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        tv_handle_free_percent = (TextView) findViewById(R.id.tv_handle_free_percent);
        tv_price = (TextView) findViewById(R.id.tv_price);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_account = (EditText) findViewById(R.id.edt_account);
    }

    private void handleView() {
        Intent it = getIntent();
        // Missing numeric extras fall back to 0 and a missing tax flag to false, which hides the
        // matching lines of the breakdown.
        handleFreePercent = it.getDoubleExtra(HANDLE_FREE_PERCENT, 0.);
        serviceFee = it.getDoubleExtra(SERVICE_FEE, 0.);
        taxFee = it.getDoubleExtra(TAX_FEE, 0.);
        arriveFee = it.getDoubleExtra(ARRIVE_FEE, 0.);
        price = it.getStringExtra(PRICE);
        walletAccountId = it.getStringExtra(WALLET_ACCOUNT_Id);
        isOpenTax = it.getBooleanExtra(IS_OPEN_TAX, false);
        // Double.parseDouble rejects null and non-numeric text, so the launcher must always pass a
        // numeric amount string.
        tempPrice = Double.parseDouble(price);
        jh_title_bar.setTitleText("输入提现账号");
        tv_handle_free_percent.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // The fee part appears only when the percent is positive and the tax part only when tax is
        // on, while the arrival amount is always shown. For example, percent 0.006, fee 0.6, tax
        // off and arrival 99.4 yield just the fee and arrival parts, with doubles printed by plain
        // concatenation such as 99.4 or 100.0.
        if (handleFreePercent > 0) {
            builder.append("提现手续费:" + serviceFee + "，");
        }
        if (isOpenTax) {
            builder.append("代扣个税:" + taxFee + "，");
        }
        builder.append("预计到账金额：" + arriveFee + "元");
        tv_handle_free_percent.setText(builder.toString());
        tv_price.setText(price + "元");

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
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: the name must be non-empty,
                // then the account must pass either the phone check or the email check.
                if (TextUtils.isEmpty(edt_name.getText().toString())) {
                    BaseToast.getInstance(ModifyAccountActivity.this, "请填写支付宝真实姓名").show();
                    return;
                }
                if (!StrService.checkPhone(edt_account.getText().toString()) && !StrService.isEmail(edt_account.getText().toString())) {
                    BaseToast.getInstance(ModifyAccountActivity.this, "请填写支付宝正确账号").show();
                    return;
                }
                withdrawalCreateMet(walletAccountId, 20, edt_name.getText().toString(), edt_account.getText().toString(), price);//paymentMode 支付宝固定20
            }
        });
    }

    /**
     * Entry point for other screens; tradeMoney is the amount as a string and must parse as a
     * number when this screen starts.
     */
    public static void openModifyAccountActivity(Context context, String tradeMoney, double handleFreePercent, String walletAccountId, double serviceFee, double taxFee, double arriveFee, boolean isOpenTax) {
        Intent it = new Intent(context, ModifyAccountActivity.class);
        it.putExtra(PRICE, tradeMoney);
        it.putExtra(HANDLE_FREE_PERCENT, handleFreePercent);
        it.putExtra(WALLET_ACCOUNT_Id, walletAccountId);
        it.putExtra(SERVICE_FEE, serviceFee);
        it.putExtra(TAX_FEE, taxFee);
        it.putExtra(ARRIVE_FEE, arriveFee);
        it.putExtra(IS_OPEN_TAX, isOpenTax);
        context.startActivity(it);
    }

    private void withdrawalCreateMet(String walletAccountId, int paymentMode, String tpName, String tpAccount, String price) {
        // Request body; handleFree, tax and realAmount are the same values shown in the breakdown
        // text.
        final ArrayMap<String, Object> map = new ArrayMap();
        map.put("walletAccountId", walletAccountId);
        map.put("ownerId", ILoginService.getIntance().getLoginUserId());
        map.put("paymentMode", paymentMode);
        map.put("tpName", tpName);
        map.put("tpAccount", tpAccount);
        map.put("amount", price);
        map.put("handleFree", serviceFee);
        map.put("tax", taxFee);
        map.put("realAmount", arriveFee);
        // Shown before the token refresh so the dialog covers both the refresh and the withdrawal
        // call; every callback path below hides it.
        showProgress();
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                // The fresh token goes into the request headers; the returned task handle is
                // stored for cancellation.
                mWithdrawalCreateTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(token), Conf.withdrawalCreate(), new ICallBack<ResponseBean>() {

                    @Override
                    public void success(ResponseBean responseBean) {
                        hideProgress();
                        // Code 0 means the withdrawal was created; the response data is forwarded
                        // as "id" along with a path value of 1, and this screen closes so back
                        // does not return to the form.
                        if (responseBean.getCode() == 0) {
                            Intent it = new Intent(ModifyAccountActivity.this, WithdrawalResultActivity.class);
                            it.putExtra("id", responseBean.getData());
                            it.putExtra("path", 1);
                            startActivity(it);
                            finish();
                        } else {
                            // On a non-zero code an event with code 1 is broadcast and the server
                            // message is shown, leaving the form filled in for another attempt.
                            ResultNotifyEventBean bean = new ResultNotifyEventBean();
                            bean.setCode(1);
                            EventControler.getDefault().post(bean);
                            BaseToast.getInstance(ModifyAccountActivity.this, responseBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        // Network failure hands the task to the token helper, then clears the
                        // dialog and shows the error text.
                        RefreshTokenHelper.refreshToken(mWithdrawalCreateTask);
                        hideProgress();
                        BaseToast.getInstance(ModifyAccountActivity.this, s).show();
                    }
                }, ResponseBean.class);
            }

            @Override
            public void fail(String s, boolean b) {
                hideProgress();
                BaseToast.getInstance(ModifyAccountActivity.this, s).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task is null when no withdrawal was ever submitted.
        if (mWithdrawalCreateTask != null) {
            mWithdrawalCreateTask.cancleTask();
        }
    }

    public void showProgress() {
        // Created lazily on first use and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never created or is already dismissed, so the callbacks
        // can call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
