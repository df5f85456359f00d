/*
 * Gives typed access to the lay_smart_catering_coupon layout: a LinearLayout root with an
 * ImageView, a RelativeLayout, a SlidingTabLayout, three TextViews and a ViewPager. The inflate
 * overloads build the tree and hand its root to bind. bind looks up each view by resource ID in a
 * fixed order and constructs the object only when all seven exist. The binding only holds these
 * references; it does not link the tab layout to the pager or set any content.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jh.ordermeal.R;

public final class LaySmartCateringCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout rlLay1;

  /**
   * A SlidingTabLayout from the flyco tablayout library, held here only as a reference; nothing in
   * this class configures it.
   */
  @NonNull
  public final SlidingTabLayout stlTitle;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * An androidx ViewPager, held as a reference; no adapter is attached here.
   */
  @NonNull
  public final ViewPager vpCoupon;

  /**
   * Private and called only from bind, after all seven lookups have succeeded.
   */
  private LaySmartCateringCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
      @NonNull RelativeLayout rlLay1, @NonNull SlidingTabLayout stlTitle,
      @NonNull TextView tvCouponTip, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.rlLay1 = rlLay1;
    this.stlTitle = stlTitle;
    this.tvCouponTip = tvCouponTip;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCateringCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCateringCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when asked for, is done by addView
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_smart_catering_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCateringCouponBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Lookup order follows the fields: ivCancle, rlLay1, stlTitle, tvCouponTip, tvSure, tvTitle,
    // vpCoupon. If vp_coupon alone is missing, six lookups pass and the exception reads "Missing
    // required view with ID: vpCoupon".
    missingId: {
      id = R.id.iv_cancle;
      missingId = "ivCancle";
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.rl_lay1;
      missingId = "rlLay1";
      RelativeLayout rlLay1 = rootView.findViewById(id);
      if (rlLay1 == null) {
        break missingId;
      }

      id = R.id.stl_title;
      missingId = "stlTitle";
      // The generic findViewById result is cast to SlidingTabLayout on assignment, so a view with
      // ID stl_title of another class throws ClassCastException rather than the missing-view
      // exception.
      SlidingTabLayout stlTitle = rootView.findViewById(id);
      if (stlTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      missingId = "tvCouponTip";
      TextView tvCouponTip = rootView.findViewById(id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      missingId = "vpCoupon";
      ViewPager vpCoupon = rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LaySmartCateringCouponBinding((LinearLayout) rootView, ivCancle, rlLay1, stlTitle,
          tvCouponTip, tvSure, tvTitle, vpCoupon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
