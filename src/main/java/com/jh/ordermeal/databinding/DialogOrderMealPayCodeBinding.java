/*
 * Binds the dialog_order_meal_pay_code layout, resolving six child views under a LinearLayout
 * root: three ImageViews and three TextViews. inflate creates the view tree and passes it to bind.
 * bind does the ordered lookups and either builds the binding or throws on the first absent id.
 * Nothing here sets images or text; the binding only exposes the views.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * 扫码支付 对话框
 */
public final class DialogOrderMealPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayType;

  /**
   * Typed as ImageView. findViewById's generic result is cast to the field type on assignment, so
   * the view with id tv_qr_code must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvQrCode;

  @NonNull
  public final TextView tvRealPayPrice;

  @NonNull
  public final TextView tvSignReceived;

  private DialogOrderMealPayCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivPayType, @NonNull TextView tvPayType, @NonNull ImageView tvQrCode,
      @NonNull TextView tvRealPayPrice, @NonNull TextView tvSignReceived) {
    this.rootView = rootView;
    this.close = close;
    this.ivPayType = ivPayType;
    this.tvPayType = tvPayType;
    this.tvQrCode = tvQrCode;
    this.tvRealPayPrice = tvRealPayPrice;
    this.tvSignReceived = tvSignReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMealPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The explicit addView keeps the attach step
    // separate from inflation.
    View root = inflater.inflate(R.layout.dialog_order_meal_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealPayCodeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The id close is checked first. If it is absent, none of the other five lookups run.
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      ImageView ivPayType = rootView.findViewById(R.id.iv_pay_type);
      if (ivPayType == null) {
        missingId = "ivPayType";
        break missingId;
      }

      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        missingId = "tvPayType";
        break missingId;
      }

      ImageView tvQrCode = rootView.findViewById(R.id.tv_qr_code);
      if (tvQrCode == null) {
        missingId = "tvQrCode";
        break missingId;
      }

      TextView tvRealPayPrice = rootView.findViewById(R.id.tv_real_pay_price);
      if (tvRealPayPrice == null) {
        missingId = "tvRealPayPrice";
        break missingId;
      }

      TextView tvSignReceived = rootView.findViewById(R.id.tv_sign_received);
      if (tvSignReceived == null) {
        missingId = "tvSignReceived";
        break missingId;
      }

      return new DialogOrderMealPayCodeBinding((LinearLayout) rootView, close, ivPayType,
          tvPayType, tvQrCode, tvRealPayPrice, tvSignReceived);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
