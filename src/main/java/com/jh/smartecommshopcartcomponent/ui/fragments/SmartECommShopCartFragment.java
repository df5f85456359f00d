/*
 * Shows the shopping cart as a list of shop header rows and product rows, and lets the user
 * select, re-count, re-spec, delete and check out products. The presenter loads the cart and
 * reports back through the view callbacks; handleShopCartMet stores the result, and handleData
 * rebuilds the section list through DataServer. Selection state lives in DataServer's select map,
 * not in the adapter, so every selection change is followed by handleData or handleGoodsSelectInfo
 * to redraw totals. A manage mode switches the bottom button from checkout to deleting the
 * selected products. Checkout is confirmed by the presenter before an order web page opens, and
 * isStartLoadData controls when onResume reloads the cart.
 */
package com.jh.smartecommshopcartcomponent.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BaseMvpFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.qgp.dto.SmartECommOrderItemsBean;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.qgp.event.HandleSmartShopCartNumEvent;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.qgp.utils.NumberUtils;
import com.jh.qgp.utils.SmartBuriedPointHelperKt;
import com.jh.qgp.view.MoneyView;
import com.jh.qgp.view.TipDialog;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.jh.smartecommproductdetailscomponentinterface.Content;
import com.jh.smartecommproductdetailscomponentinterface.callback.IOpenSmartECommProductDetails;
import com.jh.smartecommshopcartcomponent.R;
import com.jh.smartecommshopcartcomponent.adapters.ShopCartSectionAdapter;
import com.jh.smartecommshopcartcomponent.bean.CurrencyResponseBean;
import com.jh.smartecommshopcartcomponent.bean.ProductListBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartSectionBean;
import com.jh.smartecommshopcartcomponent.bean.SmartShopCartPromotionBean;
import com.jh.smartecommshopcartcomponent.mvp.imodel.SmartECommShopCartModel;
import com.jh.smartecommshopcartcomponent.mvp.iview.SmartECommShopCartView;
import com.jh.smartecommshopcartcomponent.mvp.modelimpl.SmartECommShopCartModelImpl;
import com.jh.smartecommshopcartcomponent.mvp.presenterimpl.SmartECommShopCartPresenterImpl;
import com.jh.smartecommshopcartcomponent.net.Conf;
import com.jh.smartecommshopcartcomponent.utils.DataServer;
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop;
import com.jh.system.application.AppSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:购物车界面
 */
public class SmartECommShopCartFragment extends BaseMvpFragment<SmartECommShopCartModel, SmartECommShopCartView, SmartECommShopCartPresenterImpl> implements SmartECommShopCartView {
    /**
     * Root view inflated in onCreateView, kept so onCreateView can return it after initView.
     */
    private View mView;

    private TextView tv_title;
    private ImageView iv_back;
    private RecyclerView rv_shop_cart;

    /**
     * Adapter built with a product-row layout and a shop-header layout; every click position below
     * indexes into its current data.
     */
    private ShopCartSectionAdapter mShopCartSectionAdapter;
    private TextView tv_admin;

    /**
     * Cart from the last successful load; handleData reads it, so handleData must not run before
     * the first load has succeeded.
     */
    private ShopCartBean mShopCartBean;
    private MoneyView mv_price;
    private TextView tv_select_all;
    private TextView tv_total;
    private TextView tv_sure;
    private LinearLayout ll_bottom;
    /**
     * Sum of discount price times quantity over the selected valid products, recomputed from zero
     * on each handleGoodsSelectInfo call.
     */
    private double allPrice;

    private ProgressDialog mProgressDialog;

    /**
     * Total quantity of the selected valid products; also shown in the bottom button when manage
     * mode is toggled, so it reflects the last recompute.
     */
    private int allNum;
    /**
     * Product count shown in the title and posted in HandleSmartShopCartNumEvent.
     */
    private int goodsNum;
    /**
     * Section rows last built by handleData; the same list is handed to the adapter, so adapter
     * positions and mData indexes match.
     */
    private List<ShopCartSectionBean> mData;
    /**
     * True outside manage mode; decides whether the bottom button checks out or deletes, and
     * whether the price views are visible.
     */
    private boolean isShowPrice = true;
    /**
     * Reused one-element id list for deleting a single product.
     */
    private List<String> ids;
    private SmartRefreshLayout srl_refresh;
    /**
     * Order page address from the last successful load; when empty, handleCheckPro builds a
     * default address instead.
     */
    private String createOrderUrl;
    /**
     * Guards the reload in onResume: true while the loaded cart is current, false once the user
     * has left for the order page or a cart-count event has arrived.
     */
    private boolean isStartLoadData = false;

    public static SmartECommShopCartFragment newInstance() {
        return new SmartECommShopCartFragment();
    }

    @Override
    public SmartECommShopCartModel createModel() {
        return new SmartECommShopCartModelImpl();
    }

    @Override
    public SmartECommShopCartPresenterImpl createPresenter() {
        return new SmartECommShopCartPresenterImpl();
    }

    @Override
    public SmartECommShopCartView createView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView.
        mView = inflater.inflate(R.layout.fragment_smart_e_comm_shop_cart, container, false);
        EventControler.getDefault().register(this);
        initView(mView);
        // Set before the first load so the onResume that follows creation does not request the
        // cart a second time.
        isStartLoadData = true;
        showProgress();
        presenter.getShopCartMet();
        return mView;
    }


    private void initView(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_admin = view.findViewById(R.id.tv_admin);
        rv_shop_cart = view.findViewById(R.id.rv_shop_cart);
        mv_price = view.findViewById(R.id.mv_price);
        tv_total = view.findViewById(R.id.tv_total);
        tv_select_all = view.findViewById(R.id.tv_select_all);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        tv_sure = view.findViewById(R.id.tv_sure);

        srl_refresh = (SmartRefreshLayout) view.findViewById(R.id.srl_refresh);
        // Only pull-to-refresh is offered; the whole cart is reloaded and nothing is paged.
        srl_refresh.setEnableLoadMore(false);
        srl_refresh.setEnableRefresh(true);
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getShopCartMet();
            }
        });
        // Starts with no data; handleData supplies rows after the first load returns.
        mShopCartSectionAdapter = new ShopCartSectionAdapter(R.layout.lay_shopcart_content_item, R.layout.lay_shopcart_name_item, null, getActivity());
        rv_shop_cart.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_shop_cart.setAdapter(mShopCartSectionAdapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        mShopCartSectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // The clicked row may be a shop header or a product row; item.t is the product and
                // is only used by the product-row branches.
                ShopCartSectionBean item = (ShopCartSectionBean) adapter.getItem(position);
                ProductListBean mProductListBean = item.t;
                // Shop header checkbox: toggles every product of that shop, keyed by the shop's
                // appId, in the select map.
                if (i == R.id.iv_shop_select) {
                    if (item.isSelected()) {
                        //删除
                        DataServer.delBatchSelectProductToShopMap(item.getAppId());
                    } else {
                        //增加
                        DataServer.addBatchSelectProductToShopMap(item.getAppId());
                    }
                    // Rebuilds the rows from mShopCartBean so that each row's selected flag
                    // reflects the updated select map.
                    handleData();

                } else if (i == R.id.iv_un_select) {
                    if (mProductListBean.isSelected()) {
                        DataServer.delSelectProductToShopMap(mProductListBean.getAppId(), mProductListBean.getId());
                    } else {
                        DataServer.addSelectProductToShopMap(mProductListBean.getAppId(), mProductListBean.getId());
                    }
                    handleData();
                } else if (i == R.id.btn_add || i == R.id.btn_add1) {
                    // Adding one is sent to the server with no stock check here; the result comes
                    // back through handleGoodNum.
                    int productNumber = mProductListBean.getProductNumber() + 1;
                    presenter.modifyGoodMet(getActivity(), mProductListBean.getId(), productNumber, position);
                } else if (i == R.id.btn_sub || i == R.id.btn_sub1) {
                    // A minimum order quantity of 0 means no minimum, so the floor is 1; otherwise
                    // the floor is that minimum. For example, with a minimum of 3, a count of 4
                    // requests 3, and a count of 3 shows the toast.
                    if (mProductListBean.getMiniOrderQuantity() == 0) {
                        if (mProductListBean.getProductNumber() > 1) {
                            int productNumber = mProductListBean.getProductNumber() - 1;
                            presenter.modifyGoodMet(getActivity(), mProductListBean.getId(), productNumber, position);
                        } else {
                            BaseToast.getInstance(getActivity(), "数量不可为0").show();
                        }
                    } else {
                        if (mProductListBean.getProductNumber() > mProductListBean.getMiniOrderQuantity()) {
                            int productNumber = mProductListBean.getProductNumber() - 1;
                            presenter.modifyGoodMet(getActivity(), mProductListBean.getId(), productNumber, position);
                        } else {
                            BaseToast.getInstance(getActivity(), "不可小于最小购买数量").show();
                        }
                    }
                } else if (i == R.id.btn_delete) {
                    new TipDialog(getActivity()) {

                        @Override
                        public void setMsgToTip(TextView tvToTip) {
                            tvToTip.setText("确定删除该商品?");
                        }

                        @Override
                        public void onSureClick() {
                            // The list is created lazily and cleared on each use, so exactly one
                            // id is sent together with the product's appId.
                            if (ids == null) {
                                ids = new ArrayList<>();
                            }
                            ids.clear();
                            ids.add(mProductListBean.getId());
                            // Passing the appId makes handleDeleteGoods drop only this product
                            // from the selection when the same appId is passed back.
                            presenter.deleteGoodMet(getActivity(), mProductListBean.getAppId(), ids);
                        }
                    }.show();
                } else if (i == R.id.tv_wipe_data) {
                    new TipDialog(getActivity()) {

                        @Override
                        public void setMsgToTip(TextView tvToTip) {
                            tvToTip.setText("确定清空商品?");
                        }

                        @Override
                        public void onSureClick() {
                            // Clears the invalid products after confirmation; the cart is reloaded
                            // in handleInvalidProductsGoods.
                            presenter.invalidProductsGoodMet(getActivity());
                        }
                    }.show();
                } else if (i == R.id.tv_shop_name || i == R.id.iv_arrow) {
                    //店铺
                    IOpenSmartECommShop iOpenSmartECommShop = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop", null);
                    if (iOpenSmartECommShop != null) {
                        iOpenSmartECommShop.openSmartECommShopHome(getActivity(), item.getAppId());
                    } else {
                        BaseToast.getInstance(getActivity(), "暂不支持功能").show();
                    }
                    SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_gouwuche", "click_btn_dianpu");
                } else if (i == R.id.rl_lay || i == R.id.tv_info || i == R.id.mv_price) {
                    //单个商品点击进入商品详情页
                    if (!mProductListBean.isInvalidData()) {
                        IOpenSmartECommProductDetails iOpenSmartECommProductDetails = (IOpenSmartECommProductDetails) ImplerControl.getInstance().
                                getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                        if (iOpenSmartECommProductDetails != null) {
                            iOpenSmartECommProductDetails.openSmartECommProductDetailsActivity(getActivity(), mProductListBean.getProductId(), TextUtils.isEmpty(mProductListBean.getProductSkuId()) ? "" : mProductListBean.getProductSkuId());
                        } else {
                            BaseToast.getInstance(getActivity(), "暂不支持功能").show();
                        }
                        SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_gouwuche", "click_btn_shangpin");
                    }
                } else if (i == R.id.tv_num || i == R.id.tv_num1) {
                    //修改商品数量
                    presenter.handleProNumDialog(getActivity(), mProductListBean.getId(),
                            mProductListBean.getProductNumber(), position, mProductListBean.getMiniOrderQuantity(), mProductListBean.getStock());
                } else if (i == R.id.tv_pro_sku_name) {
                    //选择商品规格
                    presenter.getProDetails(getActivity(),
                            mProductListBean.getId(),
                            mProductListBean.getProductId(),
                            mProductListBean.getProductSkuId(),
                            mProductListBean.getPicture(),
                            mProductListBean.getProductNumber(),
                            position);
                }
            }
        });

        tv_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's selected state is the select-all flag, and both branches keep the
                // icon in step with it.
                if (tv_select_all.isSelected()) {
                    tv_select_all.setSelected(false);
                    DataServer.delAllSelectProductToShopMap();
                    tv_select_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_smart_ecomm_unselect, null), null, null, null);
                } else {
                    tv_select_all.setSelected(true);
                    DataServer.addAllSelectProductToShopMap();
                    tv_select_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_smart_ecomm_select), null, null, null);
                }
                // Rebuilds the rows so that the per-row checkboxes follow the new global
                // selection.
                handleData();
            }
        });

        tv_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state of the manage button marks manage mode; leaving it restores
                // the price views and the checkout label, and entering it hides them and shows the
                // delete label, both using the last allNum.
                if (view.isSelected()) {
                    tv_admin.setText("管理");
                    tv_admin.setSelected(false);
                    tv_total.setVisibility(View.VISIBLE);
                    mv_price.setVisibility(View.VISIBLE);
                    tv_sure.setText("结算(" + allNum + ")");
                    isShowPrice = true;
                } else {
                    tv_admin.setText("完成");
                    tv_admin.setSelected(true);
                    tv_total.setVisibility(View.GONE);
                    mv_price.setVisibility(View.GONE);
                    tv_sure.setText("删除(" + allNum + ")");
                    isShowPrice = false;
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShowPrice) {
                    //删除选中商品
                    List<String> mList = DataServer.getGoodIds();
                    if (mList.size() <= 0) {
                        BaseToast.getInstance(getActivity(), "您还没有选择商品哦!").show();
                        return;
                    }
                    new TipDialog(getActivity()) {
                        @Override
                        public void setMsgToTip(TextView tvToTip) {
                            tvToTip.setText("确定删除" + mList.size() + "个商品?");
                        }

                        @Override
                        public void onSureClick() {
                            // A null appId makes handleDeleteGoods clear the whole selection when
                            // that empty appId is passed back.
                            presenter.deleteGoodMet(getActivity(), null, mList);
                        }
                    }.show();
                } else {
                    //下单
                    goOrderItem(mData);
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        BaseToast.getInstance(getActivity(), msg).show();
    }

    @Override
    public void showProgress() {
        // One dialog is created lazily and reused for every later load.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity(), true);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that is showing, so extra calls do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void handleShopCartMet(ShopCartBean shopCartBean, boolean isSuccess) {
        Log.e("ShopCartLog", "handleShopCartMet: " + shopCartBean);
        // The refresh spinner is stopped whether or not the load succeeded; a failed load keeps
        // the previous rows.
        srl_refresh.finishRefresh();
        if (shopCartBean != null && isSuccess) {
            createOrderUrl = shopCartBean.getCreateOrderUrl();
            goodsNum = 0;
            // Counts products per shop plus invalid products. For example, shops holding 3 and 2
            // products with 1 invalid product give 6 and the title "购物车(6)".
            if (shopCartBean.getProductList() != null && shopCartBean.getProductList().size() > 0) {
                for (int i = 0; i < shopCartBean.getProductList().size(); i++) {
                    goodsNum = goodsNum + shopCartBean.getProductList().get(i).getProductList().size();
                }
            }

            if (shopCartBean.getInvalidProducts() != null) {
                goodsNum += shopCartBean.getInvalidProducts().size();
            }
            // The count event is skipped on the first load, while no cart has been stored yet, and
            // posted on later loads.
            if (mShopCartBean != null) {
                EventControler.getDefault().post(new HandleSmartShopCartNumEvent(goodsNum, "1"));
            }

            mShopCartBean = shopCartBean;
            if (goodsNum > 0) {
                tv_title.setText("购物车(" + goodsNum + ")");
            } else {
                tv_title.setText("购物车");
            }
            // Runs after mShopCartBean has been replaced, because handleData reads the new cart.
            handleData();
        }
    }

    @Override
    public void handleGoodNum(int num, int position) {
        // Updates the row in place instead of reloading, then asks for promotions, which depend on
        // the quantity.
        ShopCartSectionBean item = mShopCartSectionAdapter.getItem(position);
        ProductListBean productListBean = item.t;
        productListBean.setProductNumber(num);
        //调用营销活动接口
        presenter.getPromotionInfo(productListBean.getProductId(), productListBean.getProductSkuId(), productListBean.getProductNumber(), position);
        // Totals are recomputed only when this product is selected, because unselected products do
        // not count toward price or quantity.
        if (DataServer.getSelectMap().containsKey(productListBean.getAppId())) {
            if (DataServer.getSelectMap().get(productListBean.getAppId()).contains(productListBean.getId())) {
                handleGoodsSelectInfo(mData);
            }
        }
        goodsNum = 0;
        // Recounts the title from the rows: every non-header row in mData counts as one product.
        for (int k = 0, size = mData.size(); k < size; k++) {
            if (!mData.get(k).isHeader) {
                goodsNum = goodsNum + 1;
            }
        }
        if (goodsNum > 0) {
            tv_title.setText("购物车(" + goodsNum + ")");
        } else {
            tv_title.setText("购物车");
        }
        // Unlike handleShopCartMet, this posts the count on every quantity change.
        EventControler.getDefault().post(new HandleSmartShopCartNumEvent(goodsNum, "1"));
    }

    @Override
    public void handleGoodSku(String productSkuName, String productSkuId, String discountPrice, String picture, int stock, String price, int position) {
        ShopCartSectionBean item = mShopCartSectionAdapter.getItem(position);
        ProductListBean productListBean = item.t;
        productListBean.setProductSkuName(productSkuName);
        productListBean.setProductSkuId(productSkuId);
        productListBean.setPicture(picture);
        // discountPrice and price must be numeric strings; Double.parseDouble throws on null or
        // unparsable text.
        productListBean.setDiscountPrice(Double.parseDouble(discountPrice));
        // Caps the quantity at the new spec's stock. For example, a quantity of 5 with a stock of
        // 3 becomes 3 before the promotion request is sent.
        if (productListBean.getProductNumber() > stock) {
            productListBean.setProductNumber(stock);
        }
        productListBean.setPrice(Double.parseDouble(price));
        productListBean.setStock(stock);
        presenter.getPromotionInfo(productListBean.getProductId(), productListBean.getProductSkuId(), productListBean.getProductNumber(), position);
        if (DataServer.getSelectMap().containsKey(productListBean.getAppId())) {
            if (DataServer.getSelectMap().get(productListBean.getAppId()).contains(productListBean.getId())) {
                handleGoodsSelectInfo(mData);
            }
        }

    }

    @Override
    public void handleDeleteGoods(String appId, List<String> ids) {
        // A non-empty appId marks a single delete, so only the first id is removed from that
        // shop's selection; an empty one marks a batch delete that clears every selection and the
        // select-all state.
        if (!TextUtils.isEmpty(appId)) {
            DataServer.delSelectProductToShopMap(appId, ids.get(0));
        } else {
            DataServer.delAllSelectProductToShopMap();
            tv_select_all.setSelected(false);
            tv_select_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_smart_ecomm_unselect, null), null, null, null);
        }
        // The list is reloaded from the server instead of removing rows locally.
        presenter.getShopCartMet();
    }

    @Override
    public void handleInvalidProductsGoods() {
        presenter.getShopCartMet();
    }

    @Override
    public void handleCheckPro(boolean isSuccess, List<SmartResponseBean.DataBean> data) {
        if (isSuccess) {
            // The confirmed items are handed to DataServer before the order page opens.
            DataServer.createOrderItemsJson(data);
            StringBuilder builder = new StringBuilder();
            // 填入必需参数
            if (TextUtils.isEmpty(createOrderUrl)) {
                builder.append(Conf.getH5MainUrl());
                builder.append("order/create?appId=");
                builder.append(AppSystem.getInstance().getAppId());
                builder.append("&fromApp=1");
            } else {
                builder.append(createOrderUrl);
            }
            GoToWebviewUtil.goToWebview(getActivity(), builder.toString(), "");
            // Cleared so that coming back from the order page reloads the cart in onResume.
            isStartLoadData = false;
        } else {
            // A failed check reloads the cart, so prices and stock shown come from the server
            // again.
            presenter.getShopCartMet();
        }
    }

    @Override
    public void handleCurrencyMet(List<CurrencyResponseBean> mCurrencyResponseBeans, boolean isSuccess) {
    }

    @Override
    public void handlePromotion(SmartShopCartPromotionBean smartShopCartPromotionBean, int position) {
        ShopCartSectionBean item = mShopCartSectionAdapter.getItem(position);
        ProductListBean productListBean = item.t;
        // A null result clears the row's promotions instead of keeping stale ones; setData then
        // redraws that single row.
        if (smartShopCartPromotionBean == null) {
            productListBean.setPromotions(null);
        } else {
            productListBean.setPromotions(smartShopCartPromotionBean.getPromotions());
        }
        mShopCartSectionAdapter.setData(position, item);
    }


    private void handleData() {
        boolean isShow = false;
        // Requires a loaded cart; mShopCartBean is dereferenced without a null check.
        List<ShopCartBean.ProductListBeanX> productList = mShopCartBean.getProductList();

        if (productList != null && mShopCartBean.getProductList().size() > 0) {
            isShow = true;
        }

        boolean isShowInvalidData = false;
        if (mShopCartBean.getInvalidProducts() != null && mShopCartBean.getInvalidProducts().size() > 0) {
            isShowInvalidData = true;
        }

        // Rows are built when there are either valid or invalid products, but the bottom bar and
        // manage button are shown only for valid ones; with only invalid products they keep their
        // previous visibility.
        if (isShow || isShowInvalidData) {
            mData = DataServer.getShopCartSection(mShopCartBean);
            mShopCartSectionAdapter.setNewData(mData);
            handleGoodsSelectInfo(mData);
            if (isShow) {
                ll_bottom.setVisibility(View.VISIBLE);
                tv_admin.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty cart hides the bar and the manage button and shows an empty view whose
            // button closes the screen.
            tv_admin.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            mShopCartSectionAdapter.setNewData(null);
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.lay_no_shop_cart, null);
            TextView tv_go = v.findViewById(R.id.tv_go);
            tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            mShopCartSectionAdapter.setEmptyView(v);
        }
    }


    /*
     * describe:处理选中商品信息
     */
    private void handleGoodsSelectInfo(List<ShopCartSectionBean> data) {
        // Both totals start at zero, so each call rebuilds them from the given rows and never adds
        // on top of earlier values.
        allPrice = 0;
        allNum = 0;
        // The price views follow manage mode here too, because this method also runs after reloads
        // while manage mode may be on.
        if (isShowPrice) {
            tv_total.setVisibility(View.VISIBLE);
            mv_price.setVisibility(View.VISIBLE);
        } else {
            tv_total.setVisibility(View.GONE);
            mv_price.setVisibility(View.GONE);
        }

        // getSelectPro is checked first; when it is zero the loop is skipped and every total shows
        // zero.
        if (DataServer.getSelectPro() > 0) {
            for (int i = 0, size = data.size(); i < size; i++) {
                // Only product rows that are valid and selected count. For example, selected rows
                // at 12.5 times 2 and 3.0 times 1 give a price of 28.0, shown as "28.00", and a
                // quantity of 3, shown as "结算(3)".
                if (!data.get(i).isHeader && !data.get(i).isInvalidData() && data.get(i).t.isSelected()) {
                    // Both factors are passed as strings to NumberUtils.mul for the product rather
                    // than multiplied as doubles here.
                    allPrice += NumberUtils.mul("" + data.get(i).t.getDiscountPrice(), "" + data.get(i).t.getProductNumber());
                    allNum += data.get(i).t.getProductNumber();
                }
            }
            mv_price.setMoneyText(java.lang.String.format("%.2f", allPrice));
            // The label follows the manage button's selected state: checkout outside manage mode,
            // delete inside it.
            if (!tv_admin.isSelected()) {
                tv_sure.setText("结算(" + allNum + ")");
            } else {
                tv_sure.setText("删除(" + allNum + ")");
            }

        } else {
            allNum = 0;
            mv_price.setMoneyText("0.00");
            if (!tv_admin.isSelected()) {
                tv_sure.setText("结算(0)");
            } else {
                tv_sure.setText("删除(0)");
            }

        }
    }

    /*
     * describe:确认下单
     */
    private void goOrderItem(List<ShopCartSectionBean> data) {
        // Selected products are turned into order items and checked by the presenter, and the
        // result arrives in handleCheckPro.
        if (DataServer.getSelectPro() > 0) {
            SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_gouwuche", "click_btn_jiesuan");
            List<SmartECommOrderItemsBean> listBeans = DataServer.createOrderItemsList(data);
            presenter.checkPro(getActivity(), DataServer.getCheckParams(listBeans));
        } else {
            showToast("您还没选择数据哦");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the flag is false, that is after the order page was opened or a
        // cart-count event arrived, and sets it again so later resumes do not repeat the load.
        if (!isStartLoadData) {
            isStartLoadData = true;
            presenter.getShopCartMet();
        }
        SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_gouwuche", "gouwuche_list_jinru");
    }

    @Override
    public void onPause() {
        super.onPause();
        SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_gouwuche", "gouwuche_list_likai");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so no events are delivered after the view is gone.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Receives cart-count events and only marks the cart as stale; the reload happens on the next
     * onResume.
     */
    public void onEventMainThread(HandleSmartShopCartNumEvent event) {
        isStartLoadData = false;
    }
}
