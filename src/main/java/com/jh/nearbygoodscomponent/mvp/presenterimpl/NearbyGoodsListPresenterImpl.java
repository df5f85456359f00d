/*
 * Drives the nearby-goods list screen: it asks the model for filter options or for a page of goods
 * and turns each result into view updates. One ProductSearchListAdapter is created on the first
 * goods request and handed to the view, then reused for every later page. Page 1 replaces the
 * adapter's data, other pages append to it, and a page with fewer than 20 items ends load-more.
 * Pending requests are cancelled when the view is destroyed.
 */
package com.jh.nearbygoodscomponent.mvp.presenterimpl;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;

import com.jh.app.util.BaseToast;
import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.nearbygoodscomponent.R;
import com.jh.nearbygoodscomponent.adapters.ProductSearchListAdapter;
import com.jh.nearbygoodscomponent.bean.GoodsSearchListBean;
import com.jh.nearbygoodscomponent.bean.StoreFilterInfosBean;
import com.jh.nearbygoodscomponent.mvp.imodel.INearbyGoodsListModel;
import com.jh.nearbygoodscomponent.mvp.iview.INearbyGoodsListView;

import java.util.List;

public class NearbyGoodsListPresenterImpl extends BasePresenter<INearbyGoodsListModel, INearbyGoodsListView> {

    /**
     * Created on the first getNearbyGoodsList call and kept for the presenter's life, so it holds
     * the Activity passed in that first call.
     */
    private ProductSearchListAdapter mProductSearchListAdapter;

    @Override
    protected void onViewDestroy() {
        // model is checked for null before the pending filter and goods tasks are cancelled, which
        // stops callbacks from arriving after the view is gone.
        if(model!=null){
            model.cancelRequest();
        }
    }

    public void getScreenData(String areaCode){
        getView().showProgress();
        model.getScreenData(areaCode, new ICallBack<StoreFilterInfosBean>() {
            @Override
            public void success(StoreFilterInfosBean storeFilterInfosBean) {
                getView().handleScreenUI(storeFilterInfosBean);
            }

            @Override
            public void fail(String errMsg, boolean netError) {
                // The failure path checks that the view is still attached and catches any
                // exception from handleScreenFail, logging it instead of letting it escape the
                // network callback.
                try {
                    if (getView() != null) {
                        getView().handleScreenFail();
                    }
                }catch (Exception e){
                    Log.d("ppp",e.toString());
                }
            }
        });
    }

    /**
     * @param userId          当前登录的人
     * @param shopCategoryId  品类的id
     * @param orderBy
     * @param orderType
     * @param coordinate
     * @param areaCode
     * @param pageIndex
     * @param token
     * @param mActivity
     */
    public void getNearbyGoodsList(String userId,
                                   String shopCategoryId,
                                   String  brandId,
                                   boolean  coupon,
                                   String searchKey,
                                   String orderBy,
                                   String orderType,
                                   String coordinate,
                                   String areaCode,
                                   int pageIndex,
                                   String token,
                                   List<String> types,
                                   Activity mActivity) {
        // Progress is shown only when pageIndex is 1 or below, never for load-more pages.
        if (pageIndex <= 1) {
            getView().showProgress();
        }
        // The adapter starts with null data and is given to the view only once; later calls reuse
        // it.
        if (mProductSearchListAdapter == null) {
            mProductSearchListAdapter = new ProductSearchListAdapter(null, mActivity);
            getView().handleNearbyGoodsUI(mProductSearchListAdapter);
        }
        model.getNearbyGoodsList(userId, shopCategoryId,brandId,coupon, searchKey, orderBy, orderType, coordinate, areaCode, pageIndex, token, types, new ICallBack<GoodsSearchListBean>() {
            @Override
            public void success(GoodsSearchListBean goodsSearchListBean) {
                getView().hideProgress();
                if (goodsSearchListBean != null) {
                    // Only a pageIndex of exactly 1 replaces the list. Every other value,
                    // including 0, appends.
                    if (pageIndex == 1) {
                        // An empty first page sets the empty list, turns off load-more and shows
                        // the empty-data layout.
                        if (goodsSearchListBean.getData().getItems().size() <= 0) {//列表为空
                            mProductSearchListAdapter.setNewData(goodsSearchListBean.getData().getItems());
                            mProductSearchListAdapter.setEnableLoadMore(false);
                            mProductSearchListAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.lay_empty_data,null));
                        } else {
                            // 20 is used as the page size. A first page of, say, 12 items can have
                            // no next page, so load-more is turned off before the data is set.
                            if (goodsSearchListBean.getData().getItems().size() < 20) {
                                mProductSearchListAdapter.setEnableLoadMore(false);
                            }
                            mProductSearchListAdapter.setNewData(goodsSearchListBean.getData().getItems());
                        }
                    } else {
                        mProductSearchListAdapter.addData(goodsSearchListBean.getData().getItems());
                        // A later page of 20 items marks loading complete so that another page can
                        // be requested. A page of 7 items marks the end and stops further
                        // load-more.
                        if (goodsSearchListBean.getData().getItems().size() < 20) {
                            mProductSearchListAdapter.loadMoreEnd();//加载更多数据end
                        } else {
                            mProductSearchListAdapter.loadMoreComplete();
                        }
                    }
                    // The filter data from every non-null response is passed to the view, whatever
                    // the page.
                    getView().handleShopListUI(goodsSearchListBean.getFilter());
                } else {
                    // A null body is treated as an error. The first page shows the empty layout,
                    // and later pages mark load-more as failed so that loading can be tried again.
                    BaseToast.getInstance(mActivity, "网络数据错误").show();
                    if (pageIndex == 1) {
                        mProductSearchListAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.lay_empty_data,null));
                    } else {
                        mProductSearchListAdapter.loadMoreFail();//加载更多数据失败
                    }
                }
            }

            @Override
            public void fail(String errMsg, boolean netError) {
                getView().hideProgress();
                BaseToast.getInstance(mActivity, errMsg).show();
                // On request failure the error message is shown as a toast. Pages above 1 mark
                // load-more as failed, while page 1 or below shows the empty layout.
                if (pageIndex > 1) {//加载更多失败，重新加载
                    mProductSearchListAdapter.loadMoreFail();//加载更多数据失败
                } else {
                    mProductSearchListAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.lay_empty_data,null));
                }
            }
        });
    }
}
