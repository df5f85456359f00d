/*
 * Exposes the nine views of the lay_smart_ecomm_product_item layout as final fields alongside its
 * LinearLayout root. Instances come only from bind, which both inflate overloads call after
 * inflating. It resolves ids in the order the fields are declared and constructs the object only
 * when all nine are present, so code using the fields needs no null checks.
 */
package com.jh.smartecommercehomecomponent.databinding;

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

import com.jh.smartecommercehomecomponent.R;

public final class LaySmartEcommProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLay1;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llDiscountTag;

  @NonNull
  public final TextView tvDiscountPriceName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvPartnerEarningMoney;

  @NonNull
  public final TextView tvPrice;

  /**
   * Assigns each argument to the field of the same name; bind passes views in this order, so
   * swapping two arguments of equal type, such as two TextViews, would still compile but bind the
   * wrong views.
   */
  private LaySmartEcommProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLay1, @NonNull ImageView ivAddCart, @NonNull ImageView ivImg,
      @NonNull LinearLayout llDiscountTag, @NonNull TextView tvDiscountPriceName,
      @NonNull TextView tvInfo, @NonNull TextView tvMarkPrice,
      @NonNull TextView tvPartnerEarningMoney, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clLay1 = clLay1;
    this.ivAddCart = ivAddCart;
    this.ivImg = ivImg;
    this.llDiscountTag = llDiscountTag;
    this.tvDiscountPriceName = tvDiscountPriceName;
    this.tvInfo = tvInfo;
    this.tvMarkPrice = tvMarkPrice;
    this.tvPartnerEarningMoney = tvPartnerEarningMoney;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartEcommProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartEcommProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view as this layout's
    // root, which bind needs; the addView call then performs the attach and requires parent to be
    // set.
    View root = inflater.inflate(R.layout.lay_smart_ecomm_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartEcommProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "clLay1";
      ConstraintLayout clLay1 = rootView.findViewById(R.id.cl_lay1);
      if (clLay1 == null) {
        break missingId;
      }

      missingId = "ivAddCart";
      ImageView ivAddCart = rootView.findViewById(R.id.iv_add_cart);
      if (ivAddCart == null) {
        break missingId;
      }

      missingId = "ivImg";
      // iv_img is also looked up by other bindings in this package; each binding searches only
      // under its own root, so the shared id does not clash.
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "llDiscountTag";
      LinearLayout llDiscountTag = rootView.findViewById(R.id.ll_discount_tag);
      if (llDiscountTag == null) {
        break missingId;
      }

      missingId = "tvDiscountPriceName";
      TextView tvDiscountPriceName = rootView.findViewById(R.id.tv_discount_price_name);
      if (tvDiscountPriceName == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvMarkPrice";
      TextView tvMarkPrice = rootView.findViewById(R.id.tv_mark_price);
      if (tvMarkPrice == null) {
        break missingId;
      }

      missingId = "tvPartnerEarningMoney";
      TextView tvPartnerEarningMoney = rootView.findViewById(R.id.tv_partner_earning_money);
      if (tvPartnerEarningMoney == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast then requires rootView to be a
      // LinearLayout.
      return new LaySmartEcommProductItemBinding((LinearLayout) rootView, clLay1, ivAddCart, ivImg,
          llDiscountTag, tvDiscountPriceName, tvInfo, tvMarkPrice, tvPartnerEarningMoney, tvPrice);
    }
    // Example: a layout missing ll_discount_tag stops after three successful lookups with
    // missingId "llDiscountTag", and nothing is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
