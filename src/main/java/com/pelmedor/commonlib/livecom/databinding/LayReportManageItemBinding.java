/*
 * Binds the seven TextViews of the lay_report_manage_item layout under a LinearLayout root to
 * final public fields. Each inflate overload creates the views and passes the root to bind. bind
 * checks the ids one by one in field order. It either passes all seven to the private constructor
 * or throws at the first id it cannot find. Nothing in the holder changes after construction, so
 * its fields always refer to the views found at bind time.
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

public final class LayReportManageItemBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the resource id tv_1; missing-view messages still use the field name tv1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvApplyStatue;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDinnerName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubName;

  private LayReportManageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvApplyStatue, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDinnerName, @NonNull TextView tvReason,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvApplyStatue = tvApplyStatue;
    this.tvApplyTime = tvApplyTime;
    this.tvCompanyName = tvCompanyName;
    this.tvDinnerName = tvDinnerName;
    this.tvReason = tvReason;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReportManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReportManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attachToRoot false keeps the return
    // value as the layout root that bind searches.
    View root = inflater.inflate(R.layout.lay_report_manage_item, parent, false);
    // Attaching calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReportManageItemBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "tv1";
      // A view under tv_1 that is not a TextView throws ClassCastException on assignment rather
      // than taking the missing-id path.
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

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvDinnerName";
      TextView tvDinnerName = rootView.findViewById(R.id.tv_dinner_name);
      if (tvDinnerName == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // tv_sub_name is checked last, so its absence is reported only after the other six resolve.
      missingId = "tvSubName";
      TextView tvSubName = rootView.findViewById(R.id.tv_sub_name);
      if (tvSubName == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only with all seven views found and throws
      // ClassCastException for any other root type.
      return new LayReportManageItemBinding((LinearLayout) rootView, tv1, tvApplyStatue,
          tvApplyTime, tvCompanyName, tvDinnerName, tvReason, tvSubName);
    }
    // If tv_apply_time and tv_reason are both absent, the message ends in tvApplyTime, the earlier
    // of the two in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
