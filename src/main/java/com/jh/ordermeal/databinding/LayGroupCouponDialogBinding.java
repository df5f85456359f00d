/*
 * Binds the lay_group_coupon_dialog layout, whose root is a ConstraintLayout, to six typed child
 * references: a close image, a MaxHeightView, a RecyclerView, two text views and a plain View.
 * inflate loads the layout and hands the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the children up in a fixed order and throws on the first one
 * missing, so a returned binding holds every field non-null.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.MaxHeightView;

public final class LayGroupCouponDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightView maxLay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  private LayGroupCouponDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull MaxHeightView maxLay, @NonNull RecyclerView rvList, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.maxLay = maxLay;
    this.rvList = rvList;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGroupCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGroupCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then adds the root itself when asked.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_group_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGroupCouponDialogBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing from the layout.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // view not found. For example, a layout lacking v_line1 passes the first five lookups and
    // throws "Missing required view with ID: vLine1".
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "maxLay";
      MaxHeightView maxLay = rootView.findViewById(R.id.max_lay);
      if (maxLay == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vLine1";
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new LayGroupCouponDialogBinding((ConstraintLayout) rootView, ivClose, maxLay, rvList,
          tvSure, tvTitle, vLine1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
