/*
 * Binds the largest food row layout here, on a RelativeLayout root, with nineteen child views: an
 * image, five LinearLayouts, one nested RelativeLayout, ten text views and two plain divider
 * Views. Every child is found once under the root and held as a final field, so callers can fill
 * and show or hide parts of the row directly. Both inflate overloads end in bind. bind looks the
 * children up one by one in a fixed order and throws at the first absent id. An instance is only
 * ever built with all nineteen children present.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * Immutable after construction: fields are public but final, so a binding always refers to the
 * views found when it was built.
 */
public final class LayPicHallFoodSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llAddCombos;

  @NonNull
  public final LinearLayout llAddOperation;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * llLay is a RelativeLayout while llLay1 is a LinearLayout. The casts in bind enforce these
   * types, so the two ids must keep matching element types in the layout.
   */
  @NonNull
  public final RelativeLayout llLay;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvGoodCook;

  @NonNull
  public final TextView tvGoodFlavors;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodSku;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvSelectDiscount;

  /**
   * The two divider fields are plain Views, so any view class with ids v_line1 and v_line2 passes
   * the lookups.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Twenty positional parameters, with runs of same-typed LinearLayouts and TextViews. bind's call
   * must list them in this exact order, because swapping two of the same type still compiles but
   * binds the wrong views.
   */
  private LayPicHallFoodSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llAddCombos, @NonNull LinearLayout llAddOperation,
      @NonNull LinearLayout llDiscount, @NonNull RelativeLayout llLay,
      @NonNull LinearLayout llLay1, @NonNull LinearLayout llRefund,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvGoodCook,
      @NonNull TextView tvGoodFlavors, @NonNull TextView tvGoodName, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodSku, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundNum, @NonNull TextView tvSelectDiscount, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llAddCombos = llAddCombos;
    this.llAddOperation = llAddOperation;
    this.llDiscount = llDiscount;
    this.llLay = llLay;
    this.llLay1 = llLay1;
    this.llRefund = llRefund;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvGoodCook = tvGoodCook;
    this.tvGoodFlavors = tvGoodFlavors;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodSku = tvGoodSku;
    this.tvRefund = tvRefund;
    this.tvRefundNum = tvRefundNum;
    this.tvSelectDiscount = tvSelectDiscount;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no container layout params.
   */
  @NonNull
  public static LayPicHallFoodSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPicHallFoodSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only shapes layout params, and the separate addView
    // runs when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_pic_hall_food_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPicHallFoodSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order, from iv_img to v_line2, so the reported name is always the
      // earliest missing field in that order.
      id = R.id.iv_img;
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_add_combos;
      missingId = "llAddCombos";
      LinearLayout llAddCombos = rootView.findViewById(id);
      if (llAddCombos == null) {
        break missingId;
      }

      id = R.id.ll_add_operation;
      missingId = "llAddOperation";
      LinearLayout llAddOperation = rootView.findViewById(id);
      if (llAddOperation == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      missingId = "llDiscount";
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      // The assignment casts the found view to RelativeLayout, so a view with id ll_lay of another
      // class throws ClassCastException rather than reaching the missing-view path.
      id = R.id.ll_lay;
      missingId = "llLay";
      RelativeLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      missingId = "llRefund";
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      missingId = "tvDiscountAmount";
      TextView tvDiscountAmount = rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_good_cook;
      missingId = "tvGoodCook";
      TextView tvGoodCook = rootView.findViewById(id);
      if (tvGoodCook == null) {
        break missingId;
      }

      id = R.id.tv_good_flavors;
      missingId = "tvGoodFlavors";
      TextView tvGoodFlavors = rootView.findViewById(id);
      if (tvGoodFlavors == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      missingId = "tvGoodName";
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      // Example: if tv_good_num and tv_refund are both absent, the eleven earlier lookups succeed,
      // the block is left at tv_good_num, and the message ends in tvGoodNum.
      id = R.id.tv_good_num;
      missingId = "tvGoodNum";
      TextView tvGoodNum = rootView.findViewById(id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      missingId = "tvGoodPrice";
      TextView tvGoodPrice = rootView.findViewById(id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_sku;
      missingId = "tvGoodSku";
      TextView tvGoodSku = rootView.findViewById(id);
      if (tvGoodSku == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      missingId = "tvRefund";
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      missingId = "tvRefundNum";
      TextView tvRefundNum = rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_select_discount;
      missingId = "tvSelectDiscount";
      TextView tvSelectDiscount = rootView.findViewById(id);
      if (tvSelectDiscount == null) {
        break missingId;
      }

      id = R.id.v_line1;
      missingId = "vLine1";
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      missingId = "vLine2";
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root itself must also be a
      // RelativeLayout, or this cast throws.
      return new LayPicHallFoodSingleBinding((RelativeLayout) rootView, ivImg, llAddCombos,
          llAddOperation, llDiscount, llLay, llLay1, llRefund, tvDiscountAmount, tvGoodCook,
          tvGoodFlavors, tvGoodName, tvGoodNum, tvGoodPrice, tvGoodSku, tvRefund, tvRefundNum,
          tvSelectDiscount, vLine1, vLine2);
    }
    // Only the first missing child is named, so after adding it to the layout a second run may
    // stop at a later missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
