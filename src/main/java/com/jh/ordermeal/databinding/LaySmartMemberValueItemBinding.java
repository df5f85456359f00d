/*
 * Wraps the lay_smart_member_value_item layout, whose root is a RelativeLayout, and holds typed
 * references to a delete image, two LinearLayouts, an inner RelativeLayout and three text views.
 * inflate builds the view tree, optionally adds it to a parent, and always hands it to bind. bind
 * resolves the seven IDs one after another and either returns a fully populated binding or throws
 * naming the first absent view.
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

import com.jh.ordermeal.R;

public final class LaySmartMemberValueItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout before it lands here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llLay2;

  /**
   * Found by ID like the other fields. Because findViewById also tests the view it is called on, a
   * root that itself carried rl_all would be returned here as well.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRealAmount;

  /**
   * Only bind calls this, passing views in the same order they were looked up.
   */
  private LaySmartMemberValueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llLay1, @NonNull LinearLayout llLay2,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvAmount, @NonNull TextView tvCoupon,
      @NonNull TextView tvRealAmount) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llLay1 = llLay1;
    this.llLay2 = llLay2;
    this.rlAll = rlAll;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvRealAmount = tvRealAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartMemberValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root's layout_ attributes get no params to
    // apply to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartMemberValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The inflater returns the layout root, and the
    // parent is only used to size the root's layout params.
    View root = inflater.inflate(R.layout.lay_smart_member_value_item, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartMemberValueItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups run in the order iv_delete, ll_lay1, ll_lay2, rl_all, tv_amount, tv_coupon,
      // tv_real_amount. If ll_lay1 and tv_coupon are both missing, only llLay1 is reported,
      // because the block exits at the first failure.
      id = R.id.iv_delete;
      missingName = "ivDelete";
      // A view with this ID that is not an ImageView throws ClassCastException here instead of
      // being reported as missing.
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingName = "llLay1";
      LinearLayout llLay1 = (LinearLayout) rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_lay2;
      missingName = "llLay2";
      LinearLayout llLay2 = (LinearLayout) rootView.findViewById(id);
      if (llLay2 == null) {
        break missingId;
      }

      id = R.id.rl_all;
      missingName = "rlAll";
      RelativeLayout rlAll = (RelativeLayout) rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingName = "tvAmount";
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      missingName = "tvCoupon";
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_real_amount;
      missingName = "tvRealAmount";
      TextView tvRealAmount = (TextView) rootView.findViewById(id);
      if (tvRealAmount == null) {
        break missingId;
      }

      // All seven checks passed. The root cast still throws ClassCastException if the layout's top
      // element is not a RelativeLayout.
      return new LaySmartMemberValueItemBinding((RelativeLayout) rootView, ivDelete, llLay1, llLay2,
          rlAll, tvAmount, tvCoupon, tvRealAmount);
    }
    // missingName always holds a value here, since it is assigned before the first break is
    // possible. The message carries the field name, for example ending in tvRealAmount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
