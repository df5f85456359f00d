/*
 * Binds lay_mealshop_content_item, a RelativeLayout row with three ImageView, one LinearLayout and
 * five TextView children. Callers inflate it through the static methods or hand an existing root
 * to bind, so bind is the single place the nine children are resolved. bind walks them in
 * declaration order, stops at the first id not found and reports it by field name, so any returned
 * binding has all nine references set. The references are final, and nothing here changes view
 * state.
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

public final class LayMealshopContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddDishes;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSubDishes;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvDishesNum;

  @NonNull
  public final TextView tvSelectFood;

  @NonNull
  public final TextView tvShopInfo;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSoldOut;

  private LayMealshopContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddDishes, @NonNull ImageView ivPic, @NonNull ImageView ivSubDishes,
      @NonNull LinearLayout llLay, @NonNull TextView tvDishesNum, @NonNull TextView tvSelectFood,
      @NonNull TextView tvShopInfo, @NonNull TextView tvShopPrice, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.ivAddDishes = ivAddDishes;
    this.ivPic = ivPic;
    this.ivSubDishes = ivSubDishes;
    this.llLay = llLay;
    this.tvDishesNum = tvDishesNum;
    this.tvSelectFood = tvSelectFood;
    this.tvShopInfo = tvShopInfo;
    this.tvShopPrice = tvShopPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMealshopContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMealshopContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater; the root is added after inflating.
    // With a null parent and attachToParent true, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_mealshop_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMealshopContentItemBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing from the layout.
    String missingId;
    // For example, a layout lacking tv_select_food passes the first five lookups, leaves missingId
    // at tvSelectFood and throws "Missing required view with ID: tvSelectFood" without checking
    // the last three ids.
    missingId: {
      missingId = "ivAddDishes";
      ImageView ivAddDishes = rootView.findViewById(R.id.iv_add_dishes);
      if (ivAddDishes == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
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

      missingId = "tvSelectFood";
      TextView tvSelectFood = rootView.findViewById(R.id.tv_select_food);
      if (tvSelectFood == null) {
        break missingId;
      }

      missingId = "tvShopInfo";
      TextView tvShopInfo = rootView.findViewById(R.id.tv_shop_info);
      if (tvShopInfo == null) {
        break missingId;
      }

      missingId = "tvShopPrice";
      TextView tvShopPrice = rootView.findViewById(R.id.tv_shop_price);
      if (tvShopPrice == null) {
        break missingId;
      }

      missingId = "tvSoldOut";
      TextView tvSoldOut = rootView.findViewById(R.id.tv_sold_out);
      if (tvSoldOut == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all nine children exist, so a wrong root type
      // throws ClassCastException instead of the missing-view message.
      return new LayMealshopContentItemBinding((RelativeLayout) rootView, ivAddDishes, ivPic,
          ivSubDishes, llLay, tvDishesNum, tvSelectFood, tvShopInfo, tvShopPrice, tvSoldOut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
