/*
 * Binds the six TextViews of the lay_report_apply_item layout under a LinearLayout root to final
 * fields. The two inflate overloads build the tree and end in bind. bind resolves the ids in field
 * order and builds the holder only when every one is found, so a returned holder has all six
 * references set. A missing id throws a NullPointerException carrying the field's name.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayReportApplyItemBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned through getRoot with that narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the resource id tv_1, not to an id spelled tv1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvApplyStatue;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvDinnerName;

  @NonNull
  public final TextView tvDinnerType;

  @NonNull
  public final TextView tvReason;

  private LayReportApplyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvApplyStatue, @NonNull TextView tvApplyTime,
      @NonNull TextView tvDinnerName, @NonNull TextView tvDinnerType,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvApplyStatue = tvApplyStatue;
    this.tvApplyTime = tvApplyTime;
    this.tvDinnerName = tvDinnerName;
    this.tvDinnerType = tvDinnerType;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReportApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless path: the root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReportApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root while still using the parent's
    // layout params.
    View root = inflater.inflate(R.layout.lay_report_apply_item, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReportApplyItemBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      // Error messages use field names, not resource names: a missing tv_1 is reported as tv1.
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvApplyStatue";
      TextView tvApplyStatue = rootView.findViewById(R.id.tv_apply_statue);
      if (tvApplyStatue == null) {
        break missingId;
      }

      missingId = "tvApplyTime";
      TextView tvApplyTime = rootView.findViewById(R.id.tv_apply_time);
      if (tvApplyTime == null) {
        break missingId;
      }

      missingId = "tvDinnerName";
      TextView tvDinnerName = rootView.findViewById(R.id.tv_dinner_name);
      if (tvDinnerName == null) {
        break missingId;
      }

      missingId = "tvDinnerType";
      TextView tvDinnerType = rootView.findViewById(R.id.tv_dinner_type);
      if (tvDinnerType == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // Runs after all six lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayReportApplyItemBinding((LinearLayout) rootView, tv1, tvApplyStatue,
          tvApplyTime, tvDinnerName, tvDinnerType, tvReason);
    }
    // Example: with tv_dinner_type absent, the message ends in tvDinnerType and tv_reason is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
