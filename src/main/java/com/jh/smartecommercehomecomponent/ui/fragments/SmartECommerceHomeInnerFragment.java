/*
 * Lazily loaded page that shows the products of one category code in a two-column staggered grid.
 * loadData asks the presenter for page 1, and handleProductListMet collects that page's product
 * ids and asks the presenter for currency data. handleCurrencyMet then copies the USD flag onto
 * the stored page and either replaces the adapter's data or appends to it. Load-more increments
 * pager and requests again, and refreshData resets it to 1. The parent
 * SmartECommerceHomeFragment's refresh layout decides whether a progress dialog is shown, and it
 * is finished when a list response arrives.
 */
package com.jh.smartecommercehomecomponent.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.LazyBaseFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.NetStatus;
import com.jh.qgp.event.HandleSmartShopCartNumEvent;
import com.jh.qgp.net.SmartECommAddCartUtils;
import com.jh.qgp.utils.SmartBuriedPointHelperKt;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.adapter.HomeProductListAdapter;
import com.jh.smartecommercehomecomponent.bean.CurrencyQuestBean;
import com.jh.smartecommercehomecomponent.bean.CurrencyResponseBean;
import com.jh.smartecommercehomecomponent.bean.ProductListBean;
import com.jh.smartecommercehomecomponent.bean.ProductSkuBean;
import com.jh.smartecommercehomecomponent.mvp.imodel.SmartECommerceHomeInnerModel;
import com.jh.smartecommercehomecomponent.mvp.iview.SmartECommerceHomeInnerView;
import com.jh.smartecommercehomecomponent.mvp.modelimpl.SmartECommerceHomeInnerModelImpl;
import com.jh.smartecommercehomecomponent.mvp.presenterimpl.SmartECommerceHomeInnerPresenterImpl;
import com.jh.smartecommercehomecomponent.mvp.utils.Util;
import com.jh.smartecommercehomecomponent.view.SelectProSkuDialogImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SmartECommerceHomeInnerFragment
 * @Description 智慧电商-内部容器
 */
public class SmartECommerceHomeInnerFragment extends LazyBaseFragment<SmartECommerceHomeInnerModel, SmartECommerceHomeInnerView,
        SmartECommerceHomeInnerPresenterImpl> implements SmartECommerceHomeInnerView {
    private static final String ARG_PARAM1 = "code";//当前显示的分类
    private String code;

    private View mView;
    private HomeProductListAdapter mHomeProductListAdapter;
    private RecyclerView rv_product;
    private ProgressDialog mProgressDialog;


    private int pager = 1; //商品列表分页码
    /**
     * Holds only the most recent page returned by the presenter; handleCurrencyMet reads it, so it
     * must be set before currency data comes back.
     */
    ProductListBean productListBeanData;

    public SmartECommerceHomeInnerFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the category code through the arguments bundle so it survives fragment recreation;
     * onCreate reads it back into code.
     */
    public static SmartECommerceHomeInnerFragment newInstance(String code) {
        SmartECommerceHomeInnerFragment mHomeProductListFragment = new SmartECommerceHomeInnerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, code);
        mHomeProductListFragment.setArguments(args);
        return mHomeProductListFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString(ARG_PARAM1);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view inflated the first time, detaching it from its old parent, so the list,
        // adapter and scroll state survive view recreation and initView runs once.
        if (mView != null) {
            if (mView.getParent() != null) {
                ViewGroup parent = (ViewGroup) mView.getParent();
                parent.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.fragment_smart_e_commerce_home_inner, container, false);
            initView(mView);
            return mView;
        }
    }

    private void initView(View view) {
        rv_product = view.findViewById(R.id.rv_product);
    }


    @Override
    protected void loadData() {

        // Without a network no request is made and no progress dialog is shown.
        if (!NetStatus.hasNet(getActivity())) {
            return;
        }
        // Requires the parent to be a SmartECommerceHomeFragment, or the cast throws; the dialog
        // is skipped during pull-to-refresh, since the refresh header already shows loading.
        if (((SmartECommerceHomeFragment) getParentFragment()).getRefreshLayout() == null) {
        } else {
            if (!((SmartECommerceHomeFragment) getParentFragment()).getRefreshLayout().isRefreshing()) {
                showProgress();
            }
        }

        // A full load always restarts at page 1, which makes handleCurrencyMet replace the list
        // rather than append.
        pager = 1;
        presenter.getProductListMet(code, pager);
        rv_product.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void showToast(String content) {

    }


    @Override
    public SmartECommerceHomeInnerModel createModel() {
        return new SmartECommerceHomeInnerModelImpl();
    }

    @Override
    public SmartECommerceHomeInnerView createView() {
        return this;
    }

    @Override
    public SmartECommerceHomeInnerPresenterImpl createPresenter() {
        return new SmartECommerceHomeInnerPresenterImpl();
    }

    /**
     * Called for both first and later pages; on success the ids are sent on for currency lookup,
     * and the adapter is only updated once that lookup answers.
     */
    @Override
    public void handleProductListMet(ProductListBean item, boolean isSuccess) {
        Log.e("kkk","------"+item);
        hideProgress();
        if (item != null && isSuccess) {
            productListBeanData = item;
            List<ProductListBean.ItemsBean> itemList = item.getItems();
            // One request item per product, in the same order as the page, because
            // handleCurrencyMet matches results by position.
            List<CurrencyQuestBean.productItem> paramList1 = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                String id = itemList.get(i).getId();
                CurrencyQuestBean.productItem productItem = new CurrencyQuestBean.productItem();
                productItem.setProductId(id);
                paramList1.add(productItem);
            }
            ((SmartECommerceHomeInnerPresenterImpl) presenter).getCurrencyMet(paramList1);


            Log.e("kkk","11111111");
        } else {
            Log.e("kkk","22222222");
            // Undoes the increment made by load-more, so the next scroll retries the same page.
            pager--;
            if (mHomeProductListAdapter != null) {
                mHomeProductListAdapter.loadMoreFail();
            }
        }
        // Ends any running pull-to-refresh whether the request succeeded or not.
        if (((SmartECommerceHomeFragment) getParentFragment()).getRefreshLayout() == null) {
        } else {
            if (((SmartECommerceHomeFragment) getParentFragment()).getRefreshLayout().isRefreshing()) {
                ((SmartECommerceHomeFragment) getParentFragment()).getRefreshLayout().finishRefresh();
            }
        }
    }


    @Override
    public void handleProductSkuMet(ProductSkuBean productSkuBean, boolean isSuccess) {
        if (productSkuBean != null && isSuccess) {
            showProSkuDialog(productSkuBean);
        }
    }

    /**
     * Entries are matched to products by index, not by productId, so the response must be in page
     * order and no longer than the page; for example, result 0 sets the USD flag of item 0.
     */
    @Override
    public void handleCurrencyMet(List<CurrencyResponseBean> item, boolean isSuccess) {

        List<ProductListBean.ItemsBean> list = productListBeanData.getItems();
        for (int i = 0; i < item.size(); i++) {
            String productId = item.get(i).getProductId();
            boolean USD = item.get(i).isIsUSD();
            list.get(i).setUSD(USD);
            list.set(i, list.get(i));
        }
        productListBeanData.setItems(list);

        // The adapter and its listeners are created on the first response only; later pages reuse
        // them.
        if (mHomeProductListAdapter == null) {
            mHomeProductListAdapter = new HomeProductListAdapter(null, getActivity());
            rv_product.setAdapter(mHomeProductListAdapter);
            mHomeProductListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Requests the next page; for example, after page 1 this asks for page 2, and
                    // a failure steps pager back to 1.
                    pager++;
                    presenter.getProductListMet(code, pager);
                }
            }, rv_product);

            mHomeProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //商品添加到购物车
                    ProductListBean.ItemsBean productItem = (ProductListBean.ItemsBean) adapter.getData().get(position);
                    // Adds the tapped product to the cart using its minimum order quantity, and
                    // posts a cart-count event only when the call reports true.
                    SmartECommAddCartUtils.addSmartECommAddCart(getActivity(), productItem.isIsMultiSku(), productItem.getId(), productItem.getMiniOrderQuantity(),
                            null, productItem.getPicture(), productItem.getMiniOrderQuantity(), new ICallBack<Boolean>() {
                                @Override
                                public void success(Boolean aBoolean) {
                                    if (aBoolean) {
                                        EventControler.getDefault().post(new HandleSmartShopCartNumEvent(-1, "2"));
                                    }
                                }

                                @Override
                                public void fail(String errMsg, boolean isNetError) {

                                }
                            });
                    SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang",
                            "page_shouye","click_btn_list_jiagou");
                }
            });
            mHomeProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the product through Util.openPath with type 1 and the item's id, name
                    // and link, then records a click event.
                    ProductListBean.ItemsBean productItem = (ProductListBean.ItemsBean) mHomeProductListAdapter.getData().get(position);
                    Log.e("ProductClick", "onItemClick: "+productItem.getLink()+"==="+productItem.getLink());
                    Util.openPath(getActivity(), 1, productItem.getId(), productItem.getName(), productItem.getLink(), null, null);
                    SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang",
                            "page_shouye","click_btn_list_xiangqing");
                }
            });
        }
        // Clears the loading footer before the new data is applied.
        mHomeProductListAdapter.loadMoreComplete();
        if (pager == 1) {
            if (productListBeanData.getItems() != null && productListBeanData.getItems().size() > 0) {
                mHomeProductListAdapter.setNewData(productListBeanData.getItems());
            } else {
                mHomeProductListAdapter.setNewData(new ArrayList<ProductListBean.ItemsBean>());
                // An empty first page turns off load-more and shows the empty layout.
                mHomeProductListAdapter.setEnableLoadMore(false);
                mHomeProductListAdapter.setEmptyView(LayoutInflater.from(getActivity())
                        .inflate(R.layout.lay_empty_data, null));
            }
        } else {
            if (productListBeanData.getItems().size() > 0) {
                // A page with fewer than 20 items is taken as the last; for example, 15 items on
                // page 3 are appended and the footer shows the end, while exactly 20 keep
                // load-more on.
                if (productListBeanData.getItems().size() < 20) {
                    mHomeProductListAdapter.loadMoreEnd();
                } else {
                    mHomeProductListAdapter.setEnableLoadMore(true);
                }
                mHomeProductListAdapter.addData(productListBeanData.getItems());
            } else {
                // An empty later page steps pager back and marks the end, so no further page is
                // requested.
                pager--;
                mHomeProductListAdapter.loadMoreEnd();
            }
        }

    }




    @Override
    public void showProgress() {
        // Creates the dialog once and reuses it on later calls.
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(getActivity(), "加载中...");
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shown only from handleProductSkuMet, and only for a successful, non-null SKU result.
     */
    private void showProSkuDialog(ProductSkuBean productSkuBean) {
        SelectProSkuDialogImpl selectProSkuDialog = new SelectProSkuDialogImpl(getActivity(), productSkuBean);
        selectProSkuDialog.show();
    }

    /**
     * Reloads page 1 without touching the progress dialog; the parent's refresh layout is finished
     * in handleProductListMet.
     */
    public void refreshData() {
        pager = 1;
        presenter.getProductListMet(code, pager);
    }
}
