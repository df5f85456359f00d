/*
 * Fetches product data for the inner product section and passes each outcome to the caller's
 * ICallBack, always with false as the second fail argument. Product lists are a tagged GET through
 * NetWorkGetHelper. SKU details and live prices first obtain a token through RefreshTokenHelper
 * and only then send their request. Requests are tracked either as CommonHttpGetTask fields or by
 * tagging them with this instance, and cancelRequest uses both mechanisms to stop whatever is in
 * flight.
 */
package com.jh.smartecommercehomecomponent.mvp.modelimpl;

import android.util.Log;

import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.smartecommercehomecomponent.bean.CurrencyQuestBean;
import com.jh.smartecommercehomecomponent.bean.CurrencyResponseBean;
import com.jh.smartecommercehomecomponent.bean.ProductListBean;
import com.jh.smartecommercehomecomponent.bean.ProductSkuBean;
import com.jh.smartecommercehomecomponent.mvp.imodel.SmartECommerceHomeInnerModel;
import com.jh.smartecommercehomecomponent.mvp.utils.Conf;

import java.util.List;

public class SmartECommerceHomeInnerModelImpl implements SmartECommerceHomeInnerModel {
    /**
     * Holds handles for requests made through HttpRequestUtils so cancelRequest can stop them.
     * mProductSkuTask is overwritten by each SKU request, so only the latest one can be cancelled.
     */
    private CommonHttpGetTask mProductListTask , mProductSkuTask;

    @Override
    public void getProductListMet(String classId, int page, ICallBack callBack) {
        // Tagging the call with this instance ties it to the OkHttp cancel in cancelRequest. The
        // parsed bean goes to the caller as it is, with no null check here.
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getProductListUrl(classId, page), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<ProductListBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, ProductListBean bean) {
                        callBack.success(bean);
                    }
                });
    }

    @Override
    public void getProductSkuMet(final String productId, final ICallBack callBack) {
        // The SKU request waits for the token, because its request settings are built from the
        // string this refresh returns. If the refresh fails, the caller gets the failure and no
        // request is sent.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {
                mProductSkuTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(s), Conf.getProductSkuUrl(productId),
                        new ICallBack<ProductSkuBean>() {
                            @Override
                            public void success(ProductSkuBean bean) {
                                // A null parse result is turned into a failure, so the caller
                                // never gets a null success.
                                if (bean != null) {
                                    callBack.success(bean);
                                } else {
                                    callBack.fail("数据请求失败", false);
                                }
                            }

                            @Override
                            public void fail(String errorCode, boolean isAuthFail) {
                                callBack.fail(errorCode, false);
                                // The caller is told about the failure first. The stored failed
                                // task is then handed to RefreshTokenHelper, which is why the task
                                // must be kept in mProductSkuTask.
                                RefreshTokenHelper.refreshToken(mProductSkuTask);
                            }
                        }, ProductSkuBean.class);
            }

            @Override
            public void fail(String s, boolean b) {
                callBack.fail(s, false);
            }
        });
    }

    @Override
    public void getCurrency(final List<CurrencyQuestBean.productItem> list, final ICallBack callBack) {
        // As with SKU details, prices are requested only after the token refresh succeeds. A
        // refresh failure goes straight to the caller.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {

                CurrencyQuestBean bean= new CurrencyQuestBean();
                bean.setList(list);
                Log.e("devuser", "success: " + list.toString());
                JHRequestSettingParam param = new JHRequestSettingParam();
                param.setTryTimes(1);
                param.setConnectTimeout(6000);
                // The product item list itself is posted as the JSON array body. The response is
                // read as a list of CurrencyResponseBean.
                NetWorkPostHelper.getInstance()
                        .postJsonArray(Conf.getCurrencyUrl(), list)
                        .tag(SmartECommerceHomeInnerModelImpl.this)
                        .enqueue(new GsonResponseHandler<List<CurrencyResponseBean>>() {
                            @Override
                            public void onFailure(int statusCode, String error) {
                                callBack.fail(error, false);
                            }

                            @Override
                            public void onSuccess(int statusCode, List<CurrencyResponseBean> beans) {
                                // A null list becomes a failure with a fixed message. An empty
                                // list still counts as success.
                                if (beans != null) {
                                    callBack.success(beans);
                                } else {
                                    callBack.fail("数据返回错误", false);
                                }
                            }
                        });

            }

            @Override
            public void fail(String s, boolean b) {
                callBack.fail(s, false);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Only tasks that were actually created are cancelled. The final OkHttp cancel covers the
        // product list and price calls, which were tagged with this instance rather than stored.
        if (mProductListTask != null) {
            mProductListTask.cancleTask();
        }
        if (mProductSkuTask != null) {
            mProductSkuTask.cancleTask();
        }
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }
}
