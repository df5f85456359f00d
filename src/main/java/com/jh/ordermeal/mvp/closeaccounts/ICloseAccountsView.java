/*
 * Declares the callbacks the checkout presenter calls on its screen once a request returns, each
 * receiving a reply already unwrapped from the network callback. The showLoading and hideLoading
 * calls the presenter makes come from IView.
 */
package com.jh.ordermeal.mvp.closeaccounts;

import com.jh.ordermeal.mvp.base.IView;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderCloseAccountResponseBean;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.PreOrderInfoBean;

import java.util.List;

public interface ICloseAccountsView extends IView {

    public void setUserCouponInfo(OrderCloseAccountResponseBean orderCloseAccountResponseBean);

    void setOrderInfo(OrderCloseAccountResponseBean orderCloseAccountResponseBean);

    void getPayInfo(PreOrderInfoBean preOrderInfoBean, int payType);

    void cashPayMented(OrderOperationResponse orderOperationResponse, String orderId);

    void getOrderPriceViewFun(OrderCloseAccountResponseBean orderCloseAccountResponseBean, int showPath);

    /**
     * Receives names from the set Cashpay, WeChatpay and Alipay, in the order the presenter built
     * them.
     */
    void getPayTypeMet(List<String> payTypelist);

    void getCode();

    void handlePreOrder(boolean isSuccess);

    void afterPayAction(OperationResponseBean operationResponseBean, int i);

    void handleTagStatus(OperationResponseBean operationResponseBean, String orderId);
}
