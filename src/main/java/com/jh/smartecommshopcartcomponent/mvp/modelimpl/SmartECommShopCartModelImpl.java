/*
 * Implements the cart model by issuing one asynchronous HTTP request per operation through the
 * shared GET, PUT, DELETE and POST helpers, with URLs built by Conf and JSON answers parsed by
 * Gson into typed beans. Each response handler forwards the parsed bean to the caller's ICallBack
 * on success, or the error message with the flag false on failure. Every request is tagged with
 * this instance, which lets cancelRequest drop all pending calls at once. Currency conversion is
 * the only call that refreshes the token before it posts.
 */
package com.jh.smartecommshopcartcomponent.mvp.modelimpl;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.ProductDetailsBean;
import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SmartCommonHttpTask;
import com.jh.qgp.network.helper.NetWorkDeleteHelper;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.helper.NetWorkPutHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.smartecommshopcartcomponent.bean.CurrencyQuestBean;
import com.jh.smartecommshopcartcomponent.bean.CurrencyResponseBean;
import com.jh.smartecommshopcartcomponent.bean.ResponseBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartBean;
import com.jh.smartecommshopcartcomponent.bean.SmartShopCartPromotionBean;
import com.jh.smartecommshopcartcomponent.mvp.imodel.SmartECommShopCartModel;
import com.jh.smartecommshopcartcomponent.net.Conf;

import java.util.List;

/**
 * @brief 购物车 Model层接口实现类
 */

public class SmartECommShopCartModelImpl implements SmartECommShopCartModel {

    /**
     * Request body shared by quantity changes and batch deletes, so it is cleared before each
     * fill.
     */
    private ArrayMap<String, Object> mMap;
    /**
     * Separate body for SKU changes, holding the SKU id, cart item id and picture.
     */
    private ArrayMap<String, Object> mSkuMap;
    private CommonHttpGetTask mShopCartTask;
    private static CommonHttpGetTask mSmartECommProductDetailsTask;
    private CommonHttpTask mModifyGoodNumTask;
    private CommonHttpTask mDeleteGoodTask;
    private CommonHttpTask mInvalidProductsTask;
    private SmartCommonHttpTask mCheckProTask;
    private CommonHttpTask mModifyGoodSkuTask;
    private CommonHttpGetTask mPromotionTask;

    /**
     * 获取购物车列表
     * @param callBack
     */
    @Override
    public void getShopCartListMet(final ICallBack callBack) {
        // The cart list is fetched by GET with null parameters, and the whole list comes back as
        // one ShopCartBean.
        String shopCartProUrl = Conf.getShopCartProUrl();
        NetWorkGetHelper.getInstance().getJsonObject(shopCartProUrl, null)
                .tag(this)
                .enqueue(new GsonResponseHandler<ShopCartBean>() {

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // Failures pass only the message on; the HTTP code is dropped and the flag
                        // is false, as in every handler here.
                        callBack.fail(errorMsg, false);
                    }

                    @Override
                    public void onSuccess(int code, ShopCartBean response) {
                        callBack.success(response);
                    }
                });
    }

    /**
     * 修改购物车商品数量
     * @param goodsId
     * @param num
     * @param callBack
     */
    @Override
    public void modifyGoodsNum(String goodsId, int num, final ICallBack callBack) {

        // Created lazily on first use and kept for later calls.
        if (mMap == null) {
            mMap = new ArrayMap<>();
        }
        // Clearing matters because deleteGoods fills this same map with ids; without it a stale
        // ids entry could be sent along with the number.
        mMap.clear();
        mMap.put("number", num);
        // The cart item id goes to Conf to build the URL, while the new count travels in the PUT
        // body, e.g. goodsId abc with num 3 sends a body of number 3.
        String modifyShopNum = Conf.modifyShopNum(goodsId);
        NetWorkPutHelper.getInstance().putJsonObject(modifyShopNum, mMap)
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        callBack.fail(errorMsg, false);
                    }
                    @Override
                    public void onSuccess(int code, ResponseBean response) {
                        callBack.success(response);
                    }
                });
    }

    @Override
    public void modifyGoodsSku(String goodsId, String productSkuId, String picture, final ICallBack callBack) {
        if (mSkuMap == null) {
            mSkuMap = new ArrayMap<>();
        }
        // Cleared so each SKU change sends exactly these three keys.
        mSkuMap.clear();
        mSkuMap.put("productSkuId", productSkuId);
        mSkuMap.put("id", goodsId);
        mSkuMap.put("picture", picture);
        // Unlike the quantity URL this one takes no id, so the item is named by the id key in the
        // body.
        String modifyShopSkuId = Conf.modifyShopSkuId();
        NetWorkPutHelper.getInstance().putJsonObject(modifyShopSkuId, mSkuMap)
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        callBack.fail(errorMsg, false);
                    }
                    @Override
                    public void onSuccess(int code, ResponseBean response) {
                        callBack.success(response);
                    }
                });
    }

    @Override
    public void deleteGoods(List<String> ids, final ICallBack callBack) {
        if (mMap == null) {
            mMap = new ArrayMap<>();
        }
        mMap.clear();
        // All selected item ids go in one DELETE body under ids, so a batch removal is a single
        // request; an empty or null list is not checked here.
        mMap.put("ids", ids);
        String deleteBatchGood = Conf.deleteBatchGood();
        NetWorkDeleteHelper.getInstance().deleteJsonObject(deleteBatchGood, mMap)
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        callBack.fail(errorMsg, false);
                    }
                    @Override
                    public void onSuccess(int code, ResponseBean response) {
                        callBack.success(response);
                    }
                });
    }

    @Override
    public void invalidProductsGoods(final ICallBack callBack) {
        // A DELETE with no body: no ids are sent, so which items count as invalid is left to the
        // endpoint.
        String invalidProductsGood = Conf.invalidProductsGood();
        NetWorkDeleteHelper.getInstance().deleteJsonObject(invalidProductsGood, null)
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        callBack.fail(errorMsg, false);
                    }
                    @Override
                    public void onSuccess(int code, ResponseBean response) {
                        callBack.success(response);
                    }
                });
    }
    @Override
    public void checkPro(List<SmartECommCheckProBean> products, final ICallBack callBack) {
        String url = Conf.checkPro();
        // The product list is posted as a JSON array body, and the answer is parsed as
        // SmartResponseBean.
        NetWorkPostHelper.getInstance().postJsonArray(url, products)
                .tag(this)
                .enqueue(new GsonResponseHandler<SmartResponseBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        callBack.fail(errorMsg, false);
                    }
                    @Override
                    public void onSuccess(int code, SmartResponseBean response) {
                        callBack.success(response);
                    }
                });
    }
    @Override
    public void getProDetails(String producvuuuid, String skuid, final ICallBack callBack) {
        // Product and SKU ids both go into the URL built by Conf; no body is sent.
        String prodDetailsUrl = Conf.getProductDetailsUrl(producvuuuid, skuid);
        NetWorkGetHelper.getInstance().getJsonObject(prodDetailsUrl, null)
                .tag(this)
                .enqueue(new GsonResponseHandler<ProductDetailsBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        callBack.fail(errorMsg, false);
                    }
                    @Override
                    public void onSuccess(int code, ProductDetailsBean response) {
                        callBack.success(response);
                    }
                });
    }
    @Override
    public void getPromotionInfo(String productUuid, String skuUuid, int count, final ICallBack callback) {
        // The quantity joins the ids in the URL, so the promotion is looked up for that count.
        String promotionInfo = Conf.getPromotionInfo(productUuid, skuUuid, count);
        NetWorkGetHelper.getInstance().getJsonObject(promotionInfo, null)
                .tag(this)
                .enqueue(new GsonResponseHandler<SmartShopCartPromotionBean>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        callback.fail(errorMsg, false);
                    }
                    @Override
                    public void onSuccess(int code, SmartShopCartPromotionBean response) {
                        callback.success(response);
                    }
                });
    }

    /**
     * 货币转换接口
     *
     * @param arrayList
     * @param callback
     */
    @Override
    public void getCurrency(final List<CurrencyQuestBean.productItem> arrayList, final ICallBack callback) {
        // The token refresh runs first and the POST is sent only from its success callback, so a
        // refresh failure skips the conversion and reports the error instead.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String o) {
                CurrencyQuestBean currencyQuestBean = new CurrencyQuestBean();
                currencyQuestBean.setList(arrayList);
                // Logs the requested items at error level on every call.
                Log.e("ShopCartModel","success: "+ arrayList.toString());
                String url = Conf.getCurrencyUrl();
                // The raw item list is posted as the JSON array body; the tag names the outer
                // instance explicitly because a bare this here would be the anonymous ICallBack,
                // and cancelRequest would not match it.
                NetWorkPostHelper.getInstance().postJsonArray(url, arrayList)
                        .tag(SmartECommShopCartModelImpl.this)
                        .enqueue(new GsonResponseHandler<List<CurrencyResponseBean>>() {
                            @Override
                            public void onFailure(int code, String errorMsg) {
                                callback.fail(errorMsg, false);
                            }
                            @Override
                            public void onSuccess(int code, List<CurrencyResponseBean> response) {
                                // A null parse result is turned into a failure with a fixed
                                // message, so the caller's success path in this method never
                                // receives null.
                                if (response != null) {
                                    callback.success(response);
                                } else {
                                    callback.fail("数据返回错误", false);
                                }
                            }
                        });
            }

            @Override
            public void fail(String errorMsg, boolean isNet) {
                // Token refresh errors reach the caller the same way, with the incoming flag
                // replaced by false.
                callback.fail(errorMsg, false);
            }
        });
    }


    /**
     * Cancels any held task objects, then every OkHttp call tagged with this instance.
     */
    @Override
    public void cancelRequest() {
        if (mShopCartTask != null) {
            mShopCartTask.cancleTask();
        }
        if (mModifyGoodNumTask != null) {
            mModifyGoodNumTask.cancleTask();
        }
        if(mDeleteGoodTask != null){
            mDeleteGoodTask.cancleTask();
        }
        if (mInvalidProductsTask != null) {
            mInvalidProductsTask.cancleTask();
        }
        if (mCheckProTask != null) {
            mCheckProTask.cancleTask();
        }
        if (mModifyGoodSkuTask != null) {
            mModifyGoodSkuTask.cancleTask();
        }
        if (mSmartECommProductDetailsTask != null) {
            mSmartECommProductDetailsTask.cancleTask();
        }
        if(mPromotionTask != null){
            mPromotionTask.cancleTask();
        }
        // Covers every request issued by this class, since each one is enqueued with this instance
        // as its tag.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }
}
