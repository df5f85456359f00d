/*
 * Shows a paged bill list, grouped under headers, with a balance header above it, for either
 * points (path "1") or consumer coupons (any other path). onCreate reads the path, binds and
 * configures the views, then asks the presenter for the balance and for page 1 of bills. The
 * presenter's results come back through handleMyAvailableLimitBillMet and
 * handleMyAvailableLimitBillBalanceMet. Pull-to-refresh, load-more, the month picker and a refresh
 * event all re-issue the bill request through the shared page, pageBeforeRefresh and dateTime
 * fields, which the result handler uses to roll back on a null result. A floating bar over the
 * list labels the first visible entry's group with its expenditure and income totals, and it is
 * pushed up as the next group header scrolls in.
 */
package com.jh.electronicwalletcomponent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.basic.BaseActivity;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.adapter.AvailableLimitBillAdapter;
import com.jh.electronicwalletcomponent.bean.EventNotifyRefresh;
import com.jh.electronicwalletcomponent.bean.MyAvailableLimitBillBalanceBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBillBean;
import com.jh.electronicwalletcomponent.bean.WalletBillSectionBean;
import com.jh.electronicwalletcomponent.mvp.imodel.MyBillModel;
import com.jh.electronicwalletcomponent.mvp.iview.MyBillView;
import com.jh.electronicwalletcomponent.mvp.modelimpl.MyBillModelImpl;
import com.jh.electronicwalletcomponent.mvp.presenterimpl.MyBillPresenterImpl;
import com.jh.electronicwalletcomponent.mvp.utils.DataService;
import com.jh.electronicwalletcomponent.views.SelectTimeDialog;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter;
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.jh.qgp.view.smartrefreshlayout.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

//可用额度账单
public class MyAvailableLimitBillActivity extends BaseActivity<MyBillModel, MyBillView, MyBillPresenterImpl> implements MyBillView {

    private JHTitleBar jh_title_bar;
    private RecyclerView rv_my_bill;
    private SmartRefreshLayout srl_refresh;
    private LinearLayout ll_empty;
    private RelativeLayout mSuspensionBar;
    private TextView tv_name;
    private TextView tv_in_and_out;

    /**
     * Month filter sent with every bill request; empty means no filter, and the empty-list branch
     * uses that to hide the floating bar.
     */
    private String dateTime = "";
    private AvailableLimitBillAdapter mWalletBillAdapter;
    /**
     * One-based page of the last bill request; load-more raises it before the request is sent.
     */
    private int page = 1;
    /**
     * Adapter position last seen as first visible; the floating bar is relabelled only when this
     * changes.
     */
    private int mCurrentPosition = 0;
    /**
     * Page saved before a reload resets page to 1, restored if that reload returns null; every
     * handled response puts it back to 1.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Count of entries in the last response across all its groups; fewer than 20 turns load-more
     * off.
     */
    private int size;
    private SelectTimeDialog mSelectTimeDialog;
    private TextView tv_balance_price;
    private TextView tv_name_and_phone;
    private ImageView iv_des;
    /**
     * Empty for points and "¥" for coupons; handleView sets it before the adapter is built because
     * the adapter receives it.
     */
    private String moneySymbol = null;//金钱符号

    //为1时显示我的积分，否则显示我的消费券
    private String path = null;

    private TextView tv_balance_price_integral;//积分余额
    private LinearLayout ll_lay_integral;

    private LinearLayout ll_lay_consumer_coupon;//消费卷
    private TextView tv_des_integral;//我的积分说明
    private TextView tv_transfer_wallet;//转入电子钱包

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_available_limit_bill);

        // Registered here so onEventMainThread receives refresh events; onDestroy unregisters.
        EventControler.getDefault().register(this);
        path = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(path)) {
            // A missing or empty extra falls back to the points mode.
            path = "1";
        }
        // initView must run first, because handleView dereferences every view it binds.
        initView();
        handleView();

        // The progress indicator is shown once for two requests: the balance and page 1 of the
        // bills.
        showProgress();
        presenter.getMyAvailableLimitBalanceMet(path);
        presenter.getMyAvailableLimitBillMet(path, dateTime, page);
    }

    @Override
    public void initView() {

        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        rv_my_bill = (RecyclerView) findViewById(R.id.rv_my_bill);
        srl_refresh = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        mSuspensionBar = (RelativeLayout) findViewById(R.id.mSuspensionBar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_in_and_out = (TextView) findViewById(R.id.tv_in_and_out);
        tv_balance_price = (TextView) findViewById(R.id.tv_balance_price);
        tv_name_and_phone = (TextView) findViewById(R.id.tv_name_and_phone);
        iv_des = (ImageView) findViewById(R.id.iv_des);


        tv_balance_price_integral = (TextView) findViewById(R.id.tv_balance_price_integral);
        ll_lay_integral = (LinearLayout) findViewById(R.id.ll_lay_integral);
        ll_lay_consumer_coupon = (LinearLayout) findViewById(R.id.ll_lay_consumer_coupon);
        tv_des_integral = (TextView) findViewById(R.id.tv_des_integral);
        tv_transfer_wallet = (TextView) findViewById(R.id.tv_transfer_wallet);

    }

    @Override
    public void handleView() {
        // Only the exact string "1" selects points; every other path, including unknown ones, gets
        // the coupon title, the "¥" symbol and the coupon layout.
        if ("1".equals(path)) {
            moneySymbol = "";
            jh_title_bar.setTitleText("我的积分");
            ll_lay_integral.setVisibility(View.VISIBLE);
            ll_lay_consumer_coupon.setVisibility(View.GONE);
        } else {
            moneySymbol = "¥";
            jh_title_bar.setTitleText("我的消费券");
            ll_lay_integral.setVisibility(View.GONE);
            ll_lay_consumer_coupon.setVisibility(View.VISIBLE);
        }

        srl_refresh.setRefreshHeader(new ClassicsHeader(this));
        srl_refresh.setRefreshFooter(new ClassicsFooter(this));

        rv_my_bill.setLayoutManager(new LinearLayoutManager(this));

        // Starts empty; page 1 results replace the data with setNewData, and later pages are
        // appended with addData.
        mWalletBillAdapter = new AvailableLimitBillAdapter(this, new ArrayList<>(), moneySymbol);
        rv_my_bill.setAdapter(mWalletBillAdapter);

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

        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The current page is saved first so that a failed refresh can restore it in
                // handleMyAvailableLimitBillMet.
                pageBeforeRefresh = page;
                page = 1;
                presenter.getMyAvailableLimitBillMet(path, dateTime, page);
            }
        });

        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a null result lowers it again, so a
                // failed load-more retries the same page.
                page = page + 1;
                presenter.getMyAvailableLimitBillMet(path, dateTime, page);
            }
        });

        srl_refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                // Moves the floating bar by the footer's offset so it tracks the list while the
                // load-more footer is dragged.
                mSuspensionBar.setY(offset);
            }
        });

        rv_my_bill.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Captured once, when the listener is created, after the layout manager was set above.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_my_bill.getLayoutManager();
            int mSuspensionHeight;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read on every scroll because the bar's height is only known after layout.
                mSuspensionHeight = mSuspensionBar.getHeight();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Both this entry and the next one are read, so the method stops when there is no
                // next one. For example, with 5 entries and first visible position 4, it returns.
                if (mWalletBillAdapter.getData().size() <= firstVisibleItemPosition + 1) {
                    return;
                }

                WalletBillSectionBean walletBillResultBean = mWalletBillAdapter.getData().get(firstVisibleItemPosition);
                WalletBillSectionBean lastWalletBillResultBean = mWalletBillAdapter.getData().get(firstVisibleItemPosition + 1);

                // The next entry's view; it is used only when that entry is a group header.
                View lastView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition + 1);
                // 11 为分组头部类型
                if (lastWalletBillResultBean.getDataType() == 11) {
                    View view = lastView;
                    // The header pushes the bar up by the amount it overlaps. With a bar height of
                    // 50 and a header top of 30, the bar moves to -20; once the header is below
                    // 50, the bar rests at 0.
                    if (view.getTop() <= mSuspensionHeight) {
                        mSuspensionBar.setY(-(mSuspensionHeight - view.getTop()));
                    } else {
                        mSuspensionBar.setY(0);
                    }
                }

                // This runs only when the first visible position changes. It puts the bar back at
                // 0 and relabels it from the first visible entry's group, parsing expenditure and
                // income as doubles with two decimals, so "12.5" shows as "12.50".
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    mSuspensionBar.setY(0);

                    // The totals are reformatted only when the group header text actually differs
                    // from the current label.
                    if (!walletBillResultBean.getHeader().equals(tv_name.getText().toString())) {
                        tv_name.setText(walletBillResultBean.getHeader());
                        String startPrice = "支出" + moneySymbol;
                        double doubleStartPrice = Double.parseDouble(walletBillResultBean.getExpenditure());
                        String startPrice2 = String.format("%.2f", doubleStartPrice);
                        String endPrice = "收入" + moneySymbol;
                        double doubleEndPrice = Double.parseDouble(walletBillResultBean.getIncome());
                        String endPrice2 = String.format("%.2f", doubleEndPrice);

                        String end = startPrice + startPrice2 + "    " + endPrice + endPrice2;
                        tv_in_and_out.setText(end);
                    }
                }
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on the first tap and reused after that; onSure always
                // reloads from page 1 using the chosen format as the new filter.
                if (mSelectTimeDialog == null) {
                    mSelectTimeDialog = new SelectTimeDialog(MyAvailableLimitBillActivity.this) {
                        @Override
                        public void onSure(String format) {
                            showProgress();
                            dateTime = format;
                            // pageBeforeRefresh is not saved here, so a null result falls back to
                            // its last value, which is 1 after any handled response.
                            page = 1;
                            presenter.getMyAvailableLimitBillMet(path, dateTime, page);
                        }
                    };
                }
                // Guards against showing the same dialog twice on repeated taps.
                if (!mSelectTimeDialog.isShowing())
                    mSelectTimeDialog.show();
            }
        });


        iv_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and the points description text both open the same tip for the current
                // path.
                presenter.handleTipInfo(MyAvailableLimitBillActivity.this, path);
            }
        });

        tv_des_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.handleTipInfo(MyAvailableLimitBillActivity.this, path);
            }
        });

        //积分转入钱包
        tv_transfer_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointsToWalletTransferActivity.openPointsToWalletTransferActivity(MyAvailableLimitBillActivity.this);
            }
        });
    }

    @Override
    public MyBillPresenterImpl createPresenter() {
        // The base activity takes the presenter, view and model from these factories. The view is
        // this activity, so presenter results arrive in the handle methods below.
        return new MyBillPresenterImpl();
    }

    @Override
    public MyBillView createView() {
        return this;
    }

    @Override
    public MyBillModel createModel() {
        return new MyBillModelImpl();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void handleMyAvailableLimitBillMet(MyWalletBillBean resultBean) {

        // A null result on a later page rolls back the increment made in onLoadMore, so the next
        // load-more asks for the same page again; a failed pull-to-refresh restores the page
        // reached before it.
        if (resultBean == null) {
            // page > 1 means load-more failed; otherwise the failed request was page 1, which
            // comes from a refresh, the date dialog or an event.
            if (page > 1) {
                page = page - 1;
                srl_refresh.finishLoadMore();
            } else {
                page = pageBeforeRefresh;
                srl_refresh.finishRefresh();
            }
            pageBeforeRefresh = 1;
            return;
        }
        pageBeforeRefresh = 1;

        // Entries are counted inside each group, not groups. For example, groups of 12 and 8
        // entries give 20, which keeps load-more on.
        size = 0;
        for (int i = 0; i < resultBean.getItems().size(); i++) {
            size += resultBean.getItems().get(i).getItems().size();
        }

        if (page == 1) {
            srl_refresh.finishRefresh();
            int resultBeanSize1 = 0;
            // Counts as non-empty when the first group has at least one entry; the threshold is
            // the local value 0.
            if (resultBean.getItems().size() > resultBeanSize1 && resultBean.getItems().get(0).getItems().size() > resultBeanSize1) {
                ll_empty.setVisibility(View.GONE);
                rv_my_bill.setVisibility(View.VISIBLE);
                mSuspensionBar.setVisibility(View.VISIBLE);
                // A null parent is passed for page 1, and the first section then labels the
                // floating bar before the adapter is filled.
                List<WalletBillSectionBean> walletBillResultBeans = DataService.getAddWalletBillList(null, resultBean.getItems());
                tv_name.setText(walletBillResultBeans.get(0).getHeader());
                String startPrice = "支出" + moneySymbol;
                double doubleStartPrice = Double.parseDouble(walletBillResultBeans.get(0).getExpenditure());
                String startPrice2 = String.format("%.2f", doubleStartPrice);
                String endPrice = "收入" + moneySymbol;
                double doubleEndPrice = Double.parseDouble(walletBillResultBeans.get(0).getIncome());
                String endPrice2 = String.format("%.2f", doubleEndPrice);
                String end = startPrice + startPrice2 + "    " + endPrice + endPrice2;
                tv_in_and_out.setText(end);
                mWalletBillAdapter.setNewData(walletBillResultBeans);
            } else {
                // With no data, the list and the bar switch to the empty view. The bar stays
                // visible only when a month filter is set, so the user can still tap it and change
                // the month.
                mWalletBillAdapter.setNewData(null);
                ll_empty.setVisibility(View.VISIBLE);
                rv_my_bill.setVisibility(View.GONE);
                if (TextUtils.isEmpty(dateTime)) {
                    mSuspensionBar.setVisibility(View.GONE);
                } else {
                    mSuspensionBar.setVisibility(View.VISIBLE);
                    // A value with "-" is split into year and month and shown with 年 and 月
                    // appended; any other value is shown as given.
                    if (dateTime.contains("-")) {
                        String[] s = dateTime.split("-");
                        String year = s[0];
                        String month = s[1];
                        tv_name.setText(year + "年" + month + "月");
                    } else {
                        tv_name.setText(dateTime);
                    }

                    // The totals show zero amounts, for example "支出¥0.00    收入¥0.00" in coupon
                    // mode.
                    String startPrice = "支出" + moneySymbol + "0.00";
                    String endPrice = "收入" + moneySymbol + "0.00";
                    String end = startPrice + "    " + endPrice;
                    tv_in_and_out.setText(end);
                }
                srl_refresh.setEnableLoadMore(false);
            }
        } else {
            srl_refresh.finishLoadMore();
            // Hands DataService the parent of the last entry already in the adapter together with
            // the new groups; page 1 passes null instead.
            List<WalletBillSectionBean> walletBillResultBeans = DataService.getAddWalletBillList(mWalletBillAdapter.getLastData().getmItemBean().getParentClass(), resultBean.getItems());
            mWalletBillAdapter.addData(walletBillResultBeans);
        }
        // Load-more stays enabled only while a response has 20 or more entries.
        if (size < 20) {
            srl_refresh.setEnableLoadMore(false);
        } else {
            srl_refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void handleMyAvailableLimitBillBalanceMet(MyAvailableLimitBillBalanceBean bean) {

        String nameAndPhone = bean.getName();
        if (!TextUtils.isEmpty(bean.getPhone())) {
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("(");
            stringBuilder.append(bean.getPhone());
            stringBuilder.append(")");
            // Masks builder characters 4 to 7 inside the parentheses, so "13812345678" becomes
            // "(138****5678)". The phone must be at least seven characters for the range to fit.
            stringBuilder.replace(4, 8, "****");
            nameAndPhone += stringBuilder.toString();
        }
        tv_name_and_phone.setText(nameAndPhone);

        // Points show the balance alone in the integral view; coupons show the currency symbol at
        // size 15 before a size-22 balance in the coupon view.
        if ("1".equals(path)) {
            SpanUtils.with(tv_balance_price_integral)
                    .append(bean.getBalance()).setFontSize(22, true)
                    .create();
        } else {
            SpanUtils.with(tv_balance_price)
                    .append(moneySymbol + " ").setFontSize(15, true)
                    .append(bean.getBalance()).setFontSize(22, true)
                    .create();
        }
    }


    @Override
    public void handleMyBillFailMet() {

    }

    @Override
    public void handleMyBillMet(MyWalletBillBean resultBean) {

    }

    /**
     * A null or empty path opens the points view, as onCreate defaults it to "1".
     */
    public static void openMyAvailableLimitBillActivity(Context context, String path) {
        Intent intent = new Intent(context, MyAvailableLimitBillActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so no events reach this activity after it is
        // destroyed.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Only businessType 0 triggers a reload. The balance is fetched again, and the bills are
     * requested from page 1 with the current date filter.
     */
    public void onEventMainThread(EventNotifyRefresh refresh) {
        if (refresh.getBusinessType() == 0) {
            showProgress();
            presenter.getMyAvailableLimitBalanceMet(path);
            // The page is saved as in pull-to-refresh, so a null reload result restores it.
            pageBeforeRefresh = page;
            page = 1;
            presenter.getMyAvailableLimitBillMet(path, dateTime, page);
        }
    }
}
