/*
 * Binds the dialog_order_meal_choose_pay_type layout: three LinearLayout rows and one TextView
 * under a LinearLayout root. inflate always builds the hierarchy and then hands it to bind. bind
 * resolves every view once and fails at once if the layout lacks any of them.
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

/**
 * 支付方式 对话框
 */
public final class DialogOrderMealChoosePayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llCashPay;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final TextView tvCancel;

  private DialogOrderMealChoosePayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llCashPay,
      @NonNull LinearLayout llWechatPay, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llAliPay = llAliPay;
    this.llCashPay = llCashPay;
    this.llWechatPay = llWechatPay;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMealChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the layout_ attributes on the root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means a null parent is valid as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_order_meal_choose_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealChoosePayTypeBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run in the order llAliPay, llCashPay, llWechatPay, tvCancel, and only the first
    // missing view is reported. A layout lacking both ll_cash_pay and tv_cancel fails on
    // llCashPay.
    missingId: {
      LinearLayout llAliPay = rootView.findViewById(R.id.ll_ali_pay);
      if (llAliPay == null) {
        missingId = "llAliPay";
        break missingId;
      }

      LinearLayout llCashPay = rootView.findViewById(R.id.ll_cash_pay);
      if (llCashPay == null) {
        missingId = "llCashPay";
        break missingId;
      }

      LinearLayout llWechatPay = rootView.findViewById(R.id.ll_wechat_pay);
      if (llWechatPay == null) {
        missingId = "llWechatPay";
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every @NonNull field gets a real view.
      return new DialogOrderMealChoosePayTypeBinding((LinearLayout) rootView, llAliPay, llCashPay,
          llWechatPay, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
