/*
 * Wraps the fragment_reporting_manage_list layout, exposing its root LinearLayout, a RecyclerView
 * and a SmartRefreshLayout. inflate hands the new root to bind. bind builds the binding only when
 * both children are found, and otherwise throws a NullPointerException naming the missing one.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.pelmedor.commonlib.livecom.R;

public final class FragmentReportingManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentReportingManageListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportingManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is passed to bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reporting_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingManageListBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        // Checked before srl_refresh, so when both are absent the message names rvList.
        break missingId;
      }

      missingId = "srlRefresh";
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentReportingManageListBinding((LinearLayout) rootView, rvList, srlRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
