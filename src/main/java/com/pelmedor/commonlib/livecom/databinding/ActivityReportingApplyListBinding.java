/*
 * Wraps an inflated layout whose root is a ConstraintLayout and keeps direct references to its
 * title bar, RecyclerView and SmartRefreshLayout children. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds each child by id once and
 * throws if any of them is absent. Callers then use getRoot as the screen content and the public
 * fields, so they do not need to repeat the lookups.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityReportingApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityReportingApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.jhTitleBar = jhTitleBar;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is inflated detached and without layout params
   * from a parent; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityReportingApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportingApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the inflater from attaching it, so the addView below is the only attach point and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reporting_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportingApplyListBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by field name.
    int id;
    String name;
    missingId: {
      id = R.id.jh_title_bar;
      name = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      name = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      name = "srlRefresh";
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityReportingApplyListBinding((ConstraintLayout) rootView, jhTitleBar, rvList,
          srlRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
