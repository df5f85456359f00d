/*
 * Callbacks through which order-confirmation results reach the screen: settlement data, the dishes
 * adapter, order totals, coupon info with its type, and plain signals for the discount and SMS
 * code steps.
 */
package com.jh.waiterorder.mvp.iview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.IView;
import com.jh.waiterorder.bean.AllCouponBean;
import com.jh.waiterorder.bean.Data;

public interface ConfirmOrderView extends IView {

    void getShopSettlementModel(Data shopSettlementModel);
    void getEffectiveDishesAdapter(BaseQuickAdapter adapter);
    void getOtherData(String orderId, double totalPrice,double takeOutPrice,int takeOutCount,double totalCouponeDiscount);
    void handleDiscountOff();
    void handleSmsCode();
    void handleCouponInfo(AllCouponBean allCouponBean,int couponType);

}
