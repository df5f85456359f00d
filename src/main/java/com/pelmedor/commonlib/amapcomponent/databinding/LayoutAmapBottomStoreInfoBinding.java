/*
 * Wraps the ConstraintLayout root of the layout_amap_bottom_store_info layout and twelve of its
 * child views in final fields: a FrameLayout, a LinearLayout, a nested ConstraintLayout and nine
 * text views. inflate builds the tree from the layout and passes it to bind, which can also wrap
 * an existing tree; bind looks up each view once and throws at the first one missing. The public
 * field root is filled by a lookup of R.id.root and is separate from the private rootView that
 * getRoot returns.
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

public final class LayoutAmapBottomStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvErrorPoints;

  @NonNull
  public final TextView tvErrorPointsNum;

  @NonNull
  public final TextView tvNormalPointsNum;

  @NonNull
  public final TextView tvNormalsPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreNick;

  @NonNull
  public final TextView tvStorePhone;

  private LayoutAmapBottomStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull LinearLayout llPoints, @NonNull ConstraintLayout root,
      @NonNull TextView tvErrorPoints, @NonNull TextView tvErrorPointsNum,
      @NonNull TextView tvNormalPointsNum, @NonNull TextView tvNormalsPoints,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsNum, @NonNull TextView tvStoreLocation,
      @NonNull TextView tvStoreNick, @NonNull TextView tvStorePhone) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llPoints = llPoints;
    this.root = root;
    this.tvErrorPoints = tvErrorPoints;
    this.tvErrorPointsNum = tvErrorPointsNum;
    this.tvNormalPointsNum = tvNormalPointsNum;
    this.tvNormalsPoints = tvNormalsPoints;
    this.tvPoints = tvPoints;
    this.tvPointsNum = tvPointsNum;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreNick = tvStoreNick;
    this.tvStorePhone = tvStorePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmapBottomStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmapBottomStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so any parent only shapes layout params; attachToParent true makes the code
    // below add the root, which requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_amap_bottom_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmapBottomStoreInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // missingId is set before each lookup, so whichever lookup first returns null leaves its field
    // name here; with tv_store_nick absent the message ends in "tvStoreNick". Lookups run in
    // declaration order, so only the first missing view is reported even if several are absent.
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
      // Filled by an ID lookup, not from the rootView argument; findViewById also checks rootView
      // itself, so this can be the root when the root carries the ID root.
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

      missingId = "tvStoreLocation";
      TextView tvStoreLocation = rootView.findViewById(R.id.tv_store_location);
      if (tvStoreLocation == null) {
        break missingId;
      }

      missingId = "tvStoreNick";
      TextView tvStoreNick = rootView.findViewById(R.id.tv_store_nick);
      if (tvStoreNick == null) {
        break missingId;
      }

      missingId = "tvStorePhone";
      TextView tvStorePhone = rootView.findViewById(R.id.tv_store_phone);
      if (tvStorePhone == null) {
        break missingId;
      }

      // Only built once all twelve lookups succeeded; the root passed in must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new LayoutAmapBottomStoreInfoBinding((ConstraintLayout) rootView, flClose, llPoints,
          root, tvErrorPoints, tvErrorPointsNum, tvNormalPointsNum, tvNormalsPoints, tvPoints,
          tvPointsNum, tvStoreLocation, tvStoreNick, tvStorePhone);
    }
    // Fails with a NullPointerException naming the field, so callers never get a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
