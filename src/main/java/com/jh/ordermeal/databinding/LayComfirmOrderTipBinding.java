/*
 * Holds the views of the lay_comfirm_order_tip layout: a LinearLayout root carrying two buttons,
 * goOrderDishes and goSeeOrder. Callers can inflate it standalone, inflate it into a parent, or
 * bind an existing view. Every path ends in bind, which looks up both buttons under the root and
 * builds the holder only if both are present.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayComfirmOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NonNull marker holds because bind does not construct the holder while either button lookup
   * returns null.
   */
  @NonNull
  public final Button goOrderDishes;

  @NonNull
  public final Button goSeeOrder;

  private LayComfirmOrderTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button goOrderDishes, @NonNull Button goSeeOrder) {
    this.rootView = rootView;
    this.goOrderDishes = goOrderDishes;
    this.goSeeOrder = goSeeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayComfirmOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: it passes a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayComfirmOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that the addView below is the only attach; the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.lay_comfirm_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayComfirmOrderTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.go_order_dishes;
      missingId = "goOrderDishes";
      Button goOrderDishes = rootView.findViewById(id);
      if (goOrderDishes == null) {
        break missingId;
      }

      id = R.id.go_see_order;
      missingId = "goSeeOrder";
      Button goSeeOrder = rootView.findViewById(id);
      if (goSeeOrder == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // both lookups have passed.
      return new LayComfirmOrderTipBinding((LinearLayout) rootView, goOrderDishes, goSeeOrder);
    }
    // Example: a root lacking go_see_order yields "Missing required view with ID: goSeeOrder". A
    // root lacking both buttons reports only goOrderDishes, because that one is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
