/*
 * Inflates the layout_amap_gove_store_info layout, or wraps an already inflated copy, and keeps
 * typed references to its child views so callers reach them through fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child by resource id and only
 * then calls the private constructor, so every field of an instance is non-null. A tree whose top
 * view is not a ConstraintLayout, or that lacks any of the looked-up ids, makes bind throw instead
 * of returning.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

/**
 * Every field is final and set once from bind, so a holder never changes which views it points to.
 */
public final class LayoutAmapGoveStoreInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, and it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * Child found by R.id.root, kept apart from rootView; getRoot returns rootView, not this field.
   * If the top view itself carried that id, findViewById would return it and both fields would
   * name the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvErrorPoints;

  @NonNull
  public final TextView tvErrorPointsNum;

  @NonNull
  public final TextView tvGoveLocation;

  @NonNull
  public final TextView tvGoveName;

  @NonNull
  public final TextView tvGovePhone;

  @NonNull
  public final TextView tvHiddenDanger;

  @NonNull
  public final TextView tvHiddenDangerNum;

  @NonNull
  public final TextView tvNormalPointsNum;

  @NonNull
  public final TextView tvNormalsPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvStoreNick;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The constructor does no checks of its own.
   */
  private LayoutAmapGoveStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull LinearLayout llPoints,
      @NonNull ConstraintLayout root, @NonNull TextView tvErrorPoints,
      @NonNull TextView tvErrorPointsNum, @NonNull TextView tvGoveLocation,
      @NonNull TextView tvGoveName, @NonNull TextView tvGovePhone,
      @NonNull TextView tvHiddenDanger, @NonNull TextView tvHiddenDangerNum,
      @NonNull TextView tvNormalPointsNum, @NonNull TextView tvNormalsPoints,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsNum, @NonNull TextView tvStoreNick) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llPoints = llPoints;
    this.root = root;
    this.tvErrorPoints = tvErrorPoints;
    this.tvErrorPointsNum = tvErrorPointsNum;
    this.tvGoveLocation = tvGoveLocation;
    this.tvGoveName = tvGoveName;
    this.tvGovePhone = tvGovePhone;
    this.tvHiddenDanger = tvHiddenDanger;
    this.tvHiddenDangerNum = tvHiddenDangerNum;
    this.tvNormalPointsNum = tvNormalPointsNum;
    this.tvNormalsPoints = tvNormalsPoints;
    this.tvPoints = tvPoints;
    this.tvPointsNum = tvPointsNum;
    this.tvStoreNick = tvStoreNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree has no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutAmapGoveStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmapGoveStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false here and addView does it below, so root remains the inflated view rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_amap_gove_store_info, parent, false);
    // With attachToParent true the caller must supply a parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the children in a fixed order and stops at the first one absent. For example, if
   * fl_close is found but ll_points is not, no later id is searched and the message reads "Missing
   * required view with ID: llPoints". The reported name is the field name, not the resource name.
   */
  @NonNull
  public static LayoutAmapGoveStoreInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "flClose";
      FrameLayout flClose = rootView.findViewById(R.id.fl_close);
      if (flClose == null) {
        break missingId;
      }

      missingId = "llPoints";
      LinearLayout llPoints = rootView.findViewById(R.id.ll_points);
      if (llPoints == null) {
        break missingId;
      }

      missingId = "root";
      ConstraintLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvErrorPoints";
      TextView tvErrorPoints = rootView.findViewById(R.id.tv_error_points);
      if (tvErrorPoints == null) {
        break missingId;
      }

      missingId = "tvErrorPointsNum";
      TextView tvErrorPointsNum = rootView.findViewById(R.id.tv_error_points_num);
      if (tvErrorPointsNum == null) {
        break missingId;
      }

      missingId = "tvGoveLocation";
      TextView tvGoveLocation = rootView.findViewById(R.id.tv_gove_location);
      if (tvGoveLocation == null) {
        break missingId;
      }

      missingId = "tvGoveName";
      TextView tvGoveName = rootView.findViewById(R.id.tv_gove_name);
      if (tvGoveName == null) {
        break missingId;
      }

      missingId = "tvGovePhone";
      TextView tvGovePhone = rootView.findViewById(R.id.tv_gove_phone);
      if (tvGovePhone == null) {
        break missingId;
      }

      missingId = "tvHiddenDanger";
      TextView tvHiddenDanger = rootView.findViewById(R.id.tv_hidden_danger);
      if (tvHiddenDanger == null) {
        break missingId;
      }

      missingId = "tvHiddenDangerNum";
      TextView tvHiddenDangerNum = rootView.findViewById(R.id.tv_hidden_danger_num);
      if (tvHiddenDangerNum == null) {
        break missingId;
      }

      missingId = "tvNormalPointsNum";
      TextView tvNormalPointsNum = rootView.findViewById(R.id.tv_normal_points_num);
      if (tvNormalPointsNum == null) {
        break missingId;
      }

      missingId = "tvNormalsPoints";
      TextView tvNormalsPoints = rootView.findViewById(R.id.tv_normals_points);
      if (tvNormalsPoints == null) {
        break missingId;
      }

      missingId = "tvPoints";
      TextView tvPoints = rootView.findViewById(R.id.tv_points);
      if (tvPoints == null) {
        break missingId;
      }

      missingId = "tvPointsNum";
      TextView tvPointsNum = rootView.findViewById(R.id.tv_points_num);
      if (tvPointsNum == null) {
        break missingId;
      }

      missingId = "tvStoreNick";
      TextView tvStoreNick = rootView.findViewById(R.id.tv_store_nick);
      if (tvStoreNick == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the passed view to be a
      // ConstraintLayout; any other type raises ClassCastException instead of the missing-view
      // error.
      return new LayoutAmapGoveStoreInfoBinding((ConstraintLayout) rootView, flClose, llPoints,
          root, tvErrorPoints, tvErrorPointsNum, tvGoveLocation, tvGoveName, tvGovePhone,
          tvHiddenDanger, tvHiddenDangerNum, tvNormalPointsNum, tvNormalsPoints, tvPoints,
          tvPointsNum, tvStoreNick);
    }
    // Reached only through a break, so missingId holds the name assigned just before the lookup
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
