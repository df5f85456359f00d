/*
 * Adds a product to the cart in one of three ways. A user who is not logged in is sent to login
 * and nothing else happens. A multi-SKU product opens the product details component found through
 * ImplerControl. Any other product is posted as JSON to the cart endpoint, and the outcome is
 * shown as a toast and passed to the callback.
 */
package com.jh.qgp.net;

import android.content.Context;
import android.util.ArrayMap;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.smartecommproductdetailscomponentinterface.Content;
import com.jh.smartecommproductdetailscomponentinterface.callback.IOpenSmartECommProductDetails;

/**
 * Puts a product into the shopping cart from a list. A product of several SKUs opens its details
 * screen, where one is chosen; the others are added at once. The callback hears whether it was
 * added.
 */
public class SmartECommAddCartUtils {

    public static void addSmartECommAddCart(Context context, boolean isMultiSku, String productId, int productNum,
                                            String productSkuId, String picture, int miniOrderQuantity,
                                            final ICallBack<Boolean> callBack) {
        // The callback is not called in this branch or in the multi-SKU branch, so callers hear
        // back only after an actual cart request.
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginActivity.startLogin(context);
            return;
        }
        if (isMultiSku) {
            IOpenSmartECommProductDetails impl = (IOpenSmartECommProductDetails) ImplerControl.getInstance()
                    .getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
            // If no details component is registered, nothing opens and nothing is reported.
            if (impl != null) {
                impl.openSmartECommProductDetailsActivity(context, productId, "");
            }
            return;
        }
        // The response handler keeps only the application context, so the pending request does not
        // hold the calling screen.
        final Context appContext = context.getApplicationContext();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("picture", picture);
        map.put("productId", productId);
        // Raises the quantity to the minimum order: 1 with a minimum of 3 sends 3, and 5 with a
        // minimum of 3 sends 5.
        map.put("productNumber", Math.max(productNum, miniOrderQuantity));
        map.put("productSkuId", productSkuId);
        NetWorkPostHelper.getInstance()
                .postJsonObject(AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/ShoppingCart/Products", map)
                .enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        BaseToast.getInstance(appContext, error).show();
                        // The callback must not be null, since both outcomes call it directly.
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, ResponseBean response) {
                        // Counts as added only when there is a response and it reports success.
                        // The toast falls back from the server's message to a fixed failure text
                        // when the response is null.
                        boolean added = response != null && response.isSuccess();
                        BaseToast.getInstance(appContext, added ? "加入购物车成功"
                                : response != null ? response.getMessage() : "加入购物车失败").show();
                        // A refusal by the server still arrives through success with false; fail
                        // is used only when the request itself fails.
                        callBack.success(added);
                    }
                });
    }
}
