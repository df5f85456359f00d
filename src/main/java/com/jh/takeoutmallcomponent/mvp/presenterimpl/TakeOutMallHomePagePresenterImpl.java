/*
 * Presenter for the takeout mall home page. It forwards each request to the inherited model and
 * reports the outcome to the inherited view. Each public method gives the model an ICallBack. On
 * success, a string reply equal to "[]" reaches the view as null with true, and any other string
 * reply is handed to GsonUtil.parseList for the matching bean type. On failure, the view gets null
 * with false. The shared isDestroy flag, raised by onViewDestroy, makes every callback return
 * without touching getView(), so late replies are dropped.
 */
package com.jh.takeoutmallcomponent.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.takeoutmallcomponent.bean.KeyWordBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallClassifiesBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallShopItemBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSortBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSpeedBean;
import com.jh.takeoutmallcomponent.mvp.imodel.TakeOutMallModel;
import com.jh.takeoutmallcomponent.mvp.iview.TakeOutMallHomePageView;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TakeOutMallHomePagePresenterImpl extends BasePresenter<TakeOutMallModel, TakeOutMallHomePageView> {

    /**
     * Raised only in onViewDestroy and never reset here; every success and fail handler below
     * checks it before calling getView().
     */
    private boolean isDestroy = false;

    /**
     * Cancels pending model requests first and then raises isDestroy; both steps are skipped when
     * model is null, so the flag stays false in that case.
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
        // All nine arguments go to the model unchanged, and startIndex and pageSize select the
        // page. The view's handler gets true for any successful reply, including an empty one.
        model.getTakeOutShopList(platformCode, sortCode, classifyId, keyWord, longitude, latitude,
                startIndex, pageSize, sortType, new ICallBack<String>() {
                    @Override
                    public void success(String result) {
                        if (!isDestroy) {
                            // Only the exact text "[]" counts as empty and is reported as null
                            // with true, so the view must read null plus true as no shops and null
                            // plus false as a failed request.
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
                            // errorMsg and flag are not forwarded; the view learns only that the
                            // request failed.
                            getView().handleTakeOutShopList(null, false);
                        }
                    }
                });
    }

    /**
     * 外卖热词
     */
    public void getHotWordList() {
        // Hot words arrive as KeyWordBean items, but the view is given only their word strings,
        // kept in the same order.
        model.getHotWordList(new ICallBack<String>() {
            @Override
            public void success(String result) {
                if (!isDestroy) {
                    if ("[]".equals(result)) {
                        getView().handleTakeOutHotWordList(null, true);
                    } else {
                        List<KeyWordBean> keyWordList = GsonUtil.parseList(result, KeyWordBean.class);
                        List<String> hotWordList = new ArrayList<>();
                        // Copies getWord() of each bean into hotWordList; for example, beans with
                        // words a and b give the list [a, b].
                        for (int m = 0, size = keyWordList.size(); m < size; m++) {
                            hotWordList.add(keyWordList.get(m).getWord());
                        }
                        getView().handleTakeOutHotWordList(hotWordList, true);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (!isDestroy) {
                    getView().handleTakeOutHotWordList(null, false);
                }
            }
        });
    }

    /**
     * 外卖配送时间
     */
    public void getTakeOutSpeedList() {
        // Here the model delivers a TakeOutMallSpeedBean rather than a string, so there is no "[]"
        // check or parsing and the result is passed to the view as received.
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

    /**
     * 外卖排序
     */
    public void getTakeOutSortList() {
        // Same "[]", parse and fail pattern as the shop list, with elements parsed as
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
        // Same pattern for shop classifications, with elements parsed as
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
}
