/*
 * Binds the item_not_use_coupon layout, a LinearLayout root with one required ImageView, so
 * callers reach that image through a final field. inflate produces the root and passes it to bind,
 * which throws if the image is absent.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class ItemNotUseCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    private ItemNotUseCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotUseCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_not_use_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotUseCouponBinding bind(@NonNull View rootView) {
        String id;
        // With a single lookup, the only possible message is "Missing required view with ID:
        // ivSelect".
        missingId:
        {
            ImageView ivSelect = rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                id = "ivSelect";
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemNotUseCouponBinding((LinearLayout) rootView, ivSelect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
