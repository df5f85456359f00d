/*
 * Binds the dialog_order_meal_ask layout, whose root is a LinearLayout, to three TextViews.
 * inflate creates the tree with the inflater's attach flag off, and bind resolves each child by ID
 * before constructing the binding. A missing child causes a NullPointerException that names its
 * field.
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
 * <p>说明：点餐 询问对话框</p>
 */
public final class DialogOrderMealAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipMsg;

  private DialogOrderMealAskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvSure, @NonNull TextView tvTipMsg) {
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
  public static DialogOrderMealAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns this layout's root. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_meal_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealAskBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name and leaves the block.
    int id;
    String missingId;
    missingId: {
      // Checked in the order tvCancle, tvSure, tvTipMsg, and the first absent one stops the
      // search.
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        missingId = "tvCancle";
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = rootView.findViewById(id);
      if (tvTipMsg == null) {
        missingId = "tvTipMsg";
        break missingId;
      }

      // Each argument is non-null at this point. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogOrderMealAskBinding((LinearLayout) rootView, tvCancle, tvSure, tvTipMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
