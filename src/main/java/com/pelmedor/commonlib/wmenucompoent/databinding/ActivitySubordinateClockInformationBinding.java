/*
 * Binds a layout with a LinearLayout root to typed fields for an inner LinearLayout, a
 * PbStateView, a RecyclerView, a TwinklingRefreshLayout and a JHTitleBar. Callers obtain an
 * instance from inflate, which builds the tree from the layout resource, or from bind on a tree
 * that already exists. bind finds each view by id and refuses to build the object if any one of
 * them is missing. The root must be a LinearLayout, and every id must resolve within it.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivitySubordinateClockInformationBinding implements ViewBinding {

  /**
   * Returned by getRoot; this is the view the caller places on screen, while the public fields are
   * views found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PbStateView noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final JHTitleBar titleBar;

  private ActivitySubordinateClockInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull PbStateView noData,
      @NonNull RecyclerView recyclerview, @NonNull TwinklingRefreshLayout refresh,
      @NonNull JHTitleBar titleBar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubordinateClockInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubordinateClockInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root happens below, and
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subordinate_clock_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubordinateClockInformationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several are absent. For example, a tree lacking both no_data and refresh reports
    // "noData".
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.no_data;
      PbStateView noData = rootView.findViewById(id);
      if (noData == null) {
        missingId = "noData";
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      id = R.id.titleBar;
      JHTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new ActivitySubordinateClockInformationBinding((LinearLayout) rootView, llRoot, noData,
          recyclerview, refresh, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
