/*
 * Performs the two network requests behind the nearby-goods list: a POST for an area's filter
 * options and a GET for one page of goods. Each result is handed unchanged to the caller's
 * callback, typed as StoreFilterInfosBean or GoodsSearchListBean. The task from each request is
 * kept so that cancelRequest can stop it when the presenter's view is destroyed.
 */
package com.jh.nearbygoodscomponent.mvp.modelimpl;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.nearbygoodscomponent.bean.GoodsSearchListBean;
import com.jh.nearbygoodscomponent.bean.StoreFilterInfoInnerRequestBean;
import com.jh.nearbygoodscomponent.bean.StoreFilterInfoRequestBean;
import com.jh.nearbygoodscomponent.bean.StoreFilterInfosBean;
import com.jh.nearbygoodscomponent.mvp.imodel.INearbyGoodsListModel;
import com.jh.nearbygoodscomponent.utils.Conf;
import com.jh.nearbygoodscomponent.utils.SetRequestHeaderHelper;

import java.util.List;

public class NearbyGoodsListModelImpl implements INearbyGoodsListModel {

    /**
     * Each task field holds only the most recently started task of its kind, because every call
     * reassigns it.
     */
    private CommonHttpTask mScreenTask; //请求筛选数据接口
    private CommonHttpGetTask mGoodsSearchTask; //商品列表请求

    /**
     * The wrapper and the inner request object are created together on first use and then reused,
     * so each later call overwrites the same objects' fields before posting.
     */
    private StoreFilterInfoRequestBean mStoreFilterInfoRequestBean;
    private StoreFilterInfoInnerRequestBean mStoreFilterInfoInnerRequestBean;


    @Override
    public void getScreenData(String areaCode, ICallBack callBack) {
        /**获取筛选条件内容*/
        if (mStoreFilterInfoRequestBean == null) {
            mStoreFilterInfoRequestBean = new StoreFilterInfoRequestBean();
            mStoreFilterInfoInnerRequestBean = new StoreFilterInfoInnerRequestBean();
        }
        // The user id and app id are read again on every call, so a login change between calls
        // shows up in the next request.
        mStoreFilterInfoInnerRequestBean.setUserId(ILoginService.getIntance().getLoginUserId());
        mStoreFilterInfoInnerRequestBean.setAppId(AppSystem.getInstance().getAppId());
        // The area code is the only caller-supplied value in the filter request.
        mStoreFilterInfoInnerRequestBean.setAreaCode(areaCode);
        mStoreFilterInfoRequestBean.setGetStoreFilterInfosSearchDTO(mStoreFilterInfoInnerRequestBean);
        // The wrapper is posted to Conf's filter-info URL and the response is parsed as
        // StoreFilterInfosBean. Success and failure, including the netError flag, are forwarded to
        // callBack as they are.
        mScreenTask = HttpRequestUtils.postHttpData(mStoreFilterInfoRequestBean, Conf.getStoreFilterInfosUrl(), new ICallBack<StoreFilterInfosBean>() {
            @Override
            public void success(StoreFilterInfosBean storeFilterInfosBean) {
                callBack.success(storeFilterInfosBean);
            }

            @Override
            public void fail(String errMsg, boolean netError) {
                callBack.fail(errMsg,netError);
            }
        }, StoreFilterInfosBean.class);
    }

    @Override
    public void getNearbyGoodsList(String userId,
                                   String shopCategoryId,
                                   String  brandId,
                                   boolean  coupon,String searchKey,
                                   String orderBy,
                                   String orderType,
                                   String coordinate,
                                   String areaCode,
                                   int pageIndex,
                                   String token,
                                   List<String> types, ICallBack callBack) {
        // This request is a GET with headers from SetRequestHeaderHelper. Every search parameter
        // goes to Conf.getGoodsListSearch to build the request URL, and the response is parsed as
        // GoodsSearchListBean.
        mGoodsSearchTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(),
                Conf.getGoodsListSearch(userId,shopCategoryId,brandId,coupon,searchKey,orderBy,orderType,coordinate,areaCode,pageIndex,token,types),
                new ICallBack<GoodsSearchListBean>() {
                    @Override
                    public void success(GoodsSearchListBean goodsSearchListBean) {
                        callBack.success(goodsSearchListBean);
                    }

                    @Override
                    public void fail(String errMsg, boolean netError) {
                        callBack.fail(errMsg,netError);
                    }
                }, GoodsSearchListBean.class);
    }

    @Override
    public void cancelRequest() {
        // Either task is null if its request was never started, so each one is checked separately
        // before it is cancelled.
        if(mScreenTask != null){
            mScreenTask.cancleTask();
        }
        if(mGoodsSearchTask!=null){
            mGoodsSearchTask.cancleTask();
        }
    }
}
