/*
 * Callback that passes an item action along with order, item, refund detail, count and remark.
 */
package com.jh.ordermeal.inter;

import com.jh.ordermeal.responses.RefundDetailBean;

public interface OnItemChildOperation {
    void onItem(String itemChild, String orderId, String itemId, RefundDetailBean extra, int refundCount, String remark);
}
