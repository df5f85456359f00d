/*
 * Gives typed access to the three child views of the item_car_against_rules_new_2 layout: one
 * ImageView and two TextViews under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and end in bind, which also accepts a root inflated elsewhere. bind builds the instance
 * only when all three lookups return a view; otherwise it throws a NullPointerException naming the
 * first missing field.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

/**
 * View binding for the item_car_against_rules_new_2 layout.
 */
public final class ItemCarAgainstRulesNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCarMonitorAgainstRulePic;

  @NonNull
  public final TextView tvCarMonitorAgainstRuleReason;

  @NonNull
  public final TextView tvCarMonitorAgainstRuleTime;

  private ItemCarAgainstRulesNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCarMonitorAgainstRulePic, @NonNull TextView tvCarMonitorAgainstRuleReason,
      @NonNull TextView tvCarMonitorAgainstRuleTime) {
    this.rootView = rootView;
    this.imgCarMonitorAgainstRulePic = imgCarMonitorAgainstRulePic;
    this.tvCarMonitorAgainstRuleReason = tvCarMonitorAgainstRuleReason;
    this.tvCarMonitorAgainstRuleTime = tvCarMonitorAgainstRuleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarAgainstRulesNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarAgainstRulesNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params; attaching happens in the addView
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_car_against_rules_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarAgainstRulesNew2Binding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingId;
    // missingId is set before each search and a null result breaks to the throw; if the picture
    // view is found but tv_car_monitor_against_rule_reason is not, the message names
    // tvCarMonitorAgainstRuleReason and the time view is not searched.
    missingView: {
      missingId = "imgCarMonitorAgainstRulePic";
      ImageView imgCarMonitorAgainstRulePic = rootView.findViewById(R.id.img_car_monitor_against_rule_pic);
      if (imgCarMonitorAgainstRulePic == null) {
        break missingView;
      }

      missingId = "tvCarMonitorAgainstRuleReason";
      TextView tvCarMonitorAgainstRuleReason = rootView.findViewById(R.id.tv_car_monitor_against_rule_reason);
      if (tvCarMonitorAgainstRuleReason == null) {
        break missingView;
      }

      missingId = "tvCarMonitorAgainstRuleTime";
      TextView tvCarMonitorAgainstRuleTime = rootView.findViewById(R.id.tv_car_monitor_against_rule_time);
      if (tvCarMonitorAgainstRuleTime == null) {
        break missingView;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemCarAgainstRulesNew2Binding((ConstraintLayout) rootView,
          imgCarMonitorAgainstRulePic, tvCarMonitorAgainstRuleReason, tvCarMonitorAgainstRuleTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
