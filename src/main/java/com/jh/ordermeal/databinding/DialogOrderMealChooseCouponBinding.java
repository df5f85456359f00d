/*
 * Turns the dialog_order_meal_choose_coupon layout into an object holding typed references to its
 * six child views and its LinearLayout root. Both inflate overloads end in bind, and bind is the
 * only place the lookups happen, so a caller that already has an inflated root can call bind
 * directly. Each reference is resolved once and kept in a final field.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.ordermeal.R;

/**
 * 优惠券对话框
 */
public final class DialogOrderMealChooseCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancle;

    @NonNull
    public final RelativeLayout rlLay1;

    @NonNull
    public final TabLayout tlTitle;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vpCoupon;

    /**
     * Private, so each instance comes from bind, which has already rejected any null lookup.
     */
    private DialogOrderMealChooseCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
            @NonNull RelativeLayout rlLay1, @NonNull TabLayout tlTitle, @NonNull TextView tvSure,
            @NonNull TextView tvTitle, @NonNull ViewPager vpCoupon) {
        this.rootView = rootView;
        this.ivCancle = ivCancle;
        this.rlLay1 = rlLay1;
        this.tlTitle = tlTitle;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.vpCoupon = vpCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The result is not attached to any container, so the caller must add getRoot() to one itself.
     */
    @NonNull
    public static DialogOrderMealChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderMealChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the addView below.
        View root = inflater.inflate(R.layout.dialog_order_meal_choose_coupon, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderMealChooseCouponBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block works as a single error exit. A failed lookup stores the field name
        // and breaks to the throw, while success returns from inside the block.
        missingId: {
            final ImageView ivCancle = rootView.findViewById(R.id.iv_cancle);
            if (ivCancle == null) {
                missingId = "ivCancle";
                break missingId;
            }
            final RelativeLayout rlLay1 = rootView.findViewById(R.id.rl_lay1);
            if (rlLay1 == null) {
                missingId = "rlLay1";
                break missingId;
            }
            final TabLayout tlTitle = rootView.findViewById(R.id.tl_title);
            if (tlTitle == null) {
                missingId = "tlTitle";
                break missingId;
            }
            final TextView tvSure = rootView.findViewById(R.id.tv_sure);
            if (tvSure == null) {
                missingId = "tvSure";
                break missingId;
            }
            final TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }
            final ViewPager vpCoupon = rootView.findViewById(R.id.vp_coupon);
            if (vpCoupon == null) {
                missingId = "vpCoupon";
                break missingId;
            }
            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new DialogOrderMealChooseCouponBinding((LinearLayout) rootView, ivCancle, rlLay1, tlTitle, tvSure,
                    tvTitle, vpCoupon);
        }
        // The message names the field, not the resource: a layout without tv_sure gives "Missing
        // required view with ID: tvSure".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
