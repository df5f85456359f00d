/*
 * Holds typed references into the layout_amap_title_risk layout: several frame containers, two
 * linear layouts and the text views for area, event type and risk level. inflate creates the tree
 * and passes it to bind, which looks up each child by id and builds the holder only once all of
 * them are found. Otherwise it throws and names the first missing child. The top view must be a
 * FrameLayout.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutAmapTitleRiskBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. It is a different view from llRoot, which is a child
   * found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final FrameLayout flEventType;

  @NonNull
  public final FrameLayout flFliter;

  @NonNull
  public final FrameLayout flRiskLevel;

  @NonNull
  public final LinearLayout llRoleGroup;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvRiskLevel;

  /**
   * Only bind calls this, after every argument has passed its null check, so the constructor
   * stores the views without checking them again.
   */
  private LayoutAmapTitleRiskBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flArea,
      @NonNull FrameLayout flEventType, @NonNull FrameLayout flFliter,
      @NonNull FrameLayout flRiskLevel, @NonNull LinearLayout llRoleGroup,
      @NonNull LinearLayout llRoot, @NonNull TextView tvArea, @NonNull TextView tvEventType,
      @NonNull TextView tvRiskLevel) {
    this.rootView = rootView;
    this.flArea = flArea;
    this.flEventType = flEventType;
    this.flFliter = flFliter;
    this.flRiskLevel = flRiskLevel;
    this.llRoleGroup = llRoleGroup;
    this.llRoot = llRoot;
    this.tvArea = tvArea;
    this.tvEventType = tvEventType;
    this.tvRiskLevel = tvRiskLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params. The caller adds getRoot to a container
   * later.
   */
  @NonNull
  public static LayoutAmapTitleRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmapTitleRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to addView. This way the
    // returned root is the inflated FrameLayout itself and not the parent.
    View root = inflater.inflate(R.layout.layout_amap_title_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views from flArea through tvRiskLevel in order and stops at the first one
   * missing. If only tv_event_type were absent, the error would name "tvEventType" and
   * tv_risk_level would never be searched.
   */
  @NonNull
  public static LayoutAmapTitleRiskBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "flArea";
      FrameLayout flArea = rootView.findViewById(R.id.fl_area);
      if (flArea == null) {
        break missingId;
      }

      missingId = "flEventType";
      FrameLayout flEventType = rootView.findViewById(R.id.fl_event_type);
      if (flEventType == null) {
        break missingId;
      }

      missingId = "flFliter";
      FrameLayout flFliter = rootView.findViewById(R.id.fl_fliter);
      if (flFliter == null) {
        break missingId;
      }

      missingId = "flRiskLevel";
      FrameLayout flRiskLevel = rootView.findViewById(R.id.fl_risk_level);
      if (flRiskLevel == null) {
        break missingId;
      }

      missingId = "llRoleGroup";
      LinearLayout llRoleGroup = rootView.findViewById(R.id.ll_role_group);
      if (llRoleGroup == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvEventType";
      TextView tvEventType = rootView.findViewById(R.id.tv_event_type);
      if (tvEventType == null) {
        break missingId;
      }

      missingId = "tvRiskLevel";
      TextView tvRiskLevel = rootView.findViewById(R.id.tv_risk_level);
      if (tvRiskLevel == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. Casting rootView fails with ClassCastException if
      // the layout's top element is not a FrameLayout.
      return new LayoutAmapTitleRiskBinding((FrameLayout) rootView, flArea, flEventType, flFliter,
          flRiskLevel, llRoleGroup, llRoot, tvArea, tvEventType, tvRiskLevel);
    }
    // Only a break reaches this line, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
