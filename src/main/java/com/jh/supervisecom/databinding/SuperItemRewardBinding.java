/*
 * Binds one reward list item: a LinearLayout root with four text views for number, remark, state
 * and tip. Both inflate methods end in bind. bind resolves the four ids in order and builds an
 * immutable binding, so an adapter can bind once and then write to the fields directly.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class SuperItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvRewardRemark;

  @NonNull
  public final TextView tvRewardState;

  @NonNull
  public final TextView tvRewardTip;

  private SuperItemRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRewardNum,
      @NonNull TextView tvRewardRemark, @NonNull TextView tvRewardState,
      @NonNull TextView tvRewardTip) {
    this.rootView = rootView;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardRemark = tvRewardRemark;
    this.tvRewardState = tvRewardState;
    this.tvRewardTip = tvRewardTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives an unattached root with no container layout params; for list rows, the
    // three-argument form with the list as parent is the one that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens just through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperItemRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Lookups run in field order: num, remark, state, tip.
      missingId = "tvRewardNum";
      TextView tvRewardNum = rootView.findViewById(R.id.tv_reward_num);
      if (tvRewardNum == null) {
        break missingId;
      }

      missingId = "tvRewardRemark";
      TextView tvRewardRemark = rootView.findViewById(R.id.tv_reward_remark);
      if (tvRewardRemark == null) {
        break missingId;
      }

      missingId = "tvRewardState";
      TextView tvRewardState = rootView.findViewById(R.id.tv_reward_state);
      if (tvRewardState == null) {
        break missingId;
      }

      missingId = "tvRewardTip";
      TextView tvRewardTip = rootView.findViewById(R.id.tv_reward_tip);
      if (tvRewardTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new SuperItemRewardBinding((LinearLayout) rootView, tvRewardNum, tvRewardRemark,
          tvRewardState, tvRewardTip);
    }
    // For example, without tv_reward_state the message is "Missing required view with ID:
    // tvRewardState", and tv_reward_tip is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
