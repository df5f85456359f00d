/*
 * Shows the withdrawal history as a paged list that grows on pull-up. Each load goes through
 * initData, which first gets a token from RefreshTokenHelper and then requests page number page,
 * with pageSize items, from Conf.getWithdrawalHistoryUrl. The load-more listener increments the
 * page counter before loading, and the failure callbacks step it back, so a failed page is asked
 * for again on the next pull. onDestroy cancels the latest request task.
 */
package com.jh.electronicwalletcomponent.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToast;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.adapter.WithdrawalHistoryAdapter;
import com.jh.electronicwalletcomponent.bean.WithdrawalHistoryBean;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.utils.HandleSmartEmptyLayHelperKt;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener;

/**
 * 提现记录
 */
public class WithdrawalHistoryActivity extends JHBaseActivity {

//    标题栏
    private JHTitleBar jh_title_bar;

//    提现记录列表
    private RecyclerView rv_withdrawal_history;

//    刷新
    private SmartRefreshLayout srl_refresh;

//    分页参数
    private int page=1;
    /**
     * Also sets the threshold for the last page: a response with fewer items than this ends
     * loading.
     */
    private int pageSize=20;

/*电子钱包账号ID*/
    private String walletAccountId;

//    提现记录列表Adapter
    private WithdrawalHistoryAdapter mWithdrawalHistoryAdapter;

//    提现记录
    private CommonHttpGetTask mWithdrawalHistoryTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_history);

        walletAccountId=getIntent().getStringExtra("walletAccountId");

        initView();

        handleView();

        initData();
    }

    private void initView() {
        jh_title_bar=findViewById(R.id.jh_title_bar);
        rv_withdrawal_history=findViewById(R.id.rv_withdrawal_history);
        srl_refresh=findViewById(R.id.srl_refresh);
    }

    private void handleView() {
//        上拉加载更多
        srl_refresh.setEnableLoadMore(true);
        // Only pull-up loading is offered. page goes back only after a failed load, so there is no
        // path that reloads from page 1.
        srl_refresh.setEnableRefresh(false);
        // Keeps the footer visible below the list once finishLoadMoreWithNoMoreData has been
        // called.
        srl_refresh.setEnableFooterFollowWhenNoMoreData(true);

        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before the request; initData reads page inside its callbacks, so the
                // same value decides whether results replace the list or are appended to it.
                page++;
                initData();
            }
        });

        rv_withdrawal_history.setLayoutManager(new LinearLayoutManager(WithdrawalHistoryActivity.this));
        // Starts with no data; the first successful page fills it through setNewData.
        mWithdrawalHistoryAdapter=new WithdrawalHistoryAdapter(null,WithdrawalHistoryActivity.this);
        rv_withdrawal_history.setAdapter(mWithdrawalHistoryAdapter);

        jh_title_bar.setTitleText("提现记录");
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

    private void initData() {
//        提现记录
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String tokenStr) {
                // Only the latest task is kept, so onDestroy cancels only that one.
                mWithdrawalHistoryTask = HttpRequestUtils.getHttpData
                        (SetRequestHeaderHelper.getJHRequestSetting(tokenStr)
                        , Conf.getWithdrawalHistoryUrl(page, pageSize), new ICallBack<WithdrawalHistoryBean>() {
                            @Override
                            public void success(WithdrawalHistoryBean bean) {
                                // For a page with items, page 1 replaces the list and later pages
                                // are appended. With pageSize 20, a page of 20 items leaves
                                // loading enabled, while a page of 7 items marks that there is no
                                // more data.
                                if (bean.getData()!=null&&bean.getData().getItems().size()>0) {
                                    if (page==1) {
                                        mWithdrawalHistoryAdapter.setNewData(bean.getData().getItems());
                                    }else {
                                        mWithdrawalHistoryAdapter.addData(bean.getData().getItems());
                                    }
                                    if (bean.getData().getItems().size()<pageSize) {
                                        srl_refresh.finishLoadMoreWithNoMoreData();
                                    }else {
                                        srl_refresh.finishLoadMore();
                                    }
                                }else {
                                    // For empty or missing data the footer is released; on a later
                                    // page nothing else changes, and page is not stepped back.
                                    srl_refresh.finishLoadMore();

                                    // An empty first page disables load-more and shows the
                                    // empty-state view, with its text and image, in place of the
                                    // list.
                                    if (page==1) {
                                        srl_refresh.setEnableLoadMore(false);
                                        mWithdrawalHistoryAdapter.setNewData(null);
                                        mWithdrawalHistoryAdapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay(
                                                WithdrawalHistoryActivity.this,"暂无提现记录",R.drawable.icon_online_retailer_no_data
                                        ));
                                    }
                                }
                            }

                            @Override
                            public void fail(String failMsgForLog, boolean isNetworkFail) {
                                BaseToast.getInstance(WithdrawalHistoryActivity.this,failMsgForLog).show();
                                // Steps back from a page that failed, so the next pull asks for it
                                // again; page never goes below 1.
                                if (page>1) {
                                    page--;
                                }
                                srl_refresh.finishLoadMore();
                            }
                        }, WithdrawalHistoryBean.class);
            }

            // Token refresh failed before any request was sent; this is handled the same way as a
            // failed request.
            @Override
            public void fail(String failMsgForLog, boolean isNetworkFail) {
                BaseToast.getInstance(WithdrawalHistoryActivity.this,failMsgForLog).show();
                if (page>1) {
                    page--;
                }
                srl_refresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task stays null until a token refresh succeeds, so it must be checked before
        // cancelling.
        if (mWithdrawalHistoryTask!=null) {
            mWithdrawalHistoryTask.cancleTask();
        }
    }
}
