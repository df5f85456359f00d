/*
 * Binds lay_select_food, a RelativeLayout root holding sixteen required children: one EditText,
 * three ImageViews, four LinearLayouts, three RelativeLayouts and five TextViews. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind. bind resolves the children one by one in field order and throws a NullPointerException
 * naming the first absent one. As a result, any binding that exists has every field non-null. All
 * fields are public and final, set once in the private constructor.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySelectFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final ImageView ivAddDishes;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivSubDishes;

  @NonNull
  public final LinearLayout llAddSpace;

  @NonNull
  public final LinearLayout llEdtPrice;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * rlAllLay, rlLay and rlLay1 are found by ID from rootView. Any of them is the root itself only
   * if the root carries that ID, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlAllLay;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvDishesNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found. Arguments
   * follow the same order as the fields.
   */
  private LaySelectFoodBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtPrice,
      @NonNull ImageView ivAddDishes, @NonNull ImageView ivCancle, @NonNull ImageView ivSubDishes,
      @NonNull LinearLayout llAddSpace, @NonNull LinearLayout llEdtPrice,
      @NonNull LinearLayout llLay, @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlAllLay,
      @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlLay1, @NonNull TextView tvAddCart,
      @NonNull TextView tvDishesNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceSign,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.ivAddDishes = ivAddDishes;
    this.ivCancle = ivCancle;
    this.ivSubDishes = ivSubDishes;
    this.llAddSpace = llAddSpace;
    this.llEdtPrice = llEdtPrice;
    this.llLay = llLay;
    this.llPrice = llPrice;
    this.rlAllLay = rlAllLay;
    this.rlLay = rlLay;
    this.rlLay1 = rlLay1;
    this.tvAddCart = tvAddCart;
    this.tvDishesNum = tvDishesNum;
    this.tvPrice = tvPrice;
    this.tvPriceSign = tvPriceSign;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout subtype, narrowing the View declared by ViewBinding, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySelectFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the root in XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySelectFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind receives
    // the RelativeLayout it expects.
    View root = inflater.inflate(R.layout.lay_select_food, parent, false);
    // Requires a non-null parent; the view is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySelectFoodBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup stores its ID and name first, and a null result breaks to the throw below,
    // skipping every later lookup. Of the sixteen steps, a layout missing only tv_price fails at
    // step fourteen with tvPrice in the message.
    missingId: {
      id = R.id.edt_price;
      missingName = "edtPrice";
      EditText edtPrice = rootView.findViewById(id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.iv_add_dishes;
      missingName = "ivAddDishes";
      ImageView ivAddDishes = rootView.findViewById(id);
      if (ivAddDishes == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      missingName = "ivCancle";
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_sub_dishes;
      missingName = "ivSubDishes";
      ImageView ivSubDishes = rootView.findViewById(id);
      if (ivSubDishes == null) {
        break missingId;
      }

      id = R.id.ll_add_space;
      missingName = "llAddSpace";
      LinearLayout llAddSpace = rootView.findViewById(id);
      if (llAddSpace == null) {
        break missingId;
      }

      id = R.id.ll_edt_price;
      missingName = "llEdtPrice";
      LinearLayout llEdtPrice = rootView.findViewById(id);
      if (llEdtPrice == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      missingName = "llLay";
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.ll_price;
      missingName = "llPrice";
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_all_lay;
      missingName = "rlAllLay";
      RelativeLayout rlAllLay = rootView.findViewById(id);
      if (rlAllLay == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      missingName = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.rl_lay1;
      missingName = "rlLay1";
      RelativeLayout rlLay1 = rootView.findViewById(id);
      if (rlLay1 == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      missingName = "tvAddCart";
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_dishes_num;
      missingName = "tvDishesNum";
      TextView tvDishesNum = rootView.findViewById(id);
      if (tvDishesNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sign;
      missingName = "tvPriceSign";
      TextView tvPriceSign = rootView.findViewById(id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LaySelectFoodBinding((RelativeLayout) rootView, edtPrice, ivAddDishes, ivCancle,
          ivSubDishes, llAddSpace, llEdtPrice, llLay, llPrice, rlAllLay, rlLay, rlLay1, tvAddCart,
          tvDishesNum, tvPrice, tvPriceSign, tvTitle);
    }
    // Reachable only through a break, so missingName always holds the name of the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
