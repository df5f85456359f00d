/*
 * Gives typed access to the lay_smart_catering_coupon_item layout: a LinearLayout root with an
 * ImageView, two nested LinearLayouts and five TextViews. inflate creates the tree and passes its
 * root to bind. bind finds each view by resource ID in a fixed order and builds the object only
 * when all eight exist. The fields are public and final, so callers read and change the views
 * directly while the binding itself holds no further state.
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

public final class LaySmartCateringCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A LinearLayout found by the ID ll_all; it is not rootView, which getRoot returns separately.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  private LaySmartCateringCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAll, @NonNull LinearLayout llLay,
      @NonNull TextView tvCondition, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llAll = llAll;
    this.llLay = llLay;
    this.tvCondition = tvCondition;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCateringCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot() to a container and will get
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCateringCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by addView
    // below, so bind always receives the item's own root. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_smart_catering_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCateringCouponItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Order is ivSelect, llAll, llLay, tvCondition, tvDate, tvDescription, tvPrice, tvTip. If the
    // layout lacks both tv_date and tv_tip, the message names only "tvDate".
    missingId: {
      id = R.id.iv_select;
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_all;
      missingId = "llAll";
      // The result is cast to LinearLayout on assignment; a view with ID ll_all of another class
      // throws ClassCastException instead of being reported as missing.
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      missingId = "llLay";
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      missingId = "tvCondition";
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after every lookup has passed.
      return new LaySmartCateringCouponItemBinding((LinearLayout) rootView, ivSelect, llAll, llLay,
          tvCondition, tvDate, tvDescription, tvPrice, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
