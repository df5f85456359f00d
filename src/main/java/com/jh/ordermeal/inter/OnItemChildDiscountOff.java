/*
 * Callback that receives one nested order item bean together with its list position.
 */
package com.jh.ordermeal.inter;

import com.jh.ordermeal.responses.OrderListBean;

/**
 * 菜品子项优惠
 */

public interface OnItemChildDiscountOff {
    void onItem(OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderItemsBeanX1 bean, int position);
}
