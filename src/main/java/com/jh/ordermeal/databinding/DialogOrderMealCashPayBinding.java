/*
 * Binds the dialog_order_meal_cash_pay layout, whose root is a LinearLayout, to an EditText, an
 * ImageView and four TextViews. Callers use inflate to build and bind in one step, or call bind on
 * a root they already hold. bind checks the six IDs in declaration order. It returns a binding
 * only when every view exists and otherwise throws NullPointerException with the missing field's
 * name. Apart from its final view references, the binding keeps no state.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * <p>说明：点餐 现金收银对话框</p>
 */
public final class DialogOrderMealCashPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so bind's assignment casts the view at et_user_pay_money to EditText and
   * fails with ClassCastException for another widget type.
   */
  @NonNull
  public final EditText etUserPayMoney;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvGiveChange;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvTitle;

  private DialogOrderMealCashPayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserPayMoney, @NonNull ImageView ivReturn,
      @NonNull TextView tvGiveChange, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvReceived, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etUserPayMoney = etUserPayMoney;
    this.ivReturn = ivReturn;
    this.tvGiveChange = tvGiveChange;
    this.tvOrderPrice = tvOrderPrice;
    this.tvReceived = tvReceived;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMealCashPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealCashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root rather than the parent. attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_order_meal_cash_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealCashPayBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name and leaves the block.
    int id;
    String missingId;
    missingId: {
      // Runs first, so an absent et_user_pay_money is reported even if other IDs are also missing,
      // as "Missing required view with ID: etUserPayMoney".
      id = R.id.et_user_pay_money;
      EditText etUserPayMoney = rootView.findViewById(id);
      if (etUserPayMoney == null) {
        missingId = "etUserPayMoney";
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        missingId = "ivReturn";
        break missingId;
      }

      id = R.id.tv_give_change;
      TextView tvGiveChange = rootView.findViewById(id);
      if (tvGiveChange == null) {
        missingId = "tvGiveChange";
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        missingId = "tvOrderPrice";
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        missingId = "tvReceived";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root is cast to LinearLayout to match
      // getRoot's declared type.
      return new DialogOrderMealCashPayBinding((LinearLayout) rootView, etUserPayMoney, ivReturn,
          tvGiveChange, tvOrderPrice, tvReceived, tvTitle);
    }
    // Only a break leads here, and each break is preceded by an assignment to missingId, for
    // example "tvGiveChange".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
