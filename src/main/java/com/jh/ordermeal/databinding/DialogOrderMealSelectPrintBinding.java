/*
 * Binds the dialog_order_meal_select_print layout, giving typed access to an ImageView, a
 * LinearLayout, a RecyclerView and two TextViews under a LinearLayout root. The inflate overloads
 * build the tree and defer to bind, which performs the five lookups in declaration order. This
 * binding sets no adapter or layout manager on the RecyclerView; it only exposes it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * 打印对话框
 */
public final class DialogOrderMealSelectPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llMainOrder;

  @NonNull
  public final RecyclerView rvPrintInfo;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  private DialogOrderMealSelectPrintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llMainOrder,
      @NonNull RecyclerView rvPrintInfo, @NonNull TextView tvCancle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llMainOrder = llMainOrder;
    this.rvPrintInfo = rvPrintInfo;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMealSelectPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMealSelectPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_meal_select_print, parent, false);
    // Only this flag triggers attachment. Passing a parent with false leaves the root detached,
    // but its layout params still come from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMealSelectPrintBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup is checked before the constructor runs, so a partly bound object is never
    // created. A missing rv_print_info, for instance, throws with "rvPrintInfo".
    missingId: {
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      LinearLayout llMainOrder = rootView.findViewById(R.id.ll_main_order);
      if (llMainOrder == null) {
        missingId = "llMainOrder";
        break missingId;
      }

      RecyclerView rvPrintInfo = rootView.findViewById(R.id.rv_print_info);
      if (rvPrintInfo == null) {
        missingId = "rvPrintInfo";
        break missingId;
      }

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

      // The argument order matches the declarations. Swapping two arguments of the same type, such
      // as tvCancle and tvSure, would still compile but would assign each view to the other's
      // field.
      return new DialogOrderMealSelectPrintBinding((LinearLayout) rootView, ivImg, llMainOrder,
          rvPrintInfo, tvCancle, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
