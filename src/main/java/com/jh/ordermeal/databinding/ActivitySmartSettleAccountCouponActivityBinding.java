/*
 * Binds a layout holding a title bar, a LinearLayout, a RecyclerView and two TextViews to typed
 * fields. inflate builds the tree from activity_smart_settle_account_coupon_activity and passes
 * its root to bind. bind resolves the five ids in order and either returns a complete binding or
 * throws, naming the first one it could not find. Because instances are created only in bind, all
 * fields are non-null, and getRoot returns the ConstraintLayout root.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartSettleAccountCouponActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that only bind, after checking all five lookups, can create an instance.
   */
  private ActivitySmartSettleAccountCouponActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView rvList, @NonNull TextView tvSure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.jhTitleBar = jhTitleBar;
    this.llUserInfo = llUserInfo;
    this.rvList = rvList;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSettleAccountCouponActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSettleAccountCouponActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams; attaching is done separately so bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_smart_settle_account_coupon_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSettleAccountCouponActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // Any null lookup breaks to the throw; only when all five views are found does control reach
    // the return.
    missingId: {
      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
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

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySmartSettleAccountCouponActivityBinding((ConstraintLayout) rootView,
          jhTitleBar, llUserInfo, rvList, tvSure, tvTip);
    }
    // Reports the earliest missing id in lookup order; for example, a layout with neither rv_list
    // nor tv_tip reports rvList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
