/*
 * Presenter for the takeout search result screen. It asks the inherited model for the shop list,
 * sort options, shop classifications and delivery speed, and reports each result to the inherited
 * view. A string reply equal to "[]" reaches the view as null with true, other string replies are
 * handed to GsonUtil.parseList for the matching bean type, and failures arrive as null with false.
 * Once onViewDestroy has run, the isDestroy flag makes every callback return without touching the
 * view.
 */
package com.jh.takeoutmallcomponent.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.takeoutmallcomponent.bean.TakeOutMallClassifiesBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallShopItemBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSortBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSpeedBean;
import com.jh.takeoutmallcomponent.mvp.imodel.TakeOutMallModel;
import com.jh.takeoutmallcomponent.mvp.iview.TakeOutMallSearchResultView;
import com.jh.util.GsonUtil;

import java.util.List;

public class TakeOutMallSearchResultPresenterImpl extends BasePresenter<TakeOutMallModel, TakeOutMallSearchResultView> {

    /**
     * Never reset in this class, so once raised, no view handler is called from these callbacks
     * again.
     */
    private boolean isDestroy = false;

    /**
     * Cancelling happens before the flag is raised, and both are skipped when model is null.
     */
    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
            isDestroy = true;
        }
    }

    /**
     * 获取外卖店铺列表数据
     */
    public void getTakeOutShopList(String platformCode, String sortCode, String classifyId, String keyWord,
                                   String longitude, String latitude, int startIndex, int pageSize, String sortType) {
        // Search parameters such as keyWord, classifyId and sortCode go to the model unchanged;
        // startIndex and pageSize select which page of shops comes back.
        model.getTakeOutShopList(platformCode, sortCode, classifyId, keyWord, longitude, latitude,
                startIndex, pageSize, sortType, new ICallBack<String>() {
                    @Override
                    public void success(String result) {
                        if (!isDestroy) {
                            // Exact-match check: only "[]" counts as empty. It gives the view null
                            // together with true, so an empty search can be told apart from a
                            // failed one.
                            if ("[]".equals(result)) {
                                getView().handleTakeOutShopList(null, true);
                            } else {
                                List<TakeOutMallShopItemBean> takeOutShopsDataList = GsonUtil.parseList(result, TakeOutMallShopItemBean.class);
                                getView().handleTakeOutShopList(takeOutShopsDataList, true);
                            }
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean flag) {
                        if (!isDestroy) {
                            // The error message and flag are dropped; only the false status
                            // reaches the view.
                            getView().handleTakeOutShopList(null, false);
                        }
                    }
                });
    }


    /**
     * 外卖排序
     */
    public void getTakeOutSortList() {
        // Sort options follow the same "[]", parse and fail pattern, with elements parsed as
        // TakeOutMallSortBean.
        model.getTakeOutSortList(new ICallBack<String>() {
            @Override
            public void success(String result) {
                if (!isDestroy) {
                    if ("[]".equals(result)) {
                        getView().handleTakeOutSortList(null, true);
                    } else {
                        List<TakeOutMallSortBean> takeOutSortList = GsonUtil.parseList(result, TakeOutMallSortBean.class);
                        getView().handleTakeOutSortList(takeOutSortList, true);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (!isDestroy) {
                    getView().handleTakeOutSortList(null, false);
                }
            }
        });
    }

    /**
     * 外卖店铺分类
     */
    public void getTakeOutClassifiesList() {
        // Classifications follow the same pattern, with elements parsed as
        // TakeOutMallClassifiesBean.
        model.getTakeOutClassifiesList(new ICallBack<String>() {
            @Override
            public void success(String result) {
                if (!isDestroy) {
                    if ("[]".equals(result)) {
                        getView().handleTakeOutClassifiesList(null, true);
                    } else {
                        List<TakeOutMallClassifiesBean> takeOutClassifiesList = GsonUtil.parseList(result, TakeOutMallClassifiesBean.class);
                        getView().handleTakeOutClassifiesList(takeOutClassifiesList, true);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (!isDestroy) {
                    getView().handleTakeOutClassifiesList(null, false);
                }
            }
        });
    }

    /**
     * 外卖配送时间
     */
    public void getTakeOutSpeedList() {
        // The model supplies a TakeOutMallSpeedBean directly, so the result is passed straight to
        // the view with no emptiness check or parsing.
        model.getTakeOutSpeedList(new ICallBack<TakeOutMallSpeedBean>() {
            @Override
            public void success(TakeOutMallSpeedBean result) {
                if (!isDestroy) {
                    getView().handleTakeOutSpeedList(result, true);
                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (!isDestroy) {
                    getView().handleTakeOutSpeedList(null, false);
                }
            }
        });
    }

}
