/*
 * Wraps the lay_member_info layout: it inflates a view tree, or takes one already inflated, then
 * looks up eight child views by their resource IDs and exposes them as final fields next to a
 * RelativeLayout root. Both inflate overloads end in bind, the only place that resolves the views.
 * The constructor is private and called only at the end of bind, so an instance exists only when
 * every lookup succeeded.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayMemberInfoBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  /**
   * Private so instances come only from bind, after each view has been found non-null.
   */
  private LayMemberInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceValue, @NonNull TextView tvCancel,
      @NonNull TextView tvMemberNumber, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCancel = tvCancel;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root gets no layout params from a
    // container and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; a non-null parent only supplies layout params. Attaching is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMemberInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first absent view; e.g. if R.id.tv_balance is not found, the throw below reads "Missing
    // required view with ID: tvBalance" and the later six lookups never run.
    missingId: {
      missingId = "rlTop";
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tvBalance";
      TextView tvBalance = (TextView) rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingId = "tvBalanceValue";
      TextView tvBalanceValue = (TextView) rootView.findViewById(R.id.tv_balance_value);
      if (tvBalanceValue == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvMemberNumber";
      TextView tvMemberNumber = (TextView) rootView.findViewById(R.id.tv_member_number);
      if (tvMemberNumber == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a view of another type passed to
      // bind fails here with ClassCastException.
      return new LayMemberInfoBinding((RelativeLayout) rootView, rlTop, tvBalance, tvBalanceValue,
          tvCancel, tvMemberNumber, tvName, tvPhone, tvState);
    }
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
