/*
 * Binds the fragment_report_distribution_list layout: a RelativeLayout root with a background
 * view, a FrameLayout container, a PbStateView, a RecyclerView and a TwinklingRefreshLayout. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds the five children in
 * a fixed order and stops at the first one it cannot find. The resulting holder keeps every
 * reference in a final field.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.supervisecom.R;

public final class FragmentReportDistributionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View frameBg;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final PbStateView pbState;

  @NonNull
  public final RecyclerView rlReport;

  @NonNull
  public final TwinklingRefreshLayout tlRefresh;

  /**
   * Private: the five children arrive only from bind, each already checked for null.
   */
  private FragmentReportDistributionListBinding(@NonNull RelativeLayout rootView,
      @NonNull View frameBg, @NonNull FrameLayout frameFragment, @NonNull PbStateView pbState,
      @NonNull RecyclerView rlReport, @NonNull TwinklingRefreshLayout tlRefresh) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.frameFragment = frameFragment;
    this.pbState = pbState;
    this.rlReport = rlReport;
    this.tlRefresh = tlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDistributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDistributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. When
    // attachToParent is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_distribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDistributionListBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "frameBg";
      // frameBg is checked first, so if several IDs are absent the report always names the
      // earliest one in this sequence.
      View frameBg = rootView.findViewById(R.id.frame_bg);
      if (frameBg == null) {
        break missingId;
      }

      missingName = "frameFragment";
      FrameLayout frameFragment = rootView.findViewById(R.id.frame_fragment);
      if (frameFragment == null) {
        break missingId;
      }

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

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new FragmentReportDistributionListBinding((RelativeLayout) rootView, frameBg,
          frameFragment, pbState, rlReport, tlRefresh);
    }
    // If pb_state is absent, for example, the message ends with pbState, and rl_report and
    // tl_refresh are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
