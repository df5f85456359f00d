/*
 * Exposes the ten named views of the lay_coupon_goods_item2 layout under a ConstraintLayout root.
 * These are an inner clLay container, four images including ivAdd and ivSub, and five text views,
 * among them tvQuotaNum and tvSkuName. An instance is made through inflate, which leads into bind,
 * or through bind directly. bind checks all ten ids before any holder exists, so a caller never
 * receives a partly filled holder, and the holder stores only these references.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayCouponGoodsItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLay;

  /**
   * ivAdd and ivSub are typed ImageView, and findViewById's result is cast to that type on
   * assignment in bind. A view of an incompatible class under those ids therefore throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuotaNum;

  @NonNull
  public final TextView tvSkuName;

  /**
   * Arguments come in the same alphabetical order as the fields. Adding a view means changing this
   * signature, the field list and the call in bind together.
   */
  private LayCouponGoodsItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLay, @NonNull ImageView ivAdd, @NonNull ImageView ivImg,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSub, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvQuotaNum,
      @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.clLay = clLay;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.ivSub = ivSub;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvQuotaNum = tvQuotaNum;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCouponGoodsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCouponGoodsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the next line calls addView on it.
    View root = inflater.inflate(R.layout.lay_coupon_goods_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCouponGoodsItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // The ids are checked clLay first, then the images, then the text views, and that order
      // decides which single name appears in the exception.
      id = R.id.cl_lay;
      missingId = "clLay";
      ConstraintLayout clLay = rootView.findViewById(id);
      if (clLay == null) {
        break missingId;
      }

      id = R.id.iv_add;
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      missingId = "ivSub";
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_quota_num;
      missingId = "tvQuotaNum";
      TextView tvQuotaNum = rootView.findViewById(id);
      if (tvQuotaNum == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      missingId = "tvSkuName";
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups, so a root that is not a ConstraintLayout still
      // fails here with ClassCastException even when every child is present.
      return new LayCouponGoodsItem2Binding((ConstraintLayout) rootView, clLay, ivAdd, ivImg,
          ivSelect, ivSub, tvDescription, tvName, tvNum, tvQuotaNum, tvSkuName);
    }
    // Example: if only tv_quota_num is missing, the eight lookups before it succeed and the
    // message ends in tvQuotaNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
