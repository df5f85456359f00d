package com.jh.ordermeal.dialog;

import android.content.Context;

/**
 * The remark dialog of an order: the same dialog as the take-out remark, under the name the order
 * screens use.
 */
public abstract class OrderMealMarkDialog extends OrderMealTakeOutFoodRemarkDialog {

    public OrderMealMarkDialog(Context context) {
        super(context);
    }
}
