/*
 * Gives typed access to the activity_patrol_record_detail layout: a ConstraintLayout root and six
 * child views, among them a RecyclerView and a TwinklingRefreshLayout. inflate builds the tree and
 * passes the root to bind. bind looks up the six ids in order and either passes the results to the
 * private constructor or throws NullPointerException naming the first field that is missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityPatrolRecordDetailBinding implements ViewBinding {
  /**
   * The view bind searched, returned as-is by getRoot. Its class must be ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final PbStateView pbState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout tlRefresh;

  @NonNull
  public final TextView tvSelectDays;

  /**
   * Only bind calls this, after every lookup has passed its null check.
   */
  private ActivityPatrolRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llTips, @NonNull PbStateView pbState,
      @NonNull RecyclerView recyclerView, @NonNull TwinklingRefreshLayout tlRefresh,
      @NonNull TextView tvSelectDays) {
    this.rootView = rootView;
    this.jhTitleBar = jhTitleBar;
    this.llTips = llTips;
    this.pbState = pbState;
    this.recyclerView = recyclerView;
    this.tlRefresh = tlRefresh;
    this.tvSelectDays = tvSelectDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams of the parent's type
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_patrol_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolRecordDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups stop at the first null. If jh_title_bar is missing, no later id is searched, and the
    // message ends in "jhTitleBar".
    missingId: {
      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
        break missingId;
      }

      missingId = "llTips";
      LinearLayout llTips = rootView.findViewById(R.id.ll_tips);
      if (llTips == null) {
        break missingId;
      }

      missingId = "pbState";
      PbStateView pbState = rootView.findViewById(R.id.pb_state);
      if (pbState == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id and the one below are camel case, unlike the others, so the resource name and the
      // reported field name are the same text.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tlRefresh";
      TwinklingRefreshLayout tlRefresh = rootView.findViewById(R.id.tlRefresh);
      if (tlRefresh == null) {
        break missingId;
      }

      missingId = "tvSelectDays";
      TextView tvSelectDays = rootView.findViewById(R.id.tv_select_days);
      if (tvSelectDays == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityPatrolRecordDetailBinding((ConstraintLayout) rootView, jhTitleBar, llTips,
          pbState, recyclerView, tlRefresh, tvSelectDays);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
