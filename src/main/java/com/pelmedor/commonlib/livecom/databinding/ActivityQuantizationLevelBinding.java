/*
 * Binds a layout, whose root must be a ConstraintLayout, to five required views: a nested
 * empty-state container with its image and tip text, a RecyclerView, and a title bar. inflate
 * builds the tree and passes the root to bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first field it cannot find. A returned binding therefore has no
 * null fields. Which of the empty-state container or the list is visible is not decided here, and
 * is left to the caller.
 */
package com.pelmedor.commonlib.livecom.databinding;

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

import com.jh.publicintelligentsupersion.views.TitleBar;
import com.pelmedor.commonlib.livecom.R;

/**
 * 量化等级页面
 */
public final class ActivityQuantizationLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ConstraintLayout is found by id inside the tree and is separate from rootView. Only
   * rootView goes through the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clLevelNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rcyRiskLevel;

  @NonNull
  public final TitleBar tbQuantizationLevel;

  @NonNull
  public final TextView tvNoDataTip;

  private ActivityQuantizationLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevelNoData, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rcyRiskLevel, @NonNull TitleBar tbQuantizationLevel,
      @NonNull TextView tvNoDataTip) {
    this.rootView = rootView;
    this.clLevelNoData = clLevelNoData;
    this.ivNoData = ivNoData;
    this.rcyRiskLevel = rcyRiskLevel;
    this.tbQuantizationLevel = tbQuantizationLevel;
    this.tvNoDataTip = tvNoDataTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuantizationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuantizationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quantization_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuantizationLevelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The empty-state views are checked before the list and the title bar. If both
    // cl_level_no_data and rcy_risk_level are missing, only clLevelNoData is named in the
    // exception.
    missingId: {
      id = R.id.cl_level_no_data;
      ConstraintLayout clLevelNoData = rootView.findViewById(id);
      if (clLevelNoData == null) {
        missingId = "clLevelNoData";
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        missingId = "ivNoData";
        break missingId;
      }

      id = R.id.rcy_risk_level;
      RecyclerView rcyRiskLevel = rootView.findViewById(id);
      if (rcyRiskLevel == null) {
        missingId = "rcyRiskLevel";
        break missingId;
      }

      id = R.id.tb_quantizationLevel;
      TitleBar tbQuantizationLevel = rootView.findViewById(id);
      if (tbQuantizationLevel == null) {
        missingId = "tbQuantizationLevel";
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = rootView.findViewById(id);
      if (tvNoDataTip == null) {
        missingId = "tvNoDataTip";
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityQuantizationLevelBinding((ConstraintLayout) rootView, clLevelNoData,
          ivNoData, rcyRiskLevel, tbQuantizationLevel, tvNoDataTip);
    }
    // The message uses the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
