/*
 * Gives typed access to the lay_smart_coupon_item layout: a LinearLayout root with one ImageView
 * and three TextViews. The inflate overloads create the tree and call bind. bind resolves the four
 * children by resource ID in order, and the private constructor runs only when none of them is
 * missing.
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

public final class LaySmartCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private LaySmartCouponItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvAmount, @NonNull TextView tvDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAmount = tvAmount;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done by addView below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_smart_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCouponItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // If both tv_amount and tv_time are absent, the exception names "tvAmount", the earlier of the
    // two in lookup order.
    missingId: {
      id = R.id.iv_select;
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new LaySmartCouponItemBinding((LinearLayout) rootView, ivSelect, tvAmount, tvDes,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
