/*
 * Binds a food row layout on a RelativeLayout root, with an image, a nested RelativeLayout, six
 * text views and a plain divider View. All nine children are located once and kept as final
 * fields. Both inflate overloads end in bind. bind looks the children up in a fixed order and
 * stops at the first one missing, so an instance is created only when every field can be non-null.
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

public final class LayPicCheckFoodSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed RelativeLayout, and the lookup in bind casts to that type, so the ll_lay element in the
   * layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llLay;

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

  /**
   * Held as a plain View, so any view class with id v_line1 satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  /**
   * Nine view arguments follow the root, six of them consecutive TextViews. bind passes them
   * positionally, so reordering parameters or arguments compiles but swaps which text view each
   * field names.
   */
  private LayPicCheckFoodSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout llLay, @NonNull TextView tvGoodCook,
      @NonNull TextView tvGoodFlavors, @NonNull TextView tvGoodName, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodSku, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLay = llLay;
    this.tvGoodCook = tvGoodCook;
    this.tvGoodFlavors = tvGoodFlavors;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodSku = tvGoodSku;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayPicCheckFoodSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPicCheckFoodSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. With attachToParent true, parent must be
    // non-null or that call throws.
    View root = inflater.inflate(R.layout.lay_pic_check_food_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPicCheckFoodSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_img;
      missingId = "ivImg";
      // iv_img is also looked up by other bindings, which is fine because findViewById searches
      // only this root and its descendants.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      missingId = "llLay";
      RelativeLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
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

      id = R.id.tv_good_num;
      missingId = "tvGoodNum";
      // Example: if tv_good_num is absent, the five earlier lookups succeed, the message ends in
      // tvGoodNum, and tv_good_price, tv_good_sku and v_line1 are never searched.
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

      id = R.id.v_line1;
      missingId = "vLine1";
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout. The nested llLay, also a RelativeLayout,
      // is a separate view found by id.
      return new LayPicCheckFoodSingleBinding((RelativeLayout) rootView, ivImg, llLay, tvGoodCook,
          tvGoodFlavors, tvGoodName, tvGoodNum, tvGoodPrice, tvGoodSku, vLine1);
    }
    // Only the field name of the first missing child is reported, even if later ones are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
