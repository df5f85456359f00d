/*
 * Shows a paged list of write-off records with a total count and a total amount above it. onCreate
 * asks the presenter for page 1, and the presenter answers through handleWriteOff. For page 1,
 * handleWriteOff sets the totals and replaces the list; for later pages it appends rows. Scrolling
 * to the bottom raises page and asks for the next page, so page is state shared by the load-more
 * listener, handleWriteOff and handleCancelWriteOff. Tapping a row's cancel button hands that row
 * to the presenter, and handleCancelWriteOff reloads from page 1. The export button opens a URL
 * built by Conf in another app.
 */
package com.jh.writeoff.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.HandleSmartEmptyLayHelperKt;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener;
import com.jh.writeoff.Conf;
import com.jh.writeoff.adapter.WriteOffRecordAdapter;
import com.jh.writeoff.bean.WriteOffRecordBean;
import com.jh.writeoff.mvp.imodel.IWriteOffRecordModel;
import com.jh.writeoff.mvp.iview.IWriteOffRecordView;
import com.jh.writeoff.mvp.modelimpl.WriteOffRecordModelImpl;
import com.jh.writeoff.mvp.presenterimpl.WriteOffRecordPresenterImpl;

import java.util.ArrayList;

/**
 * 核销记录
 */
public class WriteOffRecordActivity extends
        BaseActivity<IWriteOffRecordModel, IWriteOffRecordView, WriteOffRecordPresenterImpl>
        implements IWriteOffRecordView {

    private JHTitleBar jh_title_bar;
    private SmartRefreshLayout srl_lay;
    private TextView tv_all_price;
    private TextView tv_all_num;
    private RecyclerView rv_list;

    private TextView tv_export;

    private WriteOffRecordAdapter mAdapter;

    /**
     * This is the page size. Every request passes the literal 20, the same value, and
     * handleWriteOff treats a page with fewer than limit items as the last one.
     */
    private final int limit = 20;
    /**
     * One-based number of the page last requested. Load-more raises it before asking, a failed
     * later page lowers it again, and handleCancelWriteOff resets it to 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_off_record);
        initView();
        handleView();

        // handleWriteOff hides this progress indicator before anything else, whether or not it
        // received data.
        showProgress();
        presenter.getWriteOffRecord(20, page);
    }

    @Override
    public void showToast(String s) {
        // TextUtils.isEmpty is true for both null and empty strings, so neither produces a blank
        // toast.
        if (!TextUtils.isEmpty(s)) {
            BaseToast.getInstance(this, s).show();
        }
    }

    @Override
    public void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        srl_lay = findViewById(R.id.srl_lay);
        tv_all_price = findViewById(R.id.tv_all_price);
        tv_all_num = findViewById(R.id.tv_all_num);
        rv_list = findViewById(R.id.rv_list);
        tv_export = findViewById(R.id.tv_export);
    }

    @Override
    public void handleView() {
        jh_title_bar.setTitleText("核销记录");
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


        // Only pulling up to load more is allowed. Page 1 is fetched only from onCreate and after
        // a cancel.
        srl_lay.setEnableLoadMore(true);
        srl_lay.setEnableRefresh(false);
        srl_lay.setRefreshFooter(new ClassicsFooter(this));
        srl_lay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the call so that handleWriteOff sees the requested number
                // when the reply arrives.
                page++;
                presenter.getWriteOffRecord(20, page);
            }
        });
        //没有更多数据时Footer跟随内容
        srl_lay.setEnableFooterFollowWhenNoMoreData(true);



        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and handleWriteOff fills it.
        mAdapter = new WriteOffRecordAdapter(this, new ArrayList<>());
        rv_list.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's current data at the tapped position. The cast
                // holds because handleWriteOff only gives the adapter ItemsBean lists.
                WriteOffRecordBean.DataBean.ItemsBean writeOffRecordBean =
                        (WriteOffRecordBean.DataBean.ItemsBean) adapter.getData().get(position);
                // Only the cancel view reacts. The item's codes and its position go to the
                // presenter, and handleCancelWriteOff reloads the whole list from page 1.
                if (view.getId() == R.id.tv_cancel) {
                    presenter.handleCancelDialog(WriteOffRecordActivity.this,
                            writeOffRecordBean.getCodes(), position);
                }
            }
        });


        tv_export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An ACTION_VIEW intent carrying the export URL lets whatever app handles that
                // URI, such as a browser, open it, while this activity stays underneath.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(Conf.handleWriteOffRecordExport());
                intent.setData(content_url);
                startActivity(intent);

            }
        });
    }

    @Override
    public IWriteOffRecordModel createModel() {
        return new WriteOffRecordModelImpl();
    }

    @Override
    public WriteOffRecordPresenterImpl createPresenter() {
        return new WriteOffRecordPresenterImpl();
    }

    /**
     * The activity itself is the view the presenter reports back to.
     */
    @Override
    public IWriteOffRecordView createView() {
        return this;
    }

    @Override
    public void handleWriteOff(WriteOffRecordBean writeOffRecordBean) {
        // The indicator is hidden before any branch runs, so it never outlives a reply.
        hideProgress();
        if (writeOffRecordBean != null && writeOffRecordBean.getData() != null) {


            // Totals come only from the first page. Later pages append rows and leave the totals
            // unchanged.
            if (page == 1) {
                SpanUtils.with(tv_all_num)
                         .append("" + writeOffRecordBean.getData().getTotalWriteOffs())
                         .setFontSize(30, true).setBold()
                         .append("张")
                         .setFontSize(18, true)
                         .create();

                SpanUtils.with(tv_all_price)
                         .append(String.format("%.2f", writeOffRecordBean.getData()
                                                                         .getTotalAmount()))
                         .setFontSize(30, true).setBold()
                         .append("元")
                         .setFontSize(18, true)
                         .create();

                // An empty first page clears any old rows and shows the empty layout.
                if (writeOffRecordBean.getData().getItems().size() <= 0) {
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(HandleSmartEmptyLayHelperKt
                            .getEmptyLay(WriteOffRecordActivity.this,
                                    "暂无核销记录", R.drawable.icon_online_retailer_no_data));
                } else {
                    mAdapter.setNewData(writeOffRecordBean.getData().getItems());
                }
            } else {
                mAdapter.addData(writeOffRecordBean.getData().getItems());
            }

            // With limit 20, a page of 20 rows ends loading normally and allows another pull. A
            // page of 7 rows marks the list as finished, so the footer stops asking.
            if (writeOffRecordBean.getData().getItems().size() >= limit) {
                srl_lay.finishLoadMore();
            } else {
                srl_lay.finishLoadMoreWithNoMoreData();
            }

            // Export is offered only when at least one row is shown. INVISIBLE keeps the button's
            // space in the layout.
            if (mAdapter.getData().size() > 0) {
                tv_export.setVisibility(View.VISIBLE);
            } else {
                tv_export.setVisibility(View.INVISIBLE);
            }
        } else {
            // A failed later page keeps the loaded rows and lets the same page be requested again.
            if (page > 1) {
                page--;
                srl_lay.finishLoadMore();
                return;
            }
            // A failed first page shows a count of 0 and an amount of 0.00 with the empty layout,
            // replacing whatever was shown before.
            SpanUtils.with(tv_all_num)
                     .append("0")
                     .setFontSize(30, true).setBold()
                     .append("张")
                     .setFontSize(18, true)
                     .create();

            SpanUtils.with(tv_all_price)
                     .append("0.00")
                     .setFontSize(30, true).setBold()
                     .append("元")
                     .setFontSize(18, true)
                     .create();

            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay(
                    WriteOffRecordActivity.this,
                    "暂无核销记录", R.drawable.icon_online_retailer_no_data));


            // handleView is the only place that enables load-more, so it stays off from here on in
            // this activity.
            srl_lay.setEnableLoadMore(false);
            tv_export.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void handleCancelWriteOff(int position) {
        // Reloading from page 1 refreshes both the totals and the rows, rather than removing only
        // the row at position.
        page = 1;
        presenter.getWriteOffRecord(20, page);
    }
}
