/*
 * Binds the dialog_order_meal_take_out_food_ask layout, three TextViews under a LinearLayout root,
 * resolving them once in bind after inflate builds the tree.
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
 * Holds final references only; it keeps no state beyond the root and the three views and adds no
 * behavior to them.
 */
public final class DialogOrderMealTakeOutFoodAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipMsg;

  /**
   * Called only from bind after all three lookups succeeded, so no argument is null.
   */
  private DialogOrderMealTakeOutFoodAskBinding(@NonNull LinearLayout rootView,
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
  public static DialogOrderMealTakeOutFoodAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealTakeOutFoodAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads the layout resource and passes the new root to bind. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_order_meal_take_out_food_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealTakeOutFoodAskBinding bind(@NonNull View rootView) {
    String missingId;
    // Three lookups run in sequence, and the first absent id ends the block. The ids tv_cancle and
    // tv_sure are also looked up by the print dialog binding. This does no harm because
    // findViewById only searches inside rootView.
    missingId: {
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        missingId = "tvCancle";
        break missingId;
      }

      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      TextView tvTipMsg = rootView.findViewById(R.id.tv_tip_msg);
      if (tvTipMsg == null) {
        missingId = "tvTipMsg";
        break missingId;
      }

      return new DialogOrderMealTakeOutFoodAskBinding((LinearLayout) rootView, tvCancle, tvSure,
          tvTipMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
