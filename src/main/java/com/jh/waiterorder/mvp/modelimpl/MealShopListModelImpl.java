/*
 * Loads the meal shop list by GET and checks a batch of items by POSTing them as a JSON array.
 * Both calls are asynchronous and tagged with this instance, so cancelRequest can stop them.
 * Results are parsed by Gson into lists and passed to the ICallBack, and every error goes to fail
 * with false as the second argument.
 */
package com.jh.waiterorder.mvp.modelimpl;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.HttpUrl;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.waiterorder.bean.request.IsCanSureOrderBean;
import com.jh.waiterorder.bean.response.CanSureOrderBean;
import com.jh.waiterorder.bean.response.MealShopListBean;
import com.jh.waiterorder.mvp.imodel.MealShopListModel;

import java.util.List;

public class MealShopListModelImpl implements MealShopListModel {
    @Override
    public void getMealShopList(final ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getMealShopList(),null).tag(this)
                .enqueue(new GsonResponseHandler<List<MealShopListBean>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        callBack.fail(error_msg,false);
                    }

                    @Override
                    public void onSuccess(int statusCode, List<MealShopListBean> mealShopListBean) {
                        // An empty list is treated like a missing one: zero entries gives the
                        // retry-later network message instead of an empty success, so success
                        // always carries at least one MealShopListBean.
                        if (mealShopListBean != null && mealShopListBean.size()>0){
                            callBack.success(mealShopListBean);
                        }else {
                            callBack.fail("网络异常,请稍后重试",false);
                        }
                    }
                });
    }

    @Override
    public void isCanSureOrder(List<IsCanSureOrderBean> beanList, final ICallBack callBack) {
        // Uses postJsonArray because the body is the list itself; an empty list is still sent as a
        // request.
        NetWorkPostHelper.getInstance().postJsonArray(HttpUrl.isCanSureOrder(),beanList).tag(this)
                .enqueue(new GsonResponseHandler<List<CanSureOrderBean>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        callBack.fail(error_msg,false);
                    }

                    @Override
                    public void onSuccess(int statusCode, List<CanSureOrderBean> response) {
                        // Here an empty list counts as success; only null fails, with a message
                        // saying the returned data is wrong.
                        if (response != null) {
                            callBack.success(response);
                        }else {
                            callBack.fail("数据返回错误",false);
                        }
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // Cancels every call this instance tagged, which covers both requests above.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }
}
