/*
 * Binds the fragment_report_handle_list layout: a RelativeLayout root containing a PbStateView, a
 * RecyclerView, a TwinklingRefreshLayout and a sort TextView. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the four children in sequence and either
 * returns a complete holder or throws, naming the first child it could not find.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.supervisecom.R;

public final class FragmentReportHandleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PbStateView pbState;

  @NonNull
  public final RecyclerView rlReport;

  @NonNull
  public final TwinklingRefreshLayout tlRefresh;

  @NonNull
  public final TextView tvSort;

  /**
   * Reachable only from bind, so each field is set once and is never null.
   */
  private FragmentReportHandleListBinding(@NonNull RelativeLayout rootView,
      @NonNull PbStateView pbState, @NonNull RecyclerView rlReport,
      @NonNull TwinklingRefreshLayout tlRefresh, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.pbState = pbState;
    this.rlReport = rlReport;
    this.tlRefresh = tlRefresh;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportHandleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportHandleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added
    // explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_report_handle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportHandleListBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "pbState";
      PbStateView pbState = rootView.findViewById(R.id.pb_state);
      if (pbState == null) {
        break missingId;
      }

      missingName = "rlReport";
      RecyclerView rlReport = rootView.findViewById(R.id.rl_report);
      if (rlReport == null) {
        break missingId;
      }

      missingName = "tlRefresh";
      TwinklingRefreshLayout tlRefresh = rootView.findViewById(R.id.tl_refresh);
      if (tlRefresh == null) {
        break missingId;
      }

      missingName = "tvSort";
      // Searched last, so a missing tv_sort is reported only when the three views before it exist.
      TextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      // Requires the supplied view to be the RelativeLayout root; otherwise a ClassCastException
      // is thrown instead of the missing-view report.
      return new FragmentReportHandleListBinding((RelativeLayout) rootView, pbState, rlReport,
          tlRefresh, tvSort);
    }
    // Only the first failed lookup is named. If rl_report is absent, for example, the message ends
    // with rlReport and the last two IDs are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
