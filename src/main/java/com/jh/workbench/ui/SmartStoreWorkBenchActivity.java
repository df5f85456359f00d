/*
 * Shows a store dashboard: a header with the store name, sales total and order count, and a
 * three-column grid of menu tiles. onCreate reads shopId, shopName and homePage from the launching
 * intent and builds the views. It then asks the presenter for the shop's figures and its menu list
 * for that shopId. The IWorkBenchView callbacks at the bottom render those results. A tile tap
 * dispatches on the tile's code to a native screen, a web page or a notice.
 */
package com.jh.workbench.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.StoreOrderManagerActivity;
import com.jh.qgp.utils.Utils;
import com.jh.waiterorder.ui.activity.StoreMemberConsumeActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.jh.workbench.adapter.CateringWorkBenchAdapter;
import com.jh.workbench.bean.CateringWorkBenchBean;
import com.jh.workbench.bean.ShopSalesQuotaInfoBean;
import com.jh.workbench.mvp.imodel.IWorkBenchModel;
import com.jh.workbench.mvp.iview.IWorkBenchView;
import com.jh.workbench.mvp.modelimpl.WorkBenchModelImpl;
import com.jh.workbench.mvp.presenterimpl.WorkBenchPresenterImpl;
import com.jh.writeoff.ui.SmartCollectionCodeActivity;

import java.util.List;

public class SmartStoreWorkBenchActivity extends BaseActivity<IWorkBenchModel, IWorkBenchView, WorkBenchPresenterImpl> implements IWorkBenchView {
    private TextView tv_store_name, tv_all_price, tv_all_num;
    private RecyclerView rv_list;
    private JHTitleBar jh_title_bar;
    private LinearLayout ll_all_price;
    private CateringWorkBenchAdapter mAdapter;
    private String shopId, shopName, homePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_catering_work_bench);
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        homePage = getIntent().getStringExtra("homePage");

        // initView must run first, because handleView uses the view fields that it fills.
        initView();
        handleView();

        // The requests are sent only after handleView has created mAdapter, since handleMenuInfo
        // hands its list straight to that adapter.
        presenter.getShopInfo(shopId);
        presenter.getMenuList(shopId, 2);
    }

    @Override
    public void initView() {
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_all_price = (TextView) findViewById(R.id.tv_all_price);
        tv_all_num = (TextView) findViewById(R.id.tv_all_num);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        ll_all_price = (LinearLayout) findViewById(R.id.ll_all_price);
    }

    @Override
    public void handleView() {
        jh_title_bar.setTitleText("门店工作台");
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                SmartStoreWorkBenchActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });

        // Three tiles per row.
        rv_list.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data; the tile list is set later by handleMenuInfo.
        mAdapter = new CateringWorkBenchAdapter(this, null);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, so this is the bean of the
                // tapped tile.
                CateringWorkBenchBean cateringWorkBenchBean = (CateringWorkBenchBean) adapter.getData().get(position);
                int code = cateringWorkBenchBean.getCode();
                // Codes 1 and 20 open native screens. Codes 14 and 15 only show a notice, even if
                // the tile has a link. Any other code is handled by its link.
                switch (code) {
                    case 1:// 订单管理
                        StoreOrderManagerActivity.startOrderManagerActivity(SmartStoreWorkBenchActivity.this);
                        break;
                    case 14:
                        BaseToast.getInstance(SmartStoreWorkBenchActivity.this, "功能暂未开通").show();
                        break;
                    case 15:
                        BaseToast.getInstance(SmartStoreWorkBenchActivity.this, "功能暂未开通").show();
                        break;
                    case 20:// 智能结账
                        StoreMemberConsumeActivity.openSmartSettleAccountActivity(SmartStoreWorkBenchActivity.this, shopId);
                        break;
                    default:
                        // A tile with an empty or null link shows the notice instead of opening a
                        // page.
                        if (!TextUtils.isEmpty(cateringWorkBenchBean.getLink())) {
                            JHWebViewData jhWebViewData = new JHWebViewData();
                            jhWebViewData.setUrl(cateringWorkBenchBean.getLink());
                            jhWebViewData.setTitle("");
                            // The web view launcher is looked up at runtime by component and
                            // interface name; when the lookup returns null, a toast is shown
                            // instead.
                            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                            if (iStartJHWebViewActivity != null) {
                                iStartJHWebViewActivity.startJHWebViewActivity(SmartStoreWorkBenchActivity.this, jhWebViewData, true);
                            } else {
                                BaseToast.getInstance(SmartStoreWorkBenchActivity.this, "暂不支持该功能").show();
                            }
                        } else {
                            BaseToast.getInstance(SmartStoreWorkBenchActivity.this, "功能暂未开通").show();
                        }
                        break;
                }
            }
        });
        // Tapping the sales total area opens the same order management screen as tile code 1.
        ll_all_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreOrderManagerActivity.startOrderManagerActivity(SmartStoreWorkBenchActivity.this);
            }
        });
    }

    /**
     * These three factories supply BaseActivity's model, view and presenter; the view is this
     * activity itself.
     */
    @Override
    public IWorkBenchModel createModel() {
        return new WorkBenchModelImpl();
    }

    @Override
    public IWorkBenchView createView() {
        return this;
    }

    @Override
    public WorkBenchPresenterImpl createPresenter() {
        return new WorkBenchPresenterImpl();
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            BaseToast.getInstance(this, msg).show();
        }
    }

    @Override
    public void handleShopSalesQuotaInfo(ShopSalesQuotaInfoBean data) {
        // The shop name from the intent wins; when it is empty, the name from Utils.getStoreName()
        // is used.
        tv_store_name.setText(TextUtils.isEmpty(shopName) ? Utils.getStoreName() : shopName);
        if (data != null) {
            // The total is shown with two decimals, e.g. 1234.5 becomes "1234.50"; null data shows
            // "0.00" and "0".
            tv_all_price.setText(String.format("%.2f", Double.valueOf(data.getTotalAmount())));
            tv_all_num.setText("" + data.getTotalCount());
        } else {
            tv_all_price.setText("0.00");
            tv_all_num.setText("0");
        }
    }

    @Override
    public void handleCollectionCodeInfo(String data, String shopName, int userType) {
        // This uses the shopName parameter, which shadows the field, and passes an empty string as
        // the last argument.
        SmartCollectionCodeActivity.openSmartCollectionCodeActivity(this, userType, data, shopName, "");
    }

    @Override
    public void handleMenuInfo(List<CateringWorkBenchBean> listOrder) {
        // setNewData replaces the whole tile list rather than appending to it.
        mAdapter.setNewData(listOrder);
    }

}
