/*
 * Binds the lay_coupon_item1 layout, whose ConstraintLayout root holds two inner ConstraintLayouts
 * (clAll and clLay), three text views for count, name and price, and two plain views (vLine1 and
 * vLine2). Both inflate overloads produce the tree and pass its root to bind. bind requires all
 * seven ids and returns a holder with final references. Instances share nothing between them.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayCouponItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clLay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * vLine1 and vLine2 are typed as plain View, so any view class placed under those ids satisfies
   * bind.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private LayCouponItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clLay,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clLay = clLay;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCouponItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCouponItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. Attaching waits for the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_coupon_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCouponItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // clAll is checked before clLay, so a layout missing both reports clAll.
      id = R.id.cl_all;
      missingId = "clAll";
      ConstraintLayout clAll = rootView.findViewById(id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_lay;
      missingId = "clLay";
      ConstraintLayout clLay = rootView.findViewById(id);
      if (clLay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_line1;
      missingId = "vLine1";
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      missingId = "vLine2";
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout, even after all seven
      // lookups succeed.
      return new LayCouponItem1Binding((ConstraintLayout) rootView, clAll, clLay, tvCount, tvName,
          tvPrice, vLine1, vLine2);
    }
    // For a root holding every view except v_line2, the message ends in vLine2, the last name
    // assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
