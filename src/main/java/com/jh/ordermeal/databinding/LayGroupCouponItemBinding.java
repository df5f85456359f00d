/*
 * Binds lay_group_coupon_item, a ConstraintLayout row carrying add and subtract image views, a
 * LinearLayout and two text views. The inflate overloads produce the root and always finish in
 * bind. bind resolves the five children in declaration order and raises NullPointerException
 * naming the first one absent. Fields are final and assigned once, so a binding keeps referring to
 * the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayGroupCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddDishes;

  @NonNull
  public final ImageView ivSubDishes;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvDishesNum;

  @NonNull
  public final TextView tvName;

  private LayGroupCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddDishes, @NonNull ImageView ivSubDishes,
      @NonNull LinearLayout llLay, @NonNull TextView tvDishesNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAddDishes = ivAddDishes;
    this.ivSubDishes = ivSubDishes;
    this.llLay = llLay;
    this.tvDishesNum = tvDishesNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGroupCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGroupCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_group_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGroupCouponItemBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing from the layout.
    String missingId;
    // Order matters only for the message: if both iv_sub_dishes and tv_name are missing, the break
    // after iv_sub_dishes fires first and the exception names ivSubDishes.
    missingId: {
      missingId = "ivAddDishes";
      ImageView ivAddDishes = rootView.findViewById(R.id.iv_add_dishes);
      if (ivAddDishes == null) {
        break missingId;
      }

      missingId = "ivSubDishes";
      ImageView ivSubDishes = rootView.findViewById(R.id.iv_sub_dishes);
      if (ivSubDishes == null) {
        break missingId;
      }

      missingId = "llLay";
      LinearLayout llLay = rootView.findViewById(R.id.ll_lay);
      if (llLay == null) {
        break missingId;
      }

      missingId = "tvDishesNum";
      TextView tvDishesNum = rootView.findViewById(R.id.tv_dishes_num);
      if (tvDishesNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout. findViewById also checks the root itself, and if an
      // id repeats in the tree it returns the first match it reaches.
      return new LayGroupCouponItemBinding((ConstraintLayout) rootView, ivAddDishes, ivSubDishes,
          llLay, tvDishesNum, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
