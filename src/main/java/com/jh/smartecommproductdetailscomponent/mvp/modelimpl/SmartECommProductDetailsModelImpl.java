/*
 * Performs the product-details screen's network calls and turns each reply into one ICallBack
 * result. Each method builds a GET, POST or PUT request from a Conf URL and queues it through the
 * shared OkHttp helpers. GsonResponseHandler parses the reply into the matching bean, which is
 * then passed to success or fail. Every request is tagged with this instance, which is how
 * cancelRequest stops them together. The currency lookup alone refreshes the token first and posts
 * only after that step succeeds. addCartGoods reuses one field map between calls.
 */
package com.jh.smartecommproductdetailscomponent.mvp.modelimpl;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.qgp.dto.SmartIsFollowOrNoBean;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SmartCommonHttpTask;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.helper.NetWorkPutHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.smartecommproductdetailscomponent.bean.CurrencyQuestBean;
import com.jh.smartecommproductdetailscomponent.bean.CurrencyResponseBean;
import com.jh.smartecommproductdetailscomponent.bean.PartnerBean;
import com.jh.smartecommproductdetailscomponent.bean.ProductDetailsBean;
import com.jh.smartecommproductdetailscomponent.bean.RealPromotionBean;
import com.jh.smartecommproductdetailscomponent.bean.ResponseBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartECommShopCartNumBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartFreightBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartPromotionDetailsBean;
import com.jh.smartecommproductdetailscomponent.mvp.imodel.SmartECommProductDetailsModel;
import com.jh.smartecommproductdetailscomponent.net.Conf;

import java.util.List;

/**
 * 商品详情 M层实现类
 */
public class SmartECommProductDetailsModelImpl implements SmartECommProductDetailsModel {
    /**
     * Task handles for the older request helpers; cancelRequest cancels each one that is non-null
     * before it cancels by tag.
     */
    private CommonHttpGetTask mSmartECommProductDetailsTask;
    private CommonHttpGetTask mSmartECommCartNumTask;
    private CommonHttpTask mModifyGoodNumTask;
    private SmartCommonHttpTask mCheckProTask;
    private CommonHttpGetTask mIsFollowTask;
    private CommonHttpTask mFollowOrCancelTask;
    private CommonHttpGetTask mFreightTask;
    private CommonHttpGetTask mInteractiveMessageTask;
    private CommonHttpGetTask mIsPartnerTask;
    /**
     * Body map for addCartGoods, created on first use and then reused by later calls rather than
     * rebuilt.
     */
    private ArrayMap<String, Object> mMap;
    private CommonHttpGetTask mPromotionTask;
    private CommonHttpGetTask mRealPromotionTask;


    /**
     * Stops outstanding work in two steps: it cancels each non-null task field, then asks the
     * shared OkHttp client to cancel every call tagged with this model. All twelve requests below
     * are enqueued with that tag. A currency request whose token step is still pending is not
     * enqueued yet, so cancelling by tag reaches it only after it is queued.
     */
    @Override
    public void cancelRequest() {
        if (mSmartECommProductDetailsTask != null) {
            mSmartECommProductDetailsTask.cancleTask();
        }
        if (mSmartECommCartNumTask != null) {
            mSmartECommCartNumTask.cancleTask();
        }
        if (mModifyGoodNumTask != null) {
            mModifyGoodNumTask.cancleTask();
        }
        if (mCheckProTask != null) {
            mCheckProTask.cancleTask();
        }
        if (mIsFollowTask != null) {
            mIsFollowTask.cancleTask();
        }
        if (mFollowOrCancelTask != null) {
            mFollowOrCancelTask.cancleTask();
        }
        if (mFreightTask != null) {
            mFreightTask.cancleTask();
        }
        if (mInteractiveMessageTask != null) {
            mInteractiveMessageTask.cancleTask();
        }
        if (mIsPartnerTask != null) {
            mIsPartnerTask.cancleTask();
        }
        if (mPromotionTask != null) {
            mPromotionTask.cancleTask();
        }
        if (mRealPromotionTask != null) {
            mRealPromotionTask.cancleTask();
        }
        // The tag here must be the same object passed to tag(...) in each request. getCurrency
        // therefore uses SmartECommProductDetailsModelImpl.this, because plain this inside its
        // anonymous callback would be a different object.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    /**
     * Sends a GET whose product and shop IDs Conf puts into the URL, so no parameter map is
     * passed; the parsed ProductDetailsBean goes to success unchanged.
     */
    @Override
    public void getProductDetails(String productId, String shopId, ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getProductDetailsUrl(productId, shopId),
                null).tag(this).enqueue(new GsonResponseHandler<ProductDetailsBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                // Like every failure path in this class, this passes false as isNetError whatever
                // the status code is.
                callBack.fail(error, false);
            }

            @Override
            public void onSuccess(int statusCode, ProductDetailsBean detailsBean) {
                callBack.success(detailsBean);
            }
        });
    }

    /**
     * Reads the cart count; the raw SmartECommShopCartNumBean is forwarded, and the callback has
     * to pull the number out.
     */
    @Override
    public void getShopCartNum(ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getShopCartNum(),
                null).tag(this).enqueue(new GsonResponseHandler<SmartECommShopCartNumBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error, false);
            }

            @Override
            public void onSuccess(int statusCode, SmartECommShopCartNumBean numBean) {
                callBack.success(numBean);
            }
        });
    }

    /**
     * Runs in two steps: refreshToken must succeed before the product list is posted, and a token
     * failure ends the call with fail without sending anything.
     */
    @Override
    public void getCurrency(List<CurrencyQuestBean.productItem> code, ICallBack callBack) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String token) {
                CurrencyQuestBean currencyQuestBean = new CurrencyQuestBean();
                currencyQuestBean.setList(code);
                // Calls toString on code, so code must not be null: a null list would throw here
                // inside the token callback instead of reaching the request.
                Log.e("ProductDetailsModel", "success: " + code.toString());

                // tag with the model so cancelRequest() can cancel this call too
                NetWorkPostHelper.getInstance().postJsonArray(Conf.getCurrencyUrl(), code)
                        .tag(SmartECommProductDetailsModelImpl.this)
                        .enqueue(new GsonResponseHandler<List<CurrencyResponseBean>>() {
                            @Override
                            public void onFailure(int statusCode, String error) {
                                callBack.fail(error, false);
                            }

                            @Override
                            public void onSuccess(int statusCode, List<CurrencyResponseBean> responseBeanList) {
                                // Only this request checks for a null body. A null list becomes a
                                // fail with a fixed message, so success always receives a list.
                                if (responseBeanList != null) {
                                    callBack.success(responseBeanList);
                                } else {
                                    callBack.fail("数据返回错误", false);
                                }
                            }

                        });

            }

            @Override
            public void fail(String error, boolean isNetError) {
                // The token step's own isNetError flag is replaced by false; its error text is
                // passed on unchanged.
                callBack.fail(error, false);
            }
        });

    }

    /**
     * Builds the cart-add body from four values; productNum goes into the map as an Integer rather
     * than a string.
     */
    @Override
    public void addCartGoods(String productId, int productNum, String productSkuId, String image, ICallBack callBack) {
        if (mMap == null) {
            mMap = new ArrayMap<>();
        }
        // Clearing first keeps the body to exactly the four keys below, even though the map object
        // outlives each call.
        mMap.clear();
        mMap.put("picture", image);
        mMap.put("productId", productId);
        mMap.put("productNumber", productNum);
        mMap.put("productSkuId", productSkuId);

        NetWorkPostHelper.getInstance().postJsonObject(Conf.addCartGoods(), mMap).tag(this).
                enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, ResponseBean responseBean) {
                        callBack.success(responseBean);
                    }
                });
    }

    /**
     * Posts the list itself as a JSON array, not wrapped in an object, and forwards the parsed
     * SmartResponseBean.
     */
    @Override
    public void checkPro(List<SmartECommCheckProBean> mCheckProList, ICallBack callBack) {
        NetWorkPostHelper.getInstance().postJsonArray(Conf.checkPro(), mCheckProList).tag(this).
                enqueue(new GsonResponseHandler<SmartResponseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, SmartResponseBean responseBean) {
                        callBack.success(responseBean);
                    }
                });
    }

    /**
     * Sends a GET with the app ID and attention type in the URL; the follow state arrives as a
     * SmartIsFollowOrNoBean for the callback to read.
     */
    @Override
    public void isFollowPro(String mAppId, int mAttentionType, ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.isFollowProUrl(mAppId, mAttentionType),
                null).tag(this).enqueue(new GsonResponseHandler<SmartIsFollowOrNoBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error, false);
            }

            @Override
            public void onSuccess(int statusCode, SmartIsFollowOrNoBean smartIsFollowOrNoBean) {
                callBack.success(smartIsFollowOrNoBean);
            }
        });

    }

    /**
     * Uses PUT with a new local body map on each call. The same request serves both following and
     * cancelling, and nothing here chooses between them.
     */
    @Override
    public void followOrCancel(String appId, int attentionType, ICallBack callBack) {
        ArrayMap<String, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("appId", appId);
        jsonMap.put("attentionType", attentionType);

        NetWorkPutHelper.getInstance().putJsonObject(Conf.followOrCancelUrl(), jsonMap).tag(this).
                enqueue(new GsonResponseHandler<ResponseBean>() {

                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, ResponseBean responseBean) {
                        callBack.success(responseBean);
                    }
                });
    }

    /**
     * Gets the freight for one product; the parameters go in the URL, and the SmartFreightBean is
     * forwarded as parsed.
     */
    @Override
    public void getFreight(String productId, ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getFreightUrl(productId), null).tag(this)
                .enqueue(new GsonResponseHandler<SmartFreightBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, SmartFreightBean smartFreightBean) {
                        callBack.success(smartFreightBean);
                    }
                });
    }

    /**
     * Parses the reply straight into a list of strings, so the response body has to be a JSON
     * array of text values.
     */
    @Override
    public void getInteractiveMessage(String productId, ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getInteractiveMessage(productId),
                null).tag(this).enqueue(new GsonResponseHandler<List<String>>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error, false);
            }

            @Override
            public void onSuccess(int statusCode, List<String> list) {
                callBack.success(list);
            }
        });
    }

    /**
     * Takes no request arguments; which partner status is returned depends entirely on the URL
     * that Conf.getIsPartner() builds.
     */
    @Override
    public void getIsPartner(ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getIsPartner(), null).tag(this).
                enqueue(new GsonResponseHandler<PartnerBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, PartnerBean partnerBean) {
                        callBack.success(partnerBean);
                    }
                });
    }

    /**
     * Passes vendor, shop, type and SKU into the URL; the result is parsed into the bean type that
     * the view's handlePromotionInfo accepts.
     */
    @Override
    public void getPromotionInfo(String venderId, String shopId, int type,String skuId, ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getPromotionInfo(venderId, shopId, type,skuId), null).
                tag(this).
                enqueue(new GsonResponseHandler<SmartPromotionDetailsBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, SmartPromotionDetailsBean smartPromotionDetailsBean) {
                        callBack.success(smartPromotionDetailsBean);
                    }
                });
    }

    /**
     * Follows the same pattern as getPromotionInfo but sends no SKU, and parses into
     * RealPromotionBean, the type that the view's handleRealPromotionInfo accepts.
     */
    @Override
    public void getRealPromotionInfo(String venderId, String shopId, int type, ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getRealPromotionInfo(venderId, shopId, type), null).
                tag(this).
                enqueue(new GsonResponseHandler<RealPromotionBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    // Inside this method the parameter shadows the class name RealPromotionBean;
                    // the value is still forwarded unchanged.
                    @Override
                    public void onSuccess(int statusCode, RealPromotionBean RealPromotionBean) {
                        callBack.success(RealPromotionBean);
                    }
                });
    }

}
