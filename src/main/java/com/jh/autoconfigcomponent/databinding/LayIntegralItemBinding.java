/*
 * Binds lay_integral_item, a ConstraintLayout holding a close ImageView, a LinearLayout and four
 * TextViews. Inflation goes through bind, which checks the six ids in order and either returns a
 * binding whose fields are all non-null or throws with the first missing field's name. The fields
 * are final, so each binding stays tied to the one view tree it was built from.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class LayIntegralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Exposed as a LinearLayout, so the view under ll_lay1 must be that class or a subclass of it,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final TextView tvGoMoney;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayIntegralItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLay1, @NonNull TextView tvGoMoney, @NonNull TextView tvReward,
      @NonNull TextView tvReward1, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLay1 = llLay1;
    this.tvGoMoney = tvGoMoney;
    this.tvReward = tvReward;
    this.tvReward1 = tvReward1;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as this item's root; a requested attach
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIntegralItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // The order of checks decides which field is named: with ll_lay1 and tv_unit both absent,
      // ivClose succeeds, llLay1 fails, and the error names llLay1.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.ll_lay1;
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        missingId = "llLay1";
        break missingId;
      }

      id = R.id.tv_go_money;
      TextView tvGoMoney = rootView.findViewById(id);
      if (tvGoMoney == null) {
        missingId = "tvGoMoney";
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        missingId = "tvReward";
        break missingId;
      }

      id = R.id.tv_reward1;
      TextView tvReward1 = rootView.findViewById(id);
      if (tvReward1 == null) {
        missingId = "tvReward1";
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        missingId = "tvUnit";
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new LayIntegralItemBinding((ConstraintLayout) rootView, ivClose, llLay1, tvGoMoney,
          tvReward, tvReward1, tvUnit);
    }
    // The message carries the field name, for example tvReward1, not R.id.tv_reward1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
