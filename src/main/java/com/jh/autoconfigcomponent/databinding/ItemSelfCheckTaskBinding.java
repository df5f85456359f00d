/*
 * Binds the item_self_check_task layout by locating six TextViews and one plain View under a
 * ConstraintLayout root and holding them as final, non-null fields. Both inflate overloads end in
 * bind, the only caller of the private constructor, so every instance comes from a root that
 * passed all seven lookups. A lookup that fails ends bind with an exception naming the field.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemSelfCheckTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSelfCheckReportCreateTime;

  @NonNull
  public final TextView tvSelfCheckReportCreateTimeReminder;

  @NonNull
  public final TextView tvSelfCheckReportDataRange;

  @NonNull
  public final TextView tvSelfCheckReportDataRangeReminder;

  @NonNull
  public final TextView tvSelfReportTaskStatus;

  @NonNull
  public final TextView tvSelfReportTaskStatusToLookContent;

  /**
   * Typed as a plain View because nothing beyond View is required of it, so the view under this id
   * may be of any view class.
   */
  @NonNull
  public final View vSelfReportTaskSeparator;

  /**
   * Receives views that bind has already checked for null; it does no checks of its own.
   */
  private ItemSelfCheckTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSelfCheckReportCreateTime,
      @NonNull TextView tvSelfCheckReportCreateTimeReminder,
      @NonNull TextView tvSelfCheckReportDataRange,
      @NonNull TextView tvSelfCheckReportDataRangeReminder,
      @NonNull TextView tvSelfReportTaskStatus,
      @NonNull TextView tvSelfReportTaskStatusToLookContent, @NonNull View vSelfReportTaskSeparator) {
    this.rootView = rootView;
    this.tvSelfCheckReportCreateTime = tvSelfCheckReportCreateTime;
    this.tvSelfCheckReportCreateTimeReminder = tvSelfCheckReportCreateTimeReminder;
    this.tvSelfCheckReportDataRange = tvSelfCheckReportDataRange;
    this.tvSelfCheckReportDataRangeReminder = tvSelfCheckReportDataRangeReminder;
    this.tvSelfReportTaskStatus = tvSelfReportTaskStatus;
    this.tvSelfReportTaskStatusToLookContent = tvSelfReportTaskStatusToLookContent;
    this.vSelfReportTaskSeparator = vSelfReportTaskSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the view is neither attached nor given
   * LayoutParams from its root tag.
   */
  @NonNull
  public static ItemSelfCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfCheckTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root; the optional parent only
    // supplies LayoutParams, and adding is done separately below.
    View root = inflater.inflate(R.layout.item_self_check_task, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, whether or not this class inflated it; lookups run
   * top to bottom, so with two ids absent only the earlier field is reported, for example a
   * missing create time wins over a missing separator.
   */
  @NonNull
  public static ItemSelfCheckTaskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_self_check_report_create_time;
      TextView tvSelfCheckReportCreateTime = rootView.findViewById(id);
      if (tvSelfCheckReportCreateTime == null) {
        missingId = "tvSelfCheckReportCreateTime";
        break missingId;
      }

      id = R.id.tv_self_check_report_create_time_reminder;
      TextView tvSelfCheckReportCreateTimeReminder = rootView.findViewById(id);
      if (tvSelfCheckReportCreateTimeReminder == null) {
        missingId = "tvSelfCheckReportCreateTimeReminder";
        break missingId;
      }

      id = R.id.tv_self_check_report_data_range;
      TextView tvSelfCheckReportDataRange = rootView.findViewById(id);
      if (tvSelfCheckReportDataRange == null) {
        missingId = "tvSelfCheckReportDataRange";
        break missingId;
      }

      id = R.id.tv_self_check_report_data_range_reminder;
      TextView tvSelfCheckReportDataRangeReminder = rootView.findViewById(id);
      if (tvSelfCheckReportDataRangeReminder == null) {
        missingId = "tvSelfCheckReportDataRangeReminder";
        break missingId;
      }

      id = R.id.tv_self_report_task_status;
      TextView tvSelfReportTaskStatus = rootView.findViewById(id);
      if (tvSelfReportTaskStatus == null) {
        missingId = "tvSelfReportTaskStatus";
        break missingId;
      }

      id = R.id.tv_self_report_task_status_to_look_content;
      TextView tvSelfReportTaskStatusToLookContent = rootView.findViewById(id);
      if (tvSelfReportTaskStatusToLookContent == null) {
        missingId = "tvSelfReportTaskStatusToLookContent";
        break missingId;
      }

      id = R.id.v_self_report_task_separator;
      View vSelfReportTaskSeparator = rootView.findViewById(id);
      if (vSelfReportTaskSeparator == null) {
        missingId = "vSelfReportTaskSeparator";
        break missingId;
      }

      // Casting after all lookups means a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemSelfCheckTaskBinding((ConstraintLayout) rootView, tvSelfCheckReportCreateTime,
          tvSelfCheckReportCreateTimeReminder, tvSelfCheckReportDataRange,
          tvSelfCheckReportDataRangeReminder, tvSelfReportTaskStatus,
          tvSelfReportTaskStatusToLookContent, vSelfReportTaskSeparator);
    }
    // Reached only through a break, for example with the message ending in tvSelfReportTaskStatus
    // when tv_self_report_task_status is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
