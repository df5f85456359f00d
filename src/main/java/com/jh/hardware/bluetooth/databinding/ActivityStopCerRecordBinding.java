/*
 * Inflates or binds the activity_stop_cer_record layout and exposes four views under its
 * ConstraintLayout root: a PbStateView, a JHTitleBar, a TwinklingRefreshLayout and a RecyclerView.
 * Both inflate overloads delegate to bind, which fetches the views by id in declaration order. It
 * builds the binding only when every one is present; otherwise it throws, naming the first missing
 * field.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

public final class ActivityStopCerRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PbStateView jhCarStopCerError;

  @NonNull
  public final JHTitleBar jhStopCerRecordTitle;

  @NonNull
  public final TwinklingRefreshLayout refreshJhStopCerRecord;

  @NonNull
  public final RecyclerView rvStopCerRecord;

  /**
   * Called only from bind with views it has already checked for null, in the same order as the
   * fields.
   */
  private ActivityStopCerRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PbStateView jhCarStopCerError, @NonNull JHTitleBar jhStopCerRecordTitle,
      @NonNull TwinklingRefreshLayout refreshJhStopCerRecord,
      @NonNull RecyclerView rvStopCerRecord) {
    this.rootView = rootView;
    this.jhCarStopCerError = jhCarStopCerError;
    this.jhStopCerRecordTitle = jhStopCerRecordTitle;
    this.refreshJhStopCerRecord = refreshJhStopCerRecord;
    this.rvStopCerRecord = rvStopCerRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopCerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopCerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, after
    // inflation but before bind, so a failed bind can leave it attached.
    View root = inflater.inflate(R.layout.activity_stop_cer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopCerRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "jhCarStopCerError";
      PbStateView jhCarStopCerError = rootView.findViewById(R.id.jh_car_stop_cer_error);
      if (jhCarStopCerError == null) {
        break missingId;
      }

      missingId = "jhStopCerRecordTitle";
      JHTitleBar jhStopCerRecordTitle = rootView.findViewById(R.id.jh_stop_cer_record_title);
      if (jhStopCerRecordTitle == null) {
        break missingId;
      }

      // Each view is looked up from the root, so rv_stop_cer_record is found anywhere under the
      // root, not only inside the refresh layout.
      missingId = "refreshJhStopCerRecord";
      TwinklingRefreshLayout refreshJhStopCerRecord =
          rootView.findViewById(R.id.refresh_jh_stop_cer_record);
      if (refreshJhStopCerRecord == null) {
        break missingId;
      }

      missingId = "rvStopCerRecord";
      RecyclerView rvStopCerRecord = rootView.findViewById(R.id.rv_stop_cer_record);
      if (rvStopCerRecord == null) {
        break missingId;
      }

      return new ActivityStopCerRecordBinding((ConstraintLayout) rootView, jhCarStopCerError,
          jhStopCerRecordTitle, refreshJhStopCerRecord, rvStopCerRecord);
    }
    // With jh_stop_cer_record_title absent the message reads Missing required view with ID:
    // jhStopCerRecordTitle, and the last two lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
