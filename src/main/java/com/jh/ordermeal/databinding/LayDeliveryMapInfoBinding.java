/*
 * Wraps the lay_delivery_map_info layout, a LinearLayout root with two nested LinearLayouts,
 * llLay1 and llLay2. inflate builds the tree and hands it to bind, which requires both nested
 * layouts and builds no holder otherwise.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayDeliveryMapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so a view of another class under ll_lay1 fails at the assignment in bind.
   */
  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llLay2;

  private LayDeliveryMapInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLay1, @NonNull LinearLayout llLay2) {
    this.rootView = rootView;
    this.llLay1 = llLay1;
    this.llLay2 = llLay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDeliveryMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDeliveryMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_delivery_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDeliveryMapInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_lay1;
      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_lay2;
      missingId = "llLay2";
      LinearLayout llLay2 = rootView.findViewById(id);
      if (llLay2 == null) {
        break missingId;
      }

      // The root must also be a LinearLayout for this cast to succeed.
      return new LayDeliveryMapInfoBinding((LinearLayout) rootView, llLay1, llLay2);
    }
    // A missing ll_lay1 is reported as llLay1 even if ll_lay2 is missing too, since the first
    // failure ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
