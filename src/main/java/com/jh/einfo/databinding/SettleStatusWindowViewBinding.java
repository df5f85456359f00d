/*
 * Wraps the settle_status_window_view layout in a holder for its FrameLayout root and two
 * TextViews, tvCompanySettle and tvPersonageSettle. Either inflate overload passes the inflated
 * tree to bind, which needs both views present and otherwise throws NullPointerException naming
 * the first one missing.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class SettleStatusWindowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCompanySettle;

  @NonNull
  public final TextView tvPersonageSettle;

  private SettleStatusWindowViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCompanySettle, @NonNull TextView tvPersonageSettle) {
    this.rootView = rootView;
    this.tvCompanySettle = tvCompanySettle;
    this.tvPersonageSettle = tvPersonageSettle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static SettleStatusWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleStatusWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself. addView runs
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.settle_status_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleStatusWindowViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    missingId: {
      missingName = "tvCompanySettle";
      TextView tvCompanySettle = rootView.findViewById(R.id.tv_company_settle);
      if (tvCompanySettle == null) {
        break missingId;
      }

      // Reached only after tv_company_settle was found, so a failure here always reports
      // tvPersonageSettle.
      missingName = "tvPersonageSettle";
      TextView tvPersonageSettle = rootView.findViewById(R.id.tv_personage_settle);
      if (tvPersonageSettle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SettleStatusWindowViewBinding((FrameLayout) rootView, tvCompanySettle,
          tvPersonageSettle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
