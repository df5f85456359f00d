/*
 * Shows the details of one wallet bill, fetched from the server by its id. onCreate reads the bill
 * id and wallet kind from the launching Intent, binds the views, sets up the title bar and then
 * calls initData. initData first obtains a token from RefreshTokenHelper, then issues a GET
 * request whose headers come from that token. On success it fills a set of reusable label/value
 * rows, the refund list, an origin-bill link and a three-step timeline, according to the bill's
 * type. The origin-bill link and each refund record open another instance of this same screen
 * through openBillDetailsActivity, which writes the extras that onCreate reads.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.adapter.RefundRecordAdapter;
import com.jh.electronicwalletcomponent.bean.BillDetailsBean;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;

public class BillDetailsActivity extends JHBaseActivity {

    /**
     * Bill id taken from the "id" extra and passed to initData; it selects which bill the request
     * URL points at.
     */
    private String id;
    private int pathSource;
    /**
     * Wallet kind from the "path" extra. Only the value 1 selects the personal-wallet URL; any
     * other value, including the default 0 when the extra is missing, selects the corporate-wallet
     * URL. It is also forwarded unchanged when a linked bill is opened.
     */
    private int path;
    private JHTitleBar jh_title_bar;
    private TextView tv_info;
    private TextView tv_price;
    /**
     * Container for the three-step timeline (tv_info1 to tv_info3 with their subtitles). It is
     * shown only for type 2 bills that carry tips.
     */
    private LinearLayout ll_lay1;
    private TextView tv_info1;
    private TextView tv_info_time;
    private TextView tv_info2;
    private TextView tv_info2_tip;
    private TextView tv_info3;
    private TextView tv_info3_tip;
    private View v_line1;
    private ImageView iv_img1;
    private View v_line2;
    /**
     * rl_lay1 to rl_lay7 are generic rows, each paired with a tv_tipN label and a tv_valueN value.
     * Every bill type reuses them with different labels, and a row stays in its layout-defined
     * state unless a branch makes it VISIBLE.
     */
    private LinearLayout rl_lay1;
    private LinearLayout rl_lay2;
    private LinearLayout rl_lay3;
    private LinearLayout rl_lay4;
    private LinearLayout rl_lay5;
    private LinearLayout rl_lay6;
    private LinearLayout rl_lay7;
    private TextView tv_tip1;
    private TextView tv_value1;
    private TextView tv_tip2;
    private TextView tv_value2;
    private TextView tv_tip3;
    private TextView tv_value3;
    private TextView tv_tip4;
    private TextView tv_value4;
    private TextView tv_tip5;
    private TextView tv_value5;
    private TextView tv_tip6;
    private TextView tv_value6;
    private TextView tv_tip7;
    private TextView tv_value7;
    /**
     * Refund section: ll_refund wraps the rl_refund list, and v_line3 is its divider. All three
     * are shown only when the bill has at least one refund record.
     */
    private LinearLayout ll_refund;
    private RecyclerView rl_refund;
    private View v_line3;
    /**
     * Row linking to the bill's origin order. It is made visible and clickable only when
     * originOrderId is non-empty.
     */
    private LinearLayout ll_lay8;


    private ProgressDialog mProgressDialog;
    /**
     * Handle of the bill-details request. It stays null until the token refresh succeeds, so
     * onDestroy cancels nothing if the activity closes before then.
     */
    private CommonHttpGetTask mBillDetailsTask;
    /**
     * Created on the first non-empty refund list. Later results replace its data instead of
     * creating a new adapter.
     */
    private RefundRecordAdapter mRefundRecordAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, because every findViewById call there resolves
        // against it.
        setContentView(R.layout.activity_bill_details);

        // The extra keys here must match those written by openBillDetailsActivity, or id is null
        // and the int extras fall back to 0.
        id = getIntent().getStringExtra("id");//账单Id
        pathSource = getIntent().getIntExtra("pathSource", 0);
        path = getIntent().getIntExtra("path", 0);//1个人  2企业
        Log.e("lll",path + "///");

        // The order matters: views are bound first, handleView then uses jh_title_bar, and
        // initData's callbacks write into the bound views.
        initView();
        handleView();
        initData(id);
    }

    /**
     * Caches every view reference used later. Each id must exist in activity_bill_details, or the
     * field stays null and later calls on it fail.
     */
    private void initView() {
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_price = (TextView) findViewById(R.id.tv_price);
        ll_lay1 = (LinearLayout) findViewById(R.id.ll_lay1);
        tv_info1 = (TextView) findViewById(R.id.tv_info1);
        tv_info_time = (TextView) findViewById(R.id.tv_info_time);
        tv_info2 = (TextView) findViewById(R.id.tv_info2);
        tv_info2_tip = (TextView) findViewById(R.id.tv_info2_tip);
        tv_info3 = (TextView) findViewById(R.id.tv_info3);
        tv_info3_tip = (TextView) findViewById(R.id.tv_info3_tip);
        v_line1 = (View) findViewById(R.id.v_line1);
        iv_img1 = (ImageView) findViewById(R.id.iv_img1);
        v_line2 = (View) findViewById(R.id.v_line2);
        rl_lay1 = (LinearLayout) findViewById(R.id.rl_lay1);
        rl_lay2 = (LinearLayout) findViewById(R.id.rl_lay2);
        rl_lay3 = (LinearLayout) findViewById(R.id.rl_lay3);
        rl_lay4 = (LinearLayout) findViewById(R.id.rl_lay4);
        rl_lay5 = (LinearLayout) findViewById(R.id.rl_lay5);
        rl_lay6 = (LinearLayout) findViewById(R.id.rl_lay6);
        rl_lay7 = (LinearLayout) findViewById(R.id.rl_lay7);
        tv_tip1 = (TextView) findViewById(R.id.tv_tip1);
        tv_value1 = (TextView) findViewById(R.id.tv_value1);
        tv_tip2 = (TextView) findViewById(R.id.tv_tip2);
        tv_value2 = (TextView) findViewById(R.id.tv_value2);
        tv_tip3 = (TextView) findViewById(R.id.tv_tip3);
        tv_value3 = (TextView) findViewById(R.id.tv_value3);
        tv_tip4 = (TextView) findViewById(R.id.tv_tip4);
        tv_value4 = (TextView) findViewById(R.id.tv_value4);
        tv_tip5 = (TextView) findViewById(R.id.tv_tip5);
        tv_value5 = (TextView) findViewById(R.id.tv_value5);
        tv_tip6 = (TextView) findViewById(R.id.tv_tip6);
        tv_value6 = (TextView) findViewById(R.id.tv_value6);
        tv_tip7 = (TextView) findViewById(R.id.tv_tip7);
        tv_value7 = (TextView) findViewById(R.id.tv_value7);

        ll_refund = (LinearLayout) findViewById(R.id.ll_refund);
        rl_refund = (RecyclerView) findViewById(R.id.rl_refund);
        v_line3 = (View) findViewById(R.id.v_line3);

        ll_lay8 = (LinearLayout) findViewById(R.id.ll_lay8);
    }

    private void handleView() {
        jh_title_bar.setTitleText("账单详情");
        jh_title_bar.setBottomLine(true);

        // Only the left (back) button does anything: it closes this screen. The center and right
        // callbacks are left empty.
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
     * Runs two requests in sequence. The token refresh must succeed first, because its result
     * string builds the request headers for the bill-details call. A failure at either stage hides
     * the progress dialog and shows the server message as a toast.
     */
    private void initData(String  billId) {
        showProgress();

        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {
                // The URL is chosen by path, e.g. path 1 calls
                // Conf.getMyWalletBillDetailsUrl(billId) and path 2 calls
                // Conf.geCorporateWalletBillDetailsUrl(billId). The JSON response is parsed into
                // BillDetailsBean.
                mBillDetailsTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(s), path == 1 ? Conf.getMyWalletBillDetailsUrl(billId) : Conf.geCorporateWalletBillDetailsUrl(billId), new ICallBack<BillDetailsBean>() {
                    @Override
                    public void success(final BillDetailsBean mBillDetailsBean) {
                        hideProgress();
                        tv_info.setText(mBillDetailsBean.getName());
                        // Types 1 and 2 fill the rows directly, and their amount is shown without
                        // a sign in one neutral color. Type 1 uses rows 1 to 4 (status, time, pay
                        // mode, bill number). Type 2 uses all seven rows (amount, received amount,
                        // fee, apply time, complete time, pay mode, order number).
                        switch (mBillDetailsBean.getType()) {
                            case 1:  //充值
                                tv_price.setText(mBillDetailsBean.getAmount());
                                tv_price.setTextColor(getResources().getColor(R.color.goods_2f3856));

                                rl_lay1.setVisibility(View.VISIBLE);
                                tv_tip1.setText("当前状态");
                                tv_value1.setText(mBillDetailsBean.getStateMessage());

                                rl_lay2.setVisibility(View.VISIBLE);
                                tv_tip2.setText("充值时间");
                                // The raw time string is passed through StrService.integrateStr
                                // with "T" and "." before display. The same treatment is applied
                                // to every time value on this screen.
                                tv_value2.setText(StrService.integrateStr(mBillDetailsBean.getApplyTime(), "T", "."));

                                rl_lay3.setVisibility(View.VISIBLE);
                                tv_tip3.setText("支付方式");
                                tv_value3.setText(mBillDetailsBean.getPayMode());

                                rl_lay4.setVisibility(View.VISIBLE);
                                tv_tip4.setText("交易单号");
                                tv_value4.setText(mBillDetailsBean.getBillNo());
                                break;
                            case 2:  //提现
                                tv_price.setText(mBillDetailsBean.getAmount());
                                tv_price.setTextColor(getResources().getColor(R.color.goods_2f3856));

                                rl_lay1.setVisibility(View.VISIBLE);
                                tv_tip1.setText("提现金额");
                                tv_value1.setText(mBillDetailsBean.getAmount());

                                rl_lay2.setVisibility(View.VISIBLE);
                                tv_tip2.setText("到账金额");
                                tv_value2.setText(mBillDetailsBean.getRealAmount());

                                rl_lay3.setVisibility(View.VISIBLE);
                                tv_tip3.setText("手续费");
                                tv_value3.setText(mBillDetailsBean.getHandleFreeStr());

                                rl_lay4.setVisibility(View.VISIBLE);
                                tv_tip4.setText("申请时间");
                                tv_value4.setText(StrService.integrateStr(mBillDetailsBean.getApplyTime(), "T", "."));

                                rl_lay5.setVisibility(View.VISIBLE);
                                tv_tip5.setText("到账时间");
                                tv_value5.setText(StrService.integrateStr(mBillDetailsBean.getCompleteTime(), "T", "."));

                                rl_lay6.setVisibility(View.VISIBLE);
                                tv_tip6.setText("到账方式");
                                tv_value6.setText(mBillDetailsBean.getPayMode());

                                rl_lay7.setVisibility(View.VISIBLE);
                                tv_tip7.setText("提现单号");
                                tv_value7.setText(mBillDetailsBean.getOrderNo());
                                break;
                        }

                        // Other bill types are shown by income / expenditure direction
                        if (mBillDetailsBean.getType() != 1 && mBillDetailsBean.getType() != 2) {
                            // Code 10 marks income and 20 marks expense. For any other code, no
                            // price is set and no row is filled. Example: type 3, code 20, amount
                            // "12.50" shows "-12.50" in the green color.
                            if (mBillDetailsBean.getIncomeExpenditureType() == 10) { //收入
                                tv_price.setText("+" + mBillDetailsBean.getAmount());
                                tv_price.setTextColor(getResources().getColor(R.color.goods_f76b2d));

                                rl_lay1.setVisibility(View.VISIBLE);
                                tv_tip1.setText("当前状态");
                                tv_value1.setText(mBillDetailsBean.getStateMessage());

                                rl_lay2.setVisibility(View.VISIBLE);
                                tv_tip2.setText("商品说明");
                                tv_value2.setText(mBillDetailsBean.getName());

                                rl_lay3.setVisibility(View.VISIBLE);
                                tv_tip3.setText("支付时间");
                                tv_value3.setText(StrService.integrateStr(mBillDetailsBean.getApplyTime(), "T", "."));

                                rl_lay4.setVisibility(View.VISIBLE);
                                tv_tip4.setText("交易单号");
                                tv_value4.setText(mBillDetailsBean.getBillNo());

                                rl_lay5.setVisibility(View.VISIBLE);
                                tv_tip5.setText("商家订单号");
                                tv_value5.setText(mBillDetailsBean.getOrderNo());

                            } else if (mBillDetailsBean.getIncomeExpenditureType() == 20) { //支出
                                tv_price.setText("-" + mBillDetailsBean.getAmount());
                                tv_price.setTextColor(getResources().getColor(R.color.goods_00b873));

                                rl_lay1.setVisibility(View.VISIBLE);
                                tv_tip1.setText("当前状态");
                                tv_value1.setText(mBillDetailsBean.getStateMessage());

                                rl_lay2.setVisibility(View.VISIBLE);
                                tv_tip2.setText("商品说明");
                                tv_value2.setText(mBillDetailsBean.getName());

                                rl_lay3.setVisibility(View.VISIBLE);
                                tv_tip3.setText("支付时间");
                                tv_value3.setText(StrService.integrateStr(mBillDetailsBean.getApplyTime(), "T", "."));

                                // A non-empty pay mode inserts a "payment method" row at slot 4,
                                // which pushes bill number and merchant order number down to rows
                                // 5 and 6. With an empty pay mode those two sit in rows 4 and 5,
                                // and row 6 is left untouched.
                                if (!TextUtils.isEmpty(mBillDetailsBean.getPayMode())) {
                                    rl_lay4.setVisibility(View.VISIBLE);
                                    tv_tip4.setText("支付方式");
                                    tv_value4.setText(mBillDetailsBean.getPayMode());

                                    rl_lay5.setVisibility(View.VISIBLE);
                                    tv_tip5.setText("交易单号");
                                    tv_value5.setText(mBillDetailsBean.getBillNo());

                                    rl_lay6.setVisibility(View.VISIBLE);
                                    tv_tip6.setText("商家订单号");
                                    tv_value6.setText(mBillDetailsBean.getOrderNo());
                                } else {
                                    rl_lay4.setVisibility(View.VISIBLE);
                                    tv_tip4.setText("交易单号");
                                    tv_value4.setText(mBillDetailsBean.getBillNo());

                                    rl_lay5.setVisibility(View.VISIBLE);
                                    tv_tip5.setText("商家订单号");
                                    tv_value5.setText(mBillDetailsBean.getOrderNo());
                                }
                            }
                        }


                        // The linked bill opens with pathSource 2 and the current path, so it is
                        // fetched from the same personal or corporate wallet endpoint as this one.
                        if (!TextUtils.isEmpty(mBillDetailsBean.getOriginOrderId())) {
                            ll_lay8.setVisibility(View.VISIBLE);
                            ll_lay8.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    openBillDetailsActivity(BillDetailsActivity.this, mBillDetailsBean.getOriginOrderId(), 2, path);
                                }
                            });
                        }

                        // A null list and an empty list are handled alike: the refund section
                        // keeps its layout-defined visibility.
                        if (mBillDetailsBean.getRefundRecordList() != null && mBillDetailsBean.getRefundRecordList().size() > 0) { //退款列表
                            ll_refund.setVisibility(View.VISIBLE); //退款记录
                            v_line3.setVisibility(View.VISIBLE); //分割线

                            // A new LinearLayoutManager is set on every non-empty result, while
                            // the adapter itself is created only once.
                            rl_refund.setLayoutManager(new LinearLayoutManager(BillDetailsActivity.this));
                            if (mRefundRecordAdapter == null) {
                                mRefundRecordAdapter = new RefundRecordAdapter(mBillDetailsBean.getRefundRecordList());
                                rl_refund.setAdapter(mRefundRecordAdapter);
                                mRefundRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The clicked item is read back from the adapter's own
                                        // data list. Because of this, the handler sees the records
                                        // supplied by the latest setNewData call rather than the
                                        // list captured when the listener was made.
                                        BillDetailsBean.RefundRecordListBean refundRecordListBean = (BillDetailsBean.RefundRecordListBean) adapter.getData().get(position);
                                        openBillDetailsActivity(BillDetailsActivity.this, refundRecordListBean.getWalletTransactionRecordId(), 2, path);
                                    }
                                });
                            } else {
                                mRefundRecordAdapter.setNewData(mBillDetailsBean.getRefundRecordList());
                            }
                        }


                        // The timeline block is only for withdrawals (type 2). All other types
                        // hide it together with its divider v_line2.
                        if (2 != mBillDetailsBean.getType()) {
                            ll_lay1.setVisibility(View.GONE);
                            v_line2.setVisibility(View.GONE);
                        } else {
                            if (mBillDetailsBean.getTips() != null) {
                                ll_lay1.setVisibility(View.VISIBLE);
                                v_line2.setVisibility(View.VISIBLE);


                                // Indexes 0 to 2 are read directly, so a non-null tips list must
                                // hold at least three entries. A null element at any index simply
                                // leaves that step's texts as they were.
                                if (mBillDetailsBean.getTips().get(0) != null) {
                                    tv_info1.setText(mBillDetailsBean.getTips().get(0).getTitle());
                                    tv_info_time.setText(mBillDetailsBean.getTips().get(0).getSubtitle());
                                }

                                if (mBillDetailsBean.getTips().get(1) != null) {
                                    tv_info2.setText(mBillDetailsBean.getTips().get(1).getTitle());
                                    tv_info2_tip.setText(mBillDetailsBean.getTips().get(1).getSubtitle());
                                }

                                if (mBillDetailsBean.getTips().get(2) != null) {
                                    tv_info3.setText(mBillDetailsBean.getTips().get(2).getTitle());
                                    tv_info3_tip.setText(mBillDetailsBean.getTips().get(2).getSubtitle());
                                }

                                // State 2 colors the first connector line and dot orange. Every
                                // other state uses the gray line and gray dot.
                                if (mBillDetailsBean.getState() == 2) {
                                    v_line1.setBackgroundColor(getResources().getColor(R.color.goods_f76b2d));
                                    iv_img1.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuan_orange));
                                } else {
                                    v_line1.setBackgroundColor(getResources().getColor(R.color.goods_b3b3b3));
                                    iv_img1.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuan_gray));
                                }
                            }
                        }

                    }

                    @Override
                    public void fail(String s, boolean b) {
                        // The failed task is handed back to RefreshTokenHelper before the progress
                        // dialog is hidden and the message is toasted.
                        RefreshTokenHelper.refreshToken(mBillDetailsTask);
                        hideProgress();
                        BaseToast.getInstance(BillDetailsActivity.this, s).show();
                    }
                }, BillDetailsBean.class);

            }

            @Override
            public void fail(String s, boolean b) {
                hideProgress();
                BaseToast.getInstance(BillDetailsActivity.this, s).show();
            }
        });
    }

    /**
     * Creates the dialog lazily on first use and reuses it afterwards, so repeated calls never
     * stack dialogs.
     */
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.show();

    }

    /**
     * The null and isShowing checks make a call before showProgress, or a second call, do nothing.
     */
    public void hideProgress() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the bill-details request if it was started. The token-refresh stage has no
        // handle here and is not cancelled.
        if (mBillDetailsTask != null) {
            mBillDetailsTask.cancleTask();
        }
    }


    /**
     * Static entry point for opening this screen, used both from outside and for linked origin or
     * refund bills. The extras written here are exactly the ones onCreate reads. The given context
     * must be able to start an activity; a non-activity context would need FLAG_ACTIVITY_NEW_TASK,
     * which is not set here.
     */
    public static void openBillDetailsActivity(Context context, String id, int pathSource, int path) {
        Intent intent = new Intent(context, BillDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pathSource", pathSource);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
