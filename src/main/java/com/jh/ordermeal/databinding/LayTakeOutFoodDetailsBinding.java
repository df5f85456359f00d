/*
 * Binds the lay_take_out_food_details layout to a typed object, holding a MoneyView, an ImageView
 * and five TextViews. The root of this layout is a RelativeLayout, so getRoot returns that type,
 * and bind casts the root to it. inflate builds the tree and calls bind, which finds each child by
 * ID and throws for the first one missing. The private constructor runs only after all seven
 * children have been found.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.ordermeal.view.MoneyView;

/**
 * Only bind creates instances, so no field is ever null.
 */
public final class LayTakeOutFoodDetailsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the other bindings in this package, which use
   * LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * findViewById's generic result is assigned to a MoneyView, so a view with this ID of another
   * type throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final MoneyView mvGoodPrice;

  @NonNull
  public final TextView tvGoodCook;

  @NonNull
  public final TextView tvGoodFlavors;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodSku;

  private LayTakeOutFoodDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull MoneyView mvGoodPrice, @NonNull TextView tvGoodCook, @NonNull TextView tvGoodFlavors,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodNum, @NonNull TextView tvGoodSku) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.mvGoodPrice = mvGoodPrice;
    this.tvGoodCook = tvGoodCook;
    this.tvGoodFlavors = tvGoodFlavors;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodSku = tvGoodSku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTakeOutFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTakeOutFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the next step; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_take_out_food_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTakeOutFoodDetailsBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String id;
    // A null lookup breaks out of this block and skips construction; id then holds the name of the
    // first missing view.
    missingId: {
      id = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = "mvGoodPrice";
      MoneyView mvGoodPrice = rootView.findViewById(R.id.mv_good_price);
      if (mvGoodPrice == null) {
        break missingId;
      }

      id = "tvGoodCook";
      TextView tvGoodCook = rootView.findViewById(R.id.tv_good_cook);
      if (tvGoodCook == null) {
        break missingId;
      }

      id = "tvGoodFlavors";
      TextView tvGoodFlavors = rootView.findViewById(R.id.tv_good_flavors);
      if (tvGoodFlavors == null) {
        break missingId;
      }

      id = "tvGoodName";
      TextView tvGoodName = rootView.findViewById(R.id.tv_good_name);
      if (tvGoodName == null) {
        break missingId;
      }

      id = "tvGoodNum";
      TextView tvGoodNum = rootView.findViewById(R.id.tv_good_num);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = "tvGoodSku";
      TextView tvGoodSku = rootView.findViewById(R.id.tv_good_sku);
      if (tvGoodSku == null) {
        break missingId;
      }

      // Reached when all seven lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw.
      return new LayTakeOutFoodDetailsBinding((RelativeLayout) rootView, ivImg, mvGoodPrice,
          tvGoodCook, tvGoodFlavors, tvGoodName, tvGoodNum, tvGoodSku);
    }
    // For example, a tree missing tv_good_sku gives "Missing required view with ID: tvGoodSku",
    // provided the six earlier views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
