/*
 * Binds the activity_health_check layout to eight typed child fields under a RelativeLayout root.
 * inflate with only an inflater passes a null parent. The three-argument inflate inflates without
 * attaching and adds the root to the parent only on request. bind then resolves all eight
 * children, returns a fully populated instance, or throws NullPointerException naming the first
 * missing one.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityHealthCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flScreen;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcyHealthCertCheck;

  /**
   * Typed as the library's TwinklingRefreshLayout, so the view behind
   * R.id.refresh_health_cert_check must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshHealthCertCheck;

  /**
   * Distinct from rootView, although both are RelativeLayouts; callers reach the root only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as plain View, so any view class under R.id.view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityHealthCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flScreen, @NonNull ImageView ivReturn, @NonNull ImageView ivScreen,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rcyHealthCertCheck,
      @NonNull TwinklingRefreshLayout refreshHealthCertCheck, @NonNull RelativeLayout rlTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flScreen = flScreen;
    this.ivReturn = ivReturn;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.rcyHealthCertCheck = rcyHealthCertCheck;
    this.refreshHealthCertCheck = refreshHealthCertCheck;
    this.rlTitle = rlTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the overload below with no parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater apply the parent's layout
    // parameters without attaching the view.
    View root = inflater.inflate(R.layout.activity_health_check, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's tree by ID, and its result is cast to the declared local type
   * at assignment.
   */
  @NonNull
  public static ActivityHealthCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_screen;
      FrameLayout flScreen = rootView.findViewById(id);
      if (flScreen == null) {
        missingId = "flScreen";
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        missingId = "ivReturn";
        break missingId;
      }

      // The lookups run in field-name order. If ivScreen and ivSearch are both missing, the
      // message names ivScreen, because its check comes first.
      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        missingId = "ivScreen";
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        missingId = "ivSearch";
        break missingId;
      }

      id = R.id.rcy_health_cert_check;
      RecyclerView rcyHealthCertCheck = rootView.findViewById(id);
      if (rcyHealthCertCheck == null) {
        missingId = "rcyHealthCertCheck";
        break missingId;
      }

      id = R.id.refresh_health_cert_check;
      TwinklingRefreshLayout refreshHealthCertCheck = rootView.findViewById(id);
      if (refreshHealthCertCheck == null) {
        missingId = "refreshHealthCertCheck";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The root must be a RelativeLayout; a different top-level type throws ClassCastException
      // here, after the eight lookups.
      return new ActivityHealthCheckBinding((RelativeLayout) rootView, flScreen, ivReturn, ivScreen,
          ivSearch, rcyHealthCertCheck, refreshHealthCertCheck, rlTitle, viewLine);
    }
    // missingId is always set before control reaches this line, because the block ends only by
    // returning or by a break that follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
