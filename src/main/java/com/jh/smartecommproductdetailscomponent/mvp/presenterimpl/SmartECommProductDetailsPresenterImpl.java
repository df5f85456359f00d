/*
 * Presenter for a product details screen. Each public method sends one request through the model
 * (details, cart count, currency, product check, follow state, freight, messages, partner status
 * and promotions) and passes the callback result to the view. User-triggered calls show a progress
 * indicator before the request and hide it when the answer comes back. Once the view is destroyed,
 * the model's requests are cancelled and the shared isDestroy flag is set, and most callbacks then
 * return early so they don't touch a torn-down view. Adding to the cart runs as a chain: a product
 * check, then an optional confirmation dialog, then the add request, then a cart-count refresh.
 * Flash-sale products are also kept in a map keyed by sku id for later lookup.
 */
package com.jh.smartecommproductdetailscomponent.mvp.presenterimpl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jh.app.util.BaseToast;
import com.jh.basic.BasePresenter;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.qgp.dto.SmartIsFollowOrNoBean;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.qgp.dto.SmartSpecialBean;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.SmartECommShareView;
import com.jh.qgp.view.TipDialog;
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
import com.jh.smartecommproductdetailscomponent.mvp.iview.SmartECommProductDetailsView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartECommProductDetailsPresenterImpl
        extends BasePresenter<SmartECommProductDetailsModel, SmartECommProductDetailsView> {

    /**
     * Set in onViewDestroy and never reset. Async callbacks test it before calling getView(),
     * because responses can arrive after the screen is gone.
     */
    private boolean isDestroy = false;

    /**
     * Created lazily the first time getIsPartner confirms a partner, then reused.
     */
    private SmartECommShareView smartECommShareView;
    /**
     * Flash-sale products keyed by sku id. handleSpecialMap rebuilds it from scratch, and
     * getSpecialMap hands it out.
     */
    private ArrayMap map = new ArrayMap();


    @Override
    protected void onViewDestroy() {
        // Cancelling stops pending network work. The flag covers callbacks that are still
        // delivered after cancellation.
        model.cancelRequest();
        isDestroy = true;
    }

    public void getProductDetails(String proId, String skuId) {
        // An empty product id never reaches the model. The view gets the failure form (null,
        // false) at once.
        if (TextUtils.isEmpty(proId)) {
            getView().handleProductDetails(null, false);
            return;
        }

        model.getProductDetails(proId, skuId, new ICallBack<ProductDetailsBean>() {
            @Override
            public void success(ProductDetailsBean mResponseBean) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // A successful call with no body still reports true, so the view can tell an empty
                // result apart from a failure, which reports false.
                if (mResponseBean != null) {
                    getView().handleProductDetails(mResponseBean, true);
                } else {
                    getView().handleProductDetails(null, true);
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // Any failure, network or not, is reported the same way, as null with false.
                getView().handleProductDetails(null, false);
            }
        });
    }

    /**
     * 处理优惠金额
     *
     * @param textView
     * @param price    标价
     * @param discount 折扣
     * @param vipPrice VIP价
     * @param coupon   优惠券
     * @param hasCoupon   是否select优惠券
     */
    public void handleCouponPrice(TextView textView, RelativeLayout longTw, String price, String discount, String vipPrice, String coupon, String hasCoupon) {
        // The alternate layout is shown only when all four price strings are empty. Any single
        // value, for example just a coupon, switches to the formatted price text. hasCoupon plays
        // no part in this choice.
        if (TextUtils.isEmpty(price) && TextUtils.isEmpty(discount) && TextUtils.isEmpty(vipPrice) && TextUtils.isEmpty(coupon)) {
            textView.setVisibility(View.GONE);
            longTw.setVisibility(View.VISIBLE);
        }else {
            longTw.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            // The formatting itself is done by ViewUtils.handleDetailsPrice. The literal sizes 18,
            // 15 and 15, white, and hasCoupon are passed straight through.
            ViewUtils.handleDetailsPrice(textView, price, discount,vipPrice,coupon,18,15,15,Color.parseColor("#ffffff"),hasCoupon);
        }
    }

    /**
     * 获取购物车数量
     *
     * @param isNotifyShopCart 是否需要刷新购物车
     */
    public void getShopCart(final boolean isNotifyShopCart) {
        // A logged-out user gets no request and no view callback, so the cart badge keeps its
        // current value.
        if (!ILoginService.getIntance().isUserLogin()) {
            return;
        }

        model.getShopCartNum(new ICallBack<SmartECommShopCartNumBean>() {
            @Override
            public void success(SmartECommShopCartNumBean smartECommShopCartNumBean) {
                if (isDestroy) {
                    return;
                }
                if (smartECommShopCartNumBean != null) {
                    // isNotifyShopCart is forwarded unchanged. addCartGoods passes true after a
                    // successful add.
                    getView().handleShopCartNum(smartECommShopCartNumBean.getCount(), true, isNotifyShopCart);
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {

                }
            }
        });
    }

    public void getCurrencyMet(List<CurrencyQuestBean.productItem> list) {
        Log.e("dev_user","getCurrencyMet:Detail ");
        // The result list is handed to the view unchecked, so a null body arrives as (null, true).
        // Only a failure gives (null, false).
        model.getCurrency(list, new ICallBack<List<CurrencyResponseBean>>() {
            @Override
            public void success(List<CurrencyResponseBean> mResponseBean) {
                if (isDestroy) {
                    return;
                }
                getView().handleCurrencyMet(mResponseBean, true);
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().handleCurrencyMet(null, false);
            }
        });
    }

    /**
     * Adds to the cart in two stages. A checkPro request validates the items first, and its
     * outcome decides whether the add request is sent directly, sent after a confirmation dialog,
     * or not sent at all. Each outcome below hides the progress shown here, unless the view has
     * been destroyed.
     */
    public void addCartGoods(final Context mContext, final String proId, final int count, final String skuId, final String imgUrl, List<SmartECommCheckProBean> list) {
        getView().showProgress();
        model.checkPro(list, new ICallBack<SmartResponseBean>() {
            @Override
            public void success(SmartResponseBean mResponseBean) {
                if (mResponseBean != null) {
                    if (mResponseBean.isSuccess()) {
                        // The check passed, so the add is sent immediately. Product id, count, sku
                        // and image are the final parameters captured from the outer call.
                        model.addCartGoods(proId, count, skuId, imgUrl, new ICallBack<ResponseBean>() {
                            @Override
                            public void success(ResponseBean responseBean) {
                                if (isDestroy) {
                                    return;
                                }
                                getView().hideProgress();
                                if (responseBean == null) {
                                    return;
                                }

                                if (responseBean.isSuccess()) {
                                    // Refreshing the count with true tells the view to refresh its
                                    // cart too. The server message is toasted whether or not the
                                    // add succeeded.
                                    getShopCart(true);
                                }
                                BaseToast.getInstance(mContext, responseBean.getMessage()).show();
                            }

                            @Override
                            public void fail(String msg, boolean isNetWork) {
                                if (isDestroy) {
                                    return;
                                }
                                getView().hideProgress();
                            }
                        });
                    } else if (mResponseBean.getData() != null && mResponseBean.getData().size() > 0) {
                        // The check failed but returned item messages. Progress is hidden and the
                        // user is asked to confirm, seeing only the first item's message.
                        // Confirming repeats the same add request as the direct path.
                        if (isDestroy) {
                            return;
                        }
                        getView().hideProgress();
                        new TipDialog(mContext) {
                            @Override
                            public void onSureClick() {
                                // Progress was hidden before the dialog opened, so it is shown
                                // again for the add request.
                                getView().showProgress();
                                model.addCartGoods(proId, count, skuId, imgUrl, new ICallBack<ResponseBean>() {
                                    @Override
                                    public void success(ResponseBean responseBean) {
                                        if (isDestroy) {
                                            return;
                                        }
                                        getView().hideProgress();
                                        if (responseBean == null) {
                                            return;
                                        }

                                        if (responseBean.isSuccess()) {
                                            getShopCart(true);
                                        }
                                        BaseToast.getInstance(mContext, responseBean.getMessage()).show();
                                    }

                                    @Override
                                    public void fail(String msg, boolean isNetWork) {
                                        if (isDestroy) {
                                            return;
                                        }
                                        getView().hideProgress();
                                    }
                                });
                            }

                            @Override
                            public void setMsgToTip(TextView tvMsg) {
                                // Only element 0 is read. The branch condition guarantees the list
                                // has at least one element.
                                tvMsg.setText(mResponseBean.getData().get(0).getMessage());
                            }
                        }.show();
                    } else if (!TextUtils.isEmpty(mResponseBean.getMessage())) {
                        // There is no item list but there is a top-level message. It is toasted
                        // and nothing is added.
                        if (isDestroy) {
                            return;
                        }
                        getView().hideProgress();
                        BaseToast.getInstance(mContext, mResponseBean.getMessage()).show();
                    } else {
                        // There is neither an item list nor a message. A fixed fallback toast is
                        // shown and nothing is added.
                        if (isDestroy) {
                            return;
                        }
                        getView().hideProgress();
                        BaseToast.getInstance(mContext, "商品有误，请稍后重试").show();

                    }
                } else if (!isDestroy) {
                    // A null check response only clears the progress indicator.
                    getView().hideProgress();
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }


    /**
     * Checks the listed products without adding them and reports through handleCheckPro. Success
     * goes straight to the view. A failure with code 200 and item messages asks for confirmation
     * first. Any other failure toasts the first item's message if it is non-empty, otherwise the
     * top-level message.
     */
    public void checkPro(final Context mContext, List<SmartECommCheckProBean> list) {
        if (isDestroy) {
            return;
        }
        getView().showProgress();
        model.checkPro(list, new ICallBack<SmartResponseBean>() {
            @Override
            public void success(final SmartResponseBean mResponseBean) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();

                if (mResponseBean != null) {
                    if (mResponseBean.isSuccess()) {
                        getView().handleCheckPro(true, mResponseBean.getData());
                    } else {
                        // Code 200 with isSuccess false is a soft failure the user can confirm
                        // past. With no item list, nothing further happens.
                        if (mResponseBean.getCode() == 200) {
                            if (mResponseBean.getData() != null && mResponseBean.getData().size() > 0) {
                                new TipDialog(mContext) {
                                    @Override
                                    public void onSureClick() {
                                        // Confirming reports true with the same data, so the view
                                        // proceeds as if the check had passed.
                                        getView().handleCheckPro(true, mResponseBean.getData());
                                    }

                                    @Override
                                    public void setMsgToTip(TextView tvMsg) {
                                        tvMsg.setText(mResponseBean.getData().get(0).getMessage());
                                    }
                                }.show();
                            }
                        } else {
                            // The first item's message is preferred only when the list is
                            // non-empty and that message has text. In every other case the
                            // top-level message is shown instead.
                            if (mResponseBean.getData() != null && mResponseBean.getData().size() > 0 && !TextUtils.isEmpty(mResponseBean.getData().get(0).getMessage())) {
                                getView().showToast(mResponseBean.getData().get(0).getMessage());
                            } else {
                                getView().showToast(mResponseBean.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                if (!TextUtils.isEmpty(msg)) {
                    // Failure text containing '@' is split, and the segment after the first '@' is
                    // parsed as JSON for its message field. For example, x@{"message":"m"} toasts
                    // m. Only index 1 is used, so text after a second '@' is ignored. A JSON parse
                    // error is only printed.
                    if (msg.contains("@")) {
                        String noDataMessage = msg.split("@")[1];
                        try {
                            JSONObject jb = new JSONObject(noDataMessage);
                            BaseToast.getInstance(mContext, jb.getString("message")).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        BaseToast.getInstance(mContext, msg).show();
                    }

                }


                // Runs after any toast, so on every failure that reaches the view it learns the
                // check did not pass and receives no data.
                getView().handleCheckPro(false, null);

            }
        });
    }

    /**
     * Queries follow state only for a logged-in user on a live view. A failed query produces no
     * view call, so the view keeps whatever state it shows.
     */
    public void isFollowPro(String proId, int type) {
        if (!ILoginService.getIntance().isUserLogin()) {
            return;
        }

        if (isDestroy) {
            return;
        }

        model.isFollowPro(proId, type, new ICallBack<SmartIsFollowOrNoBean>() {
            @Override
            public void success(SmartIsFollowOrNoBean mResponseBean) {
                if (isDestroy) {
                    return;
                }
                if (mResponseBean != null) {
                    getView().handleFollowPro(mResponseBean.getData());
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {

            }
        });
    }

    /**
     * Unlike isFollowPro, a logged-out user here is sent to the login screen instead of silently
     * returning.
     */
    public void followOrCancel(Context mContext, String proId, int type) {
        if (isDestroy) {
            return;
        }
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginActivity.startLogin(mContext);
            return;
        }
        getView().showProgress();
        model.followOrCancel(proId, type, new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean mResponseBean) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                if (mResponseBean != null) {
                    // The view receives the success flag, and the server message is toasted in
                    // both cases.
                    getView().handleFollowOrCancel(mResponseBean.isSuccess());
                    getView().showToast(mResponseBean.getMessage());
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // On failure the raw failure text is toasted as given, even if it is empty.
                getView().showToast(msg);
            }
        });
    }

    /**
     * A non-null result goes to the view. A failure is reported as null, while a null success body
     * produces no call at all.
     */
    public void getFreight(String skuId) {
        model.getFreight(skuId, new ICallBack<SmartFreightBean>() {
            @Override
            public void success(SmartFreightBean mResponseBean) {
                if (isDestroy) {
                    return;
                }
                if (mResponseBean != null) {
                    getView().handleFreight(mResponseBean);
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().handleFreight(null);
            }
        });
    }

    public void getInteractiveMessage(String proId) {
        model.getInteractiveMessage(proId, new ICallBack<List<String>>() {
            @Override
            public void success(List<String> mResponseBean) {
                if (isDestroy) {
                    return;
                }
                // An empty or null list is dropped without calling the view, while a failure
                // passes null. The view is therefore never handed an empty list from here.
                if (mResponseBean != null && mResponseBean.size() > 0) {
                    getView().handleInteractiveMessage(mResponseBean);
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().handleInteractiveMessage(null);
            }
        });
    }

    /**
     * Starts sharing for partners. After the login gate, the partner check either opens the share
     * view for this product, or, for a non-partner, toasts the reason and opens the apply page
     * when an apply URL is given.
     */
    public void getIsPartner(final Context mContext, final ConstraintLayout cl_lay, final String proId, final String proName) {
        if (isDestroy) {
            return;
        }
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginActivity.startLogin(mContext);
            return;
        }
        getView().showProgress();

        model.getIsPartner(new ICallBack<PartnerBean>() {

            @Override
            public void success(PartnerBean mResponseBean) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                if (mResponseBean == null) {
                    return;
                }
                if (mResponseBean.getData() != null) {
                    if (mResponseBean.getData().isPartner()) {
                        // Created once and reused. A later call with a different context or layout
                        // still uses the first instance.
                        if (smartECommShareView == null) {
                            smartECommShareView = new SmartECommShareView(mContext, cl_lay);
                        }
                        smartECommShareView.getShareDTO(proId, proName, 3, 2);
                    } else {
                        if (!TextUtils.isEmpty(mResponseBean.getData().getMessage())) {
                            BaseToast.getInstance(mContext, mResponseBean.getData().getMessage()).show();

                        }

                        // Without an apply URL, the flow ends after the optional toast.
                        if (TextUtils.isEmpty(mResponseBean.getData().getApplyUrl())) {
                            return;
                        }
                        GoToWebviewUtil.goToWebview(mContext, mResponseBean.getData().getApplyUrl(), "");

                    }

                } else {
                    // With no data object, only the top-level message is shown, if there is one.
                    if (!TextUtils.isEmpty(mResponseBean.getMessage())) {
                        BaseToast.getInstance(mContext, mResponseBean.getMessage()).show();
                    }

                }

            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                if (!TextUtils.isEmpty(msg)) {
                    BaseToast.getInstance(mContext, msg).show();
                }
            }
        });

    }

    /**
     * Loads promotion details using the caller's error text. The result is forwarded only if it
     * has at least one promotion or at least one coupon. Otherwise, and on failure, the view sees
     * only the progress being hidden. isShowDialog is passed back untouched.
     */
    public void getPromotionInfo(String productId, String skuId, int buyQuantity, String errorMsg, boolean isShowDialog) {
        getView().showProgress();
        model.getPromotionInfo(productId, skuId, buyQuantity, errorMsg, new ICallBack<SmartPromotionDetailsBean>() {
            @Override
            public void success(SmartPromotionDetailsBean mResponseBean) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                if (mResponseBean != null && ((mResponseBean.getPromotions() != null
                        && mResponseBean.getPromotions().size() > 0)
                        || (mResponseBean.getCoupons() != null && mResponseBean.getCoupons().size() > 0))) {
                    getView().handlePromotionInfo(mResponseBean, isShowDialog);
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    /**
     * 查询是否有活动
     *
     * @param productId
     * @param skuId
     * @param quantity
     */
    public void getRealPromotionInfo(String productId, String skuId, int quantity) {
        // Unlike getPromotionInfo, this shows no progress. It answers the view on every outcome
        // while the view is alive: the bean when it has at least one promotion, otherwise null,
        // failures included.
        if (isDestroy) {
            return;
        }

        model.getRealPromotionInfo(productId, skuId, quantity, new ICallBack<RealPromotionBean>() {
            @Override
            public void success(RealPromotionBean realPromotion) {
                if (isDestroy) {
                    return;
                }
                if (realPromotion != null
                        && realPromotion.getPromotions() != null
                        && realPromotion.getPromotions().size() > 0) {
                    getView().handleRealPromotionInfo(realPromotion);
                } else {
                    getView().handleRealPromotionInfo(null);
                }
            }

            @Override
            public void fail(String msg, boolean isNetWork) {
                if (isDestroy) {
                    return;
                }
                getView().handleRealPromotionInfo(null);
            }
        });
    }


    //map存储限时购的数据，以规格id为键，无规格id时用空GUID
    public void handleSpecialMap(SmartSpecialBean bean){
        // Cleared first so products from an earlier bean don't linger. The bean and its product
        // list must not be null.
        map.clear();
        int size = bean.getProducts().size();
        for (int i=0; i<size; i++){
            SmartSpecialBean.ProductsBean productsBeans = bean.getProducts().get(i);
            // Products with an empty skuId all share one fixed key, so if several lack one, the
            // last of them wins. A repeated sku id likewise keeps the last product.
            String key = TextUtils.isEmpty(productsBeans.getSkuId())
                    ?"00000000-0000-0000-0000-000000000000":productsBeans.getSkuId();
            map.put(key,productsBeans);
        }

    }

    /**
     * Returns the live field, so a later handleSpecialMap call changes what every holder of this
     * reference sees.
     */
    public ArrayMap<String, SmartSpecialBean.ProductsBean>  getSpecialMap(){
        return map;
    }
}
