/*
 * Binds the lay_sure_order_dishes_item layout to a typed object holding ten child views and its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind checks the IDs one after
 * another and gives up at the first missing view. Only when every check passes does the private
 * constructor run, so a binding never holds a null reference. Callers use the public fields
 * directly instead of searching the tree again.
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
 * Instances come only from bind, which requires every listed view to be present.
 */
public final class LaySureOrderDishesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * A plain View, so any view with this ID passes the lookup regardless of its class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAddCombos;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tvAddfoodName;

  @NonNull
  public final TextView tvAddfoodNum;

  @NonNull
  public final TextView tvAddfoodPrice;

  @NonNull
  public final TextView tvAddfoodSku;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvSelectDiscount;

  private LaySureOrderDishesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull View line1, @NonNull LinearLayout llAddCombos, @NonNull LinearLayout llDiscount,
      @NonNull TextView tvAddfoodName, @NonNull TextView tvAddfoodNum,
      @NonNull TextView tvAddfoodPrice, @NonNull TextView tvAddfoodSku,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvSelectDiscount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.line1 = line1;
    this.llAddCombos = llAddCombos;
    this.llDiscount = llDiscount;
    this.tvAddfoodName = tvAddfoodName;
    this.tvAddfoodNum = tvAddfoodNum;
    this.tvAddfoodPrice = tvAddfoodPrice;
    this.tvAddfoodSku = tvAddfoodSku;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvSelectDiscount = tvSelectDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySureOrderDishesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes that need a container may be ignored, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySureOrderDishesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching waits until the next step; passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_sure_order_dishes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySureOrderDishesItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String id;
    // Control leaves this labeled block on the first null lookup, so id names the earliest missing
    // view in the order checked below.
    missingId: {
      id = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = "line1";
      // This lookup uses R.id.line1 and the field keeps the same name, unlike the other IDs, which
      // are converted from underscores to camel case.
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = "llAddCombos";
      LinearLayout llAddCombos = rootView.findViewById(R.id.ll_add_combos);
      if (llAddCombos == null) {
        break missingId;
      }

      id = "llDiscount";
      LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);
      if (llDiscount == null) {
        break missingId;
      }

      id = "tvAddfoodName";
      TextView tvAddfoodName = rootView.findViewById(R.id.tv_addfood_name);
      if (tvAddfoodName == null) {
        break missingId;
      }

      id = "tvAddfoodNum";
      TextView tvAddfoodNum = rootView.findViewById(R.id.tv_addfood_num);
      if (tvAddfoodNum == null) {
        break missingId;
      }

      id = "tvAddfoodPrice";
      TextView tvAddfoodPrice = rootView.findViewById(R.id.tv_addfood_price);
      if (tvAddfoodPrice == null) {
        break missingId;
      }

      id = "tvAddfoodSku";
      TextView tvAddfoodSku = rootView.findViewById(R.id.tv_addfood_sku);
      if (tvAddfoodSku == null) {
        break missingId;
      }

      id = "tvDiscountAmount";
      TextView tvDiscountAmount = rootView.findViewById(R.id.tv_discount_amount);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = "tvSelectDiscount";
      TextView tvSelectDiscount = rootView.findViewById(R.id.tv_select_discount);
      if (tvSelectDiscount == null) {
        break missingId;
      }

      // All ten views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new LaySureOrderDishesItemBinding((LinearLayout) rootView, ivImg, line1, llAddCombos,
          llDiscount, tvAddfoodName, tvAddfoodNum, tvAddfoodPrice, tvAddfoodSku, tvDiscountAmount,
          tvSelectDiscount);
    }
    // The exception carries the field name: if ll_discount were the first absent view, the message
    // would be "Missing required view with ID: llDiscount".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
