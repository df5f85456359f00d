/*
 * Gives typed access to the three TextViews of the lay_smart_cater_tip1 layout under a
 * LinearLayout root. The inflate overloads build the tree and forward its root to bind. bind finds
 * each TextView by ID in order and calls the private constructor only when all three exist, so the
 * public fields are never null.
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

public final class LaySmartCaterTip1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  /**
   * Reachable only from bind, after tvCancel, tvConfirm and tvInfo have all been found.
   */
  private LaySmartCaterTip1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCaterTip1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCaterTip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.lay_smart_cater_tip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCaterTip1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Lookups run cancel, confirm, info. If tv_confirm and tv_info are both missing, only
    // "tvConfirm" is reported, because the block breaks at the first failure.
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LaySmartCaterTip1Binding((LinearLayout) rootView, tvCancel, tvConfirm, tvInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
