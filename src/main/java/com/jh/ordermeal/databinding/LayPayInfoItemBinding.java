/*
 * Binds a payment row layout whose four text views show amount, cancel, name and refund amount.
 * The views are looked up once under the root and kept as final fields. Inflation and binding are
 * split so that an already inflated view can also be wrapped through bind alone. bind fails fast
 * on the first missing child and never returns a partly filled instance.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayPayInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayCancel;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvRefundAmount;

  /**
   * All four view parameters are TextViews in a row, so swapping two arguments in bind's call
   * would still compile but would wire the wrong views.
   */
  private LayPayInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayCancel, @NonNull TextView tvPayName,
      @NonNull TextView tvRefundAmount) {
    this.rootView = rootView;
    this.tvPayAmount = tvPayAmount;
    this.tvPayCancel = tvPayCancel;
    this.tvPayName = tvPayName;
    this.tvRefundAmount = tvRefundAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPayInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching happens in a separate addView
   * step, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayPayInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_pay_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPayInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the order tv_pay_amount, tv_pay_cancel, tv_pay_name, tv_refund_amount, and
      // only the first absent one is reported.
      id = R.id.tv_pay_amount;
      missingId = "tvPayAmount";
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_cancel;
      missingId = "tvPayCancel";
      TextView tvPayCancel = rootView.findViewById(id);
      if (tvPayCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      missingId = "tvPayName";
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      missingId = "tvRefundAmount";
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LayPayInfoItemBinding((LinearLayout) rootView, tvPayAmount, tvPayCancel,
          tvPayName, tvRefundAmount);
    }
    // Example: if only tv_refund_amount is absent, the three earlier lookups succeed and the
    // message ends in tvRefundAmount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
