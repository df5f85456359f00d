/*
 * Gives typed access to the eleven views of the lay_store_consuem_good_item layout. inflate builds
 * the view tree and calls bind. bind finds each child by ID in a fixed order, and the first
 * missing view aborts it with a NullPointerException naming that view. When all are found, the
 * private constructor stores them with the LinearLayout root. Callers then read the public final
 * fields and do no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * Holds the views found when the binding was created and never looks them up again.
 */
public final class LayStoreConsuemGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackShadow;

  @NonNull
  public final LinearLayout llBottomState;

  @NonNull
  public final RelativeLayout rlGood;

  /**
   * Despite the rl prefix it shares with rlGood, this field is a RecyclerView, not a
   * RelativeLayout.
   */
  @NonNull
  public final RecyclerView rlGoodList;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine7;

  private LayStoreConsuemGoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackShadow, @NonNull LinearLayout llBottomState,
      @NonNull RelativeLayout rlGood, @NonNull RecyclerView rlGoodList,
      @NonNull TextView tvAllAmount, @NonNull TextView tvBuyTime, @NonNull TextView tvNum1,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState, @NonNull TextView tvPayTime,
      @NonNull View vLine7) {
    this.rootView = rootView;
    this.ivBackShadow = ivBackShadow;
    this.llBottomState = llBottomState;
    this.rlGood = rlGood;
    this.rlGoodList = rlGoodList;
    this.tvAllAmount = tvAllAmount;
    this.tvBuyTime = tvBuyTime;
    this.tvNum1 = tvNum1;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPayTime = tvPayTime;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoreConsuemGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoreConsuemGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the root is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_store_consuem_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoreConsuemGoodItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String id;
    // A null result from any lookup breaks out of this block, and id then names the view that was
    // missing; later lookups are not attempted.
    missingId: {
      id = "ivBackShadow";
      ImageView ivBackShadow = rootView.findViewById(R.id.iv_back_shadow);
      if (ivBackShadow == null) {
        break missingId;
      }

      id = "llBottomState";
      LinearLayout llBottomState = rootView.findViewById(R.id.ll_bottom_state);
      if (llBottomState == null) {
        break missingId;
      }

      id = "rlGood";
      RelativeLayout rlGood = rootView.findViewById(R.id.rl_good);
      if (rlGood == null) {
        break missingId;
      }

      id = "rlGoodList";
      // findViewById's generic result is assigned to a RecyclerView, so a view with this ID of
      // another type throws ClassCastException rather than being reported as missing.
      RecyclerView rlGoodList = rootView.findViewById(R.id.rl_good_list);
      if (rlGoodList == null) {
        break missingId;
      }

      id = "tvAllAmount";
      TextView tvAllAmount = rootView.findViewById(R.id.tv_all_amount);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = "tvBuyTime";
      TextView tvBuyTime = rootView.findViewById(R.id.tv_buy_time);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = "tvNum1";
      TextView tvNum1 = rootView.findViewById(R.id.tv_num1);
      if (tvNum1 == null) {
        break missingId;
      }

      id = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = "tvOrderState";
      TextView tvOrderState = rootView.findViewById(R.id.tv_order_state);
      if (tvOrderState == null) {
        break missingId;
      }

      id = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      id = "vLine7";
      View vLine7 = rootView.findViewById(R.id.v_line7);
      if (vLine7 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast to LinearLayout, which
      // fails if the layout's top element has another type.
      return new LayStoreConsuemGoodItemBinding((LinearLayout) rootView, ivBackShadow, llBottomState,
          rlGood, rlGoodList, tvAllAmount, tvBuyTime, tvNum1, tvOrderNo, tvOrderState, tvPayTime,
          vLine7);
    }
    // With tv_num1 absent and every earlier view present, the message is "Missing required view
    // with ID: tvNum1".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
