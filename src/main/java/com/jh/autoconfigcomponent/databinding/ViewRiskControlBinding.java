/*
 * Binds the view_risk_control layout and resolves a nested ConstraintLayout, two image views and
 * two text views once, so callers can reach them as fields. inflate inflates the layout,
 * optionally attaches it, and calls bind. bind checks the five IDs in a fixed order and throws on
 * the first one missing, so every field of a returned binding is set.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ViewRiskControlBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. ctlRoot is resolved separately, through findViewById on
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvRiskLevel;

  private ViewRiskControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlRoot, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvRisk, @NonNull TextView tvRiskLevel) {
    this.rootView = rootView;
    this.ctlRoot = ctlRoot;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvRisk = tvRisk;
    this.tvRiskLevel = tvRiskLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRiskControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiskControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attachment happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_risk_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRiskControlBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // The IDs are checked in the order ctlRoot, ivArrow, ivIcon, tvRisk, tvRiskLevel. For example,
    // a layout lacking both iv_icon and tv_risk produces "Missing required view with ID: ivIcon",
    // because the break happens before tv_risk is ever looked up.
    missingId: {
      ConstraintLayout ctlRoot = rootView.findViewById(R.id.ctl_root);
      if (ctlRoot == null) {
        missingId = "ctlRoot";
        break missingId;
      }

      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        missingId = "ivArrow";
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      TextView tvRisk = rootView.findViewById(R.id.tv_risk);
      if (tvRisk == null) {
        missingId = "tvRisk";
        break missingId;
      }

      TextView tvRiskLevel = rootView.findViewById(R.id.tv_risk_level);
      if (tvRiskLevel == null) {
        missingId = "tvRiskLevel";
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewRiskControlBinding((ConstraintLayout) rootView, ctlRoot, ivArrow, ivIcon,
          tvRisk, tvRiskLevel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
