/*
 * Shows a paged, grouped bill list with pull-to-refresh, load-more, a floating header bar and a
 * date filter. Every request goes through the presenter with the shared state dateTime, page and
 * path, and the result comes back to handleMyBillMet or handleMyBillFailMet. Refresh, load-more
 * and the date dialog each change page before they call the presenter, and the two callbacks then
 * show, append or roll back based on that page. The scroll listener keeps the floating bar in step
 * with the first visible group.
 */
package com.jh.electronicwalletcomponent.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.adapter.WalletBillAdapter;
import com.jh.electronicwalletcomponent.bean.MyAvailableLimitBillBalanceBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBillBean;
import com.jh.electronicwalletcomponent.bean.WalletBillSectionBean;
import com.jh.electronicwalletcomponent.mvp.imodel.MyBillModel;
import com.jh.electronicwalletcomponent.mvp.iview.MyBillView;
import com.jh.electronicwalletcomponent.mvp.modelimpl.MyBillModelImpl;
import com.jh.electronicwalletcomponent.mvp.presenterimpl.MyBillPresenterImpl;
import com.jh.electronicwalletcomponent.mvp.utils.DataService;
import com.jh.electronicwalletcomponent.views.SelectTimeDialog;
import com.jh.jhstyle.view.JHTitleBar;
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

/**
 * 账单页
 */
public class MyBillActivity extends BaseActivity<MyBillModel, MyBillView, MyBillPresenterImpl> implements MyBillView {
    private JHTitleBar jh_title_bar;
    private RecyclerView rv_my_bill;
    private SmartRefreshLayout srl_refresh;
    private WalletBillAdapter mWalletBillAdapter;
    private LinearLayout ll_empty;
    private RelativeLayout mSuspensionBar;
    private TextView tv_name;
    private TextView tv_in_and_out;
    private SelectTimeDialog mSelectTimeDialog;

    /**
     * Empty until a date is confirmed in the dialog; while it is empty and no bills come back, the
     * floating bar is hidden.
     */
    private String dateTime = "";  //时间
    private int page = 1;
    /**
     * Read from the intent, 0 when the extra is missing; it is passed to every request and to the
     * detail screen.
     */
    private int path;
    /**
     * Sum of child items across all groups of the last response, compared with 20 to decide
     * whether load-more stays enabled.
     */
    private int size;   //记录当前页多少条数据
    /**
     * First visible adapter position the floating bar was last synced to, so the bar's text is
     * only updated when that position changes.
     */
    private int mCurrentPosition = 0;
    /**
     * Page held before a pull-to-refresh reset it to 1, so a failed refresh can return to it.
     */
    private int pageBeforeRefresh = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        // Only a path of 1 gets the personal title; any other value, including the default 0, gets
        // the enterprise title.
        path = getIntent().getIntExtra("path",0);
        initView();
        handleView();
        showProgress();
        presenter.getMyBillMet(dateTime, page, path);
    }

    @Override
    public void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        rv_my_bill = findViewById(R.id.rv_my_bill);
        srl_refresh = findViewById(R.id.srl_refresh);
        ll_empty = findViewById(R.id.ll_empty);
        mSuspensionBar = findViewById(R.id.mSuspensionBar);
        tv_name = findViewById(R.id.tv_name);
        tv_in_and_out = findViewById(R.id.tv_in_and_out);

    }

    @Override
    public void handleView() {
        // Everything here relies on initView having run first, since every view field is set
        // there.
        srl_refresh.setRefreshHeader(new ClassicsHeader(this));
        srl_refresh.setRefreshFooter(new ClassicsFooter(this));
        rv_my_bill.setLayoutManager(new LinearLayoutManager(this));
        mWalletBillAdapter = new WalletBillAdapter(this, new ArrayList<>());
        rv_my_bill.setAdapter(mWalletBillAdapter);

        //toolbar初始化
        jh_title_bar.setTitleText( path == 1 ? "我的账单" : "企业账单");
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept before resetting so handleMyBillFailMet can restore it if the refresh
                // fails.
                pageBeforeRefresh = page;
                page = 1;
                presenter.getMyBillMet(dateTime, page, path);
            }
        });
        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; a failure decrements it again.
                page++;
                presenter.getMyBillMet(dateTime, page, path);
            }
        });
        srl_refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                // Keeps the floating bar at the footer's offset while the footer is being dragged.
                mSuspensionBar.setY(offset);
            }
        });

        rv_my_bill.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Read once when the listener is built, which works only because the layout manager
            // was set earlier in this method.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_my_bill.getLayoutManager();
            int mSuspensionHeight;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("lllllll",dy +  "/////");
                mSuspensionHeight = mSuspensionBar.getHeight();
                int itemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Stops when there is no item after the first visible one; with 5 items and
                // position 4 the check is 5 <= 5, and an empty list gives position -1, so 0 <= 0.
                if (mWalletBillAdapter.getData().size() <= itemPosition + 1) return;
                WalletBillSectionBean currentBean = mWalletBillAdapter.getData().get(itemPosition);
                WalletBillSectionBean nextBean = mWalletBillAdapter.getData().get(itemPosition + 1);
                View nextItemView = linearLayoutManager.findViewByPosition(itemPosition + 1);
                // Only a next item of data type 11 pushes the bar; for other types its Y is left
                // as it is.
                if (nextBean.getDataType() == 11) {
                    if (nextItemView.getTop() <= mSuspensionHeight) {
                        // Slides the bar up by the overlap: with a bar 60 high and the next item's
                        // top at 40, Y becomes -20.
                        mSuspensionBar.setY(-(mSuspensionHeight - nextItemView.getTop()));
                    } else {
                        mSuspensionBar.setY(0);
                    }
                }
                // Once the first visible position changes, the bar snaps back to 0 and takes the
                // first visible item's header and totals. The text is rewritten only when the header
                // differs from the one already shown.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    mSuspensionBar.setY(0);
                    if (!currentBean.getHeader().equals(tv_name.getText().toString())) {
                        tv_name.setText(currentBean.getHeader());
                        String outCome = currentBean.getExpenditure();
                        String income = currentBean.getIncome();
                        tv_in_and_out.setText("支出¥" + outCome + "    收入¥" + income);

                    }
                }

            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created lazily once and then reused, so the first of this listener and the
                // parent-click listener to run decides the onSure used afterwards; both bodies do
                // the same thing.
                if (mSelectTimeDialog == null) {
                    mSelectTimeDialog = new SelectTimeDialog(MyBillActivity.this) {
                        @Override
                        public void onSure(String date) {
                            // A date pick restarts from page 1 with the new filter and replaces
                            // the list in handleMyBillMet.
                            showProgress();
                            dateTime = date;
                            page = 1;
                            presenter.getMyBillMet(dateTime, page, path);
                        }
                    };
                }
                if (!mSelectTimeDialog.isShowing()) {
                    mSelectTimeDialog.show();
                }
            }
        });
    }

    @Override
    public MyBillModel createModel() {
        return new MyBillModelImpl();
    }

    @Override
    public MyBillPresenterImpl createPresenter() {
        return new MyBillPresenterImpl();
    }

    @Override
    public MyBillView createView() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        BaseToast.getInstance(this, msg).show();
    }

    @Override
    public void handleMyAvailableLimitBillBalanceMet(MyAvailableLimitBillBalanceBean bean) {

    }

    @Override
    public void handleMyAvailableLimitBillMet(MyWalletBillBean bean) {

    }

    @Override
    public void handleMyBillMet(MyWalletBillBean bean) {
        // Reset on every success so a later failure on page 1 does not restore a page saved before
        // an earlier refresh.
        pageBeforeRefresh = 1;
        size = 0;
        // Counts child items, not groups: groups of 12 and 8 give a size of 20, which keeps
        // load-more on.
        for (int i = 0; i < bean.getItems().size(); i++) {
            size = size + bean.getItems().get(i).getItems().size();
        }
        if (page == 1) {
            srl_refresh.finishRefresh();
            // With no bills, the list is cleared and replaced by the empty view; the return skips
            // the size check, so load-more stays off.
            if (bean.getTotal() == 0) {
                mWalletBillAdapter.setNewData(null);
                ll_empty.setVisibility(View.VISIBLE);
                rv_my_bill.setVisibility(View.GONE);

                if (TextUtils.isEmpty(dateTime)) {
                    mSuspensionBar.setVisibility(View.GONE);
                } else {
                    mSuspensionBar.setVisibility(View.VISIBLE);
                    // A date containing a hyphen has its first two parts shown with 年 and 月
                    // appended; any other value is shown as it is.
                    if (dateTime.contains("-")) {
                        String[] split = dateTime.split("-");
                        String year = split[0];
                        String month = split[1];
                        tv_name.setText(year + "年" + month + "月");
                    } else {
                        tv_name.setText(dateTime);
                    }
                    tv_in_and_out.setText("支出¥0.00" + "    " + "收入¥0.00");
                }
                srl_refresh.setEnableLoadMore(false);
                return;
            }
            ll_empty.setVisibility(View.GONE);
            rv_my_bill.setVisibility(View.VISIBLE);
            mSuspensionBar.setVisibility(View.VISIBLE);

            // The first page passes null as the group argument; load-more passes the last shown
            // item's parent group instead.
            List<WalletBillSectionBean> walletBillList = DataService.getAddWalletBillList(null, bean.getItems());
            // The bar is seeded from the first section here, since no scroll has happened yet to
            // set it.
            tv_name.setText(walletBillList.get(0).getHeader());
            String outCome = walletBillList.get(0).getExpenditure();
            String income = walletBillList.get(0).getIncome();
            tv_in_and_out.setText("支出¥" + outCome + "    收入¥" + income);

            mWalletBillAdapter.setNewData(walletBillList);

            // Set again on every first-page load; child taps open the detail screen with the item
            // id, a fixed 1 and path.
            mWalletBillAdapter.setOnViewItemClick(new WalletBillAdapter.OnViewItemClick() {
                @Override
                public void onChildClick(String id, View itemView, int parentPostion, int childPostion) {
                    BillDetailsActivity.openBillDetailsActivity(MyBillActivity.this, id, 1,path);

                }

                @Override
                public void onParentClick(View itemView, int parentPostion) {
                    // Tapping a group row opens the same date dialog as tapping the floating bar's
                    // title.
                    if (mSelectTimeDialog == null) {
                        mSelectTimeDialog = new SelectTimeDialog(MyBillActivity.this) {
                            @Override
                            public void onSure(String date) {
                                showProgress();
                                dateTime = date;
                                page = 1;
                                presenter.getMyBillMet(dateTime, page, path);
                            }
                        };
                    }
                    if (!mSelectTimeDialog.isShowing()) {
                        mSelectTimeDialog.show();
                    }
                }
            });
        } else {
            srl_refresh.finishLoadMore();
            // Only reached with page above 1, after at least one first page has filled the
            // adapter.
            String aYear = mWalletBillAdapter.getLastData().getmItemBean().getParentClass();//最后一条数据的父级分组
            List<WalletBillSectionBean> walletBillList = DataService.getAddWalletBillList(aYear, bean.getItems());
            // Appends to the existing sections instead of replacing them, unlike the first-page
            // branch.
            mWalletBillAdapter.addData(walletBillList);
        }

        //判断该页数量是否达到20 达到了就加载更多 没达到就不显示加载更多
        if (size < 20) {
            srl_refresh.setEnableLoadMore(false);
        } else {
            srl_refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void handleMyBillFailMet() {
        // Undoes the page++ from load-more, so the next pull asks for the same page again. Page 1
        // is never decremented; a failed pull-to-refresh restores the page reached before it.
        srl_refresh.finishRefresh();
        // Both finishers are called because the failure callback does not say whether a refresh or
        // a load-more failed.
        srl_refresh.finishLoadMore();
        if (page > 1) {
            page--;
        } else {
            page = pageBeforeRefresh;
        }
        // Cleared after use so a later page-1 failure restores 1 unless a new refresh saves
        // another page.
        pageBeforeRefresh = 1;
    }

}
