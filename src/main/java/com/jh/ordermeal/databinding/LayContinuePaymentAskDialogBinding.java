/*
 * Binds the lay_continue_payment_ask_dialog layout, a LinearLayout holding three text views named
 * tvCancle, tvSure and tvTipMsg. The two inflate overloads create the view tree and hand its root
 * to bind, and bind can also wrap a tree inflated elsewhere. The holder keeps no other state, so
 * each successful bind returns a new wrapper around the root it was given.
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

public final class LayContinuePaymentAskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipMsg;

  /**
   * Private because bind passes in only references it has already checked for null, which is what
   * backs the NonNull markers on the public fields.
   */
  private LayContinuePaymentAskDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvSure, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayContinuePaymentAskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayContinuePaymentAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_continue_payment_ask_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayContinuePaymentAskDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the order tv_cancle, tv_sure, tv_tip_msg, and that order decides which name
      // is reported when a layout is missing several views.
      id = R.id.tv_cancle;
      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      missingId = "tvTipMsg";
      TextView tvTipMsg = rootView.findViewById(id);
      if (tvTipMsg == null) {
        break missingId;
      }

      return new LayContinuePaymentAskDialogBinding((LinearLayout) rootView, tvCancle, tvSure,
          tvTipMsg);
    }
    // missingId holds the name set just before the failing lookup. For example, it is tvSure when
    // tv_cancle exists but tv_sure does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
