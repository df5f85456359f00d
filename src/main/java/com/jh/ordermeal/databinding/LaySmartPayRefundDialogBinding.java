/*
 * Binds the lay_smart_pay_refund_dialog layout, a LinearLayout root with six text views, to typed
 * final fields. inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * looks up the six IDs in a fixed sequence; it returns an instance only when all are present and
 * otherwise throws naming the first missing field.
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

public final class LaySmartPayRefundDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayEdit;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipMsg;

  /**
   * Private. Only bind builds instances, after each view has passed its null check.
   */
  private LaySmartPayRefundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvPayAmount, @NonNull TextView tvPayEdit,
      @NonNull TextView tvPayName, @NonNull TextView tvSure, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPayAmount = tvPayAmount;
    this.tvPayEdit = tvPayEdit;
    this.tvPayName = tvPayName;
    this.tvSure = tvSure;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartPayRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartPayRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params and returns the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.lay_smart_pay_refund_dialog, parent, false);
    // Calls addView on parent directly, so true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartPayRefundDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // The sequence is tv_cancel, tv_pay_amount, tv_pay_edit, tv_pay_name, tv_sure, tv_tip_msg. A
      // missing tv_pay_name with tv_tip_msg also missing reports tvPayName only.
      id = R.id.tv_cancel;
      missingName = "tvCancel";
      // Button and EditText extend TextView, so views of those types with this ID also pass the
      // cast. Unrelated types throw ClassCastException.
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      missingName = "tvPayAmount";
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_edit;
      missingName = "tvPayEdit";
      TextView tvPayEdit = (TextView) rootView.findViewById(id);
      if (tvPayEdit == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      missingName = "tvPayName";
      TextView tvPayName = (TextView) rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      missingName = "tvTipMsg";
      TextView tvTipMsg = (TextView) rootView.findViewById(id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // Every lookup succeeded. The root still has to be a LinearLayout for this cast.
      return new LaySmartPayRefundDialogBinding((LinearLayout) rootView, tvCancel, tvPayAmount,
          tvPayEdit, tvPayName, tvSure, tvTipMsg);
    }
    // The message names the field, for example "Missing required view with ID: tvSure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
