/*
 * Binds the dialog_order_meal_take_out_food_remarkk layout, which has the same four view ids and
 * types as the mark dialog binding: an EditText, an ImageView and two TextViews under a
 * LinearLayout root. inflate builds the tree from this class's own layout resource, and bind
 * resolves the views, throwing on the first one missing. Only the layout resource differs between
 * the two classes.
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
 * descript：菜品备注 对话框
 */
public final class DialogOrderMealTakeOutFoodRemarkkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEtMaxLength;

  @NonNull
  public final TextView tvSubmitMark;

  /**
   * Stores the arguments as given; validation already happened in bind.
   */
  private DialogOrderMealTakeOutFoodRemarkkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMark, @NonNull ImageView ivClose, @NonNull TextView tvEtMaxLength,
      @NonNull TextView tvSubmitMark) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.ivClose = ivClose;
    this.tvEtMaxLength = tvEtMaxLength;
    this.tvSubmitMark = tvSubmitMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMealTakeOutFoodRemarkkBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealTakeOutFoodRemarkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The actual attach is the addView below,
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.dialog_order_meal_take_out_food_remarkk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealTakeOutFoodRemarkkBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run in the order etMark, ivClose, tvEtMaxLength, tvSubmitMark. A layout missing
    // both et_mark and tv_submit_mark reports only etMark.
    missingId: {
      EditText etMark = rootView.findViewById(R.id.et_mark);
      if (etMark == null) {
        missingId = "etMark";
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      TextView tvEtMaxLength = rootView.findViewById(R.id.tv_et_max_length);
      if (tvEtMaxLength == null) {
        missingId = "tvEtMaxLength";
        break missingId;
      }

      TextView tvSubmitMark = rootView.findViewById(R.id.tv_submit_mark);
      if (tvSubmitMark == null) {
        missingId = "tvSubmitMark";
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new DialogOrderMealTakeOutFoodRemarkkBinding((LinearLayout) rootView, etMark, ivClose,
          tvEtMaxLength, tvSubmitMark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
