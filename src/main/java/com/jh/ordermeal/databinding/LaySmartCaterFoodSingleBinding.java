/*
 * Gives typed access to the views of the lay_smart_cater_food_single layout: a RelativeLayout root
 * holding one ImageView and six TextViews. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each child by resource ID in a fixed order and hands all of them
 * to the private constructor. Callers then read the public final fields or getRoot; the object
 * holds no other state and never changes after construction.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySmartCaterFoodSingleBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvGoodCook;

  @NonNull
  public final TextView tvGoodFlavors;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodSku;

  private LaySmartCaterFoodSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvGoodCook, @NonNull TextView tvGoodFlavors,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodNum, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvGoodSku) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvGoodCook = tvGoodCook;
    this.tvGoodFlavors = tvGoodFlavors;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodSku = tvGoodSku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCaterFoodSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and nothing
    // attaches it, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCaterFoodSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root.
    // Attachment is always false here and is done below with addView, so bind receives the
    // layout's own root in both cases rather than the parent.
    View root = inflater.inflate(R.layout.lay_smart_cater_food_single, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCaterFoodSingleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Each step sets missingId before calling findViewById, so a break leaves the name of the view
    // that failed. For example, if tv_good_name is absent, the first three lookups pass and the
    // exception reads "Missing required view with ID: tvGoodName".
    missingId: {
      id = R.id.iv_img;
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_good_cook;
      missingId = "tvGoodCook";
      TextView tvGoodCook = rootView.findViewById(id);
      if (tvGoodCook == null) {
        break missingId;
      }

      id = R.id.tv_good_flavors;
      missingId = "tvGoodFlavors";
      TextView tvGoodFlavors = rootView.findViewById(id);
      if (tvGoodFlavors == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      missingId = "tvGoodName";
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      missingId = "tvGoodNum";
      TextView tvGoodNum = rootView.findViewById(id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      missingId = "tvGoodPrice";
      TextView tvGoodPrice = rootView.findViewById(id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_sku;
      missingId = "tvGoodSku";
      TextView tvGoodSku = rootView.findViewById(id);
      if (tvGoodSku == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new LaySmartCaterFoodSingleBinding((RelativeLayout) rootView, ivImg, tvGoodCook,
          tvGoodFlavors, tvGoodName, tvGoodNum, tvGoodPrice, tvGoodSku);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
