/*
 * Binds the item_order_close_account_useed_coupon layout, a LinearLayout root with an ImageView, a
 * plain View and a TextView, to final typed fields. All creation paths end in bind, which resolves
 * the three ids in order and either returns the binding or throws naming the first missing child.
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

public final class ItemOrderCloseAccountUseedCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIsUseOtherFee;

    /**
     * Declared as View, so any view type with id line is accepted without a narrowing cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCouponsName;

    private ItemOrderCloseAccountUseedCouponBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView ivIsUseOtherFee, @NonNull View line,
                                                    @NonNull TextView tvCouponsName) {
        this.rootView = rootView;
        this.ivIsUseOtherFee = ivIsUseOtherFee;
        this.line = line;
        this.tvCouponsName = tvCouponsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderCloseAccountUseedCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderCloseAccountUseedCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; if attachToParent is true, addView below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_close_account_useed_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderCloseAccountUseedCouponBinding bind(@NonNull View rootView) {
        String id;
        // For example, a root lacking only tv_coupons_name passes the first two checks and throws
        // "Missing required view with ID: tvCouponsName".
        missingId:
        {
            ImageView ivIsUseOtherFee = rootView.findViewById(R.id.iv_is_use_other_fee);
            if (ivIsUseOtherFee == null) {
                id = "ivIsUseOtherFee";
                break missingId;
            }
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                id = "line";
                break missingId;
            }
            TextView tvCouponsName = rootView.findViewById(R.id.tv_coupons_name);
            if (tvCouponsName == null) {
                id = "tvCouponsName";
                break missingId;
            }
            // The root cast requires a LinearLayout; other types throw ClassCastException.
            return new ItemOrderCloseAccountUseedCouponBinding((LinearLayout) rootView,
                    ivIsUseOtherFee, line, tvCouponsName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
