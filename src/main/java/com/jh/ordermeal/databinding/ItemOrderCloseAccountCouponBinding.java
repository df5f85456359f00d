/*
 * Exposes the children of the item_order_close_account_coupon layout as final typed fields: a
 * LinearLayout root holding an ImageView, a nested LinearLayout and three TextViews. Callers
 * either inflate, which delegates to bind, or bind an existing root. bind looks the five children
 * up by id and constructs the binding only once all are found; otherwise it throws with the name
 * of the first one missing.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class ItemOrderCloseAccountCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llLay;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrice;

    /**
     * Reached only from bind, so every argument has already passed a null check.
     */
    private ItemOrderCloseAccountCouponBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView ivSelect, @NonNull LinearLayout llLay,
                                               @NonNull TextView tvCondition, @NonNull TextView tvDate,
                                               @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llLay = llLay;
        this.tvCondition = tvCondition;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderCloseAccountCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderCloseAccountCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return this layout's root, which is what
        // bind expects to cast and search.
        View root = inflater.inflate(R.layout.item_order_close_account_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderCloseAccountCouponBinding bind(@NonNull View rootView) {
        String id;
        // Checks run ivSelect, llLay, tvCondition, tvDate, tvPrice; a root missing both tv_date
        // and tv_price throws naming tvDate because it comes first.
        missingId:
        {
            ImageView ivSelect = rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                id = "ivSelect";
                break missingId;
            }
            // Typed LinearLayout, so ll_lay must resolve to a LinearLayout or the assignment
            // throws ClassCastException.
            LinearLayout llLay = rootView.findViewById(R.id.ll_lay);
            if (llLay == null) {
                id = "llLay";
                break missingId;
            }
            TextView tvCondition = rootView.findViewById(R.id.tv_condition);
            if (tvCondition == null) {
                id = "tvCondition";
                break missingId;
            }
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                id = "tvDate";
                break missingId;
            }
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                id = "tvPrice";
                break missingId;
            }
            return new ItemOrderCloseAccountCouponBinding((LinearLayout) rootView, ivSelect, llLay,
                    tvCondition, tvDate, tvPrice);
        }
        // id is always set before this point, since only the breaks reach it.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
