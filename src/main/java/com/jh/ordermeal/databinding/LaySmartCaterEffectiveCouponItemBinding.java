/*
 * Binds lay_smart_cater_effective_coupon_item, a LinearLayout root holding the view with ID
 * ll_no_use_coupon and a RecyclerView rvList. The ll_no_use_coupon view is exposed not as a raw
 * view but as an ItemNotUseCouponBinding built from it. bind finds that view, binds it, then finds
 * rvList. It throws NullPointerException naming the first field whose view is absent.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySmartCaterEffectiveCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object returned by ItemNotUseCouponBinding.bind for the view found under
   * ll_no_use_coupon, not that view itself.
   */
  @NonNull
  public final ItemNotUseCouponBinding llNoUseCoupon;

  @NonNull
  public final RecyclerView rvList;

  private LaySmartCaterEffectiveCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNotUseCouponBinding llNoUseCoupon, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llNoUseCoupon = llNoUseCoupon;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCaterEffectiveCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCaterEffectiveCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_smart_cater_effective_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCaterEffectiveCouponItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_no_use_coupon;
      missingName = "llNoUseCoupon";
      View llNoUseCoupon = rootView.findViewById(id);
      if (llNoUseCoupon == null) {
        break missingId;
      }
      // Runs before rvList is looked up, so any exception from the nested bind propagates out of
      // this method and rvList is never searched.
      ItemNotUseCouponBinding binding_llNoUseCoupon = ItemNotUseCouponBinding.bind(llNoUseCoupon);

      id = R.id.rv_list;
      missingName = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LaySmartCaterEffectiveCouponItemBinding((LinearLayout) rootView,
          binding_llNoUseCoupon, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
