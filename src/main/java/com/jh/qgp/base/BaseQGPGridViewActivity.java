/*
 * Base for the goods grid screens. Overriding setContentView(View) runs the view lookup, the
 * adapter binding and the listener setup in that order, so a subclass must set the adapter field
 * before calling it. Only that overload triggers the three steps. The PullToRefreshViewBtp calls
 * back this activity for header and footer refreshes. Scrolling to the end of the grid shows the
 * foot cell and, while isAutoLoadMore is true, starts a footer refresh. ShowDialog and
 * ShowNoDataView switch the loading dialog and the no-data text.
 */
package com.jh.qgp.base;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.jh.bjygcy_01.R;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.IBaseFragmentActivity;
import com.jh.qgp.view.PullToRefreshViewBtp;

/**
 * A goods list screen: a title bar (back, name, collect, share), a two-column grid that refreshes
 * when pulled and loads more at its end (while isAutoLoadMore), a loading dialog, and the no-data
 * and no-network views.
 */
public abstract class BaseQGPGridViewActivity extends IBaseFragmentActivity
        implements PullToRefreshViewBtp.OnHeaderRefreshListener, PullToRefreshViewBtp.OnFooterRefreshListener {
    protected View currentView;
    protected BaseAdapter adapter;
    protected GridView gridView;
    protected PullToRefreshViewBtp pullToRefreshView;
    protected View titlebar;
    protected View back;
    protected TextView name;
    protected View collect;
    protected View sharetoOther;
    protected View no_netWork;
    protected View qgp_nonetwork_clickagain;
    protected TextView noData;
    protected ProgressDialog progressDialog;
    protected boolean isAutoLoadMore;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The views must be found first, because setViews and setListeners use them.
        getViews();
        setViews();
        setListeners();
    }

    @Override
    public EventControler getEventControler() {
        return EventControler.getDefault();
    }

    @Override
    public void getViews() {
        titlebar = findViewById(R.id.qgp_titlebar);
        back = findViewById(R.id.qgp_title_back);
        name = findViewById(R.id.qgp_title_name);
        collect = findViewById(R.id.qgp_title_collect);
        sharetoOther = findViewById(R.id.qgp_title_share);
        gridView = findViewById(R.id.qgp_goods_grid);
        pullToRefreshView = findViewById(R.id.qgp_goods_refresh);
        noData = findViewById(R.id.qgp_goods_nodata);
        no_netWork = findViewById(R.id.qgp_nonetwork);
        qgp_nonetwork_clickagain = findViewById(R.id.qgp_nonetwork_clickagain);
    }

    @Override
    public void setViews() {
        // Uses whatever adapter the subclass set beforehand; if none is set, the grid gets no
        // adapter.
        gridView.setAdapter(adapter);
    }

    @Override
    public void setListeners() {
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Checks whether the last row is visible: 14 as the first visible item plus 6
                // visible items reaches a total of 20. onScroll runs on every scroll callback, so
                // this check repeats for as long as the end stays in view.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    showFootView();
                    if (isAutoLoadMore) {
                        pullToRefreshView.footerRefresh();
                    }
                }
            }
        });
    }

    /** Shows or hides the end of the list's cell. */
    protected abstract void showFootView();

    public void ShowDialog(boolean show) {
        if (show) {
            // One dialog is created on first use and reused after that. Hiding before it was ever
            // shown does nothing.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** The no-data text (msg, or the default one) instead of the grid. */
    public void ShowNoDataView(boolean show, String msg) {
        // A null or empty msg falls back to the string resource. The refresh view is hidden while
        // the no-data text shows, and the other way round.
        noData.setText(TextUtils.isEmpty(msg) ? getString(R.string.qgp_data_list_null) : msg);
        noData.setVisibility(show ? View.VISIBLE : View.GONE);
        pullToRefreshView.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
