/*
 * Binds the activity_report_record_4g layout, whose root must be a LinearLayout, to typed fields
 * for a record list, a title bar and three counts, each count paired with a prompt text. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves nine views in
 * declaration order and throws a NullPointerException naming the first one missing, so an instance
 * always has every field set.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.supervisecom.R;

public final class ActivityReportRecord4gBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Bound as a bare RecyclerView; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvReportRecord;

  @NonNull
  public final JHTitleBar titleBar;

  /**
   * tvReportTotalCount, tvReportTreated and tvReportUntreated each have a matching Prompt text
   * view. All six are separate TextViews, looked up independently.
   */
  @NonNull
  public final TextView tvReportTotalCount;

  @NonNull
  public final TextView tvReportTotalCountPrompt;

  @NonNull
  public final TextView tvReportTreated;

  @NonNull
  public final TextView tvReportTreatedPrompt;

  @NonNull
  public final TextView tvReportUntreated;

  @NonNull
  public final TextView tvReportUntreatedPrompt;

  private ActivityReportRecord4gBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReport, @NonNull RecyclerView rcvReportRecord,
      @NonNull JHTitleBar titleBar, @NonNull TextView tvReportTotalCount,
      @NonNull TextView tvReportTotalCountPrompt, @NonNull TextView tvReportTreated,
      @NonNull TextView tvReportTreatedPrompt, @NonNull TextView tvReportUntreated,
      @NonNull TextView tvReportUntreatedPrompt) {
    // Plain field assignment: bind has already guaranteed that every argument is non-null.
    this.rootView = rootView;
    this.llReport = llReport;
    this.rcvReportRecord = rcvReportRecord;
    this.titleBar = titleBar;
    this.tvReportTotalCount = tvReportTotalCount;
    this.tvReportTotalCountPrompt = tvReportTotalCountPrompt;
    this.tvReportTreated = tvReportTreated;
    this.tvReportTreatedPrompt = tvReportTreatedPrompt;
    this.tvReportUntreated = tvReportUntreated;
    this.tvReportUntreatedPrompt = tvReportUntreatedPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRecord4gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRecord4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent. The
    // optional attach happens below.
    View root = inflater.inflate(R.layout.activity_report_record_4g, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRecord4gBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step sets missingId before its lookup, so breaking out of the labeled block reports
    // exactly the view that failed.
    missingId: {
      missingId = "llReport";
      LinearLayout llReport = rootView.findViewById(R.id.ll_report);
      if (llReport == null) {
        break missingId;
      }

      missingId = "rcvReportRecord";
      RecyclerView rcvReportRecord = rootView.findViewById(R.id.rcv_report_record);
      if (rcvReportRecord == null) {
        break missingId;
      }

      missingId = "titleBar";
      // This lookup uses the ID titleBar rather than a snake_case form, so the layout must declare
      // exactly that ID.
      JHTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvReportTotalCount";
      TextView tvReportTotalCount = rootView.findViewById(R.id.tv_report_total_count);
      if (tvReportTotalCount == null) {
        break missingId;
      }

      missingId = "tvReportTotalCountPrompt";
      TextView tvReportTotalCountPrompt = rootView.findViewById(R.id.tv_report_total_count_prompt);
      if (tvReportTotalCountPrompt == null) {
        break missingId;
      }

      missingId = "tvReportTreated";
      TextView tvReportTreated = rootView.findViewById(R.id.tv_report_treated);
      if (tvReportTreated == null) {
        break missingId;
      }

      missingId = "tvReportTreatedPrompt";
      TextView tvReportTreatedPrompt = rootView.findViewById(R.id.tv_report_treated_prompt);
      if (tvReportTreatedPrompt == null) {
        break missingId;
      }

      missingId = "tvReportUntreated";
      TextView tvReportUntreated = rootView.findViewById(R.id.tv_report_untreated);
      if (tvReportUntreated == null) {
        break missingId;
      }

      missingId = "tvReportUntreatedPrompt";
      TextView tvReportUntreatedPrompt = rootView.findViewById(R.id.tv_report_untreated_prompt);
      if (tvReportUntreatedPrompt == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityReportRecord4gBinding((LinearLayout) rootView, llReport, rcvReportRecord,
          titleBar, tvReportTotalCount, tvReportTotalCountPrompt, tvReportTreated,
          tvReportTreatedPrompt, tvReportUntreated, tvReportUntreatedPrompt);
    }
    // Example: with ll_report, rcv_report_record and titleBar present but tv_report_total_count
    // absent, the message names tvReportTotalCount and the remaining views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
