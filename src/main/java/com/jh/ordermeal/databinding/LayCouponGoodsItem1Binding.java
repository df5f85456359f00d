/*
 * Gives typed access to the eight named children of the lay_coupon_goods_item1 layout, whose root
 * is a ConstraintLayout. The children are an inner clLay container, two images, and five text
 * views for the name, count, prices and sku name. inflate produces the tree and bind walks it,
 * resolving each id in a fixed order and stopping at the first one that is absent. An instance is
 * built only when all eight resolve and the root is a ConstraintLayout; the fields are final, so a
 * holder keeps the views found at bind time.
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

public final class LayCouponGoodsItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLay;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuName;

  private LayCouponGoodsItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLay, @NonNull ImageView ivImg, @NonNull ImageView ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.clLay = clLay;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCouponGoodsItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller must add it to a container itself or use it
    // standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCouponGoodsItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.lay_coupon_goods_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCouponGoodsItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // findViewById searches the root and all its descendants, so each id may sit at any depth
      // under rootView.
      id = R.id.cl_lay;
      missingId = "clLay";
      ConstraintLayout clLay = rootView.findViewById(id);
      if (clLay == null) {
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

      id = R.id.tv_original_price;
      missingId = "tvOriginalPrice";
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      missingId = "tvSkuName";
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // Construction follows eight checks. If all views are present the root is cast here, and a
      // root of another type throws ClassCastException.
      return new LayCouponGoodsItem1Binding((ConstraintLayout) rootView, clLay, ivImg, ivSelect,
          tvName, tvNum, tvOriginalPrice, tvPrice, tvSkuName);
    }
    // missingId is overwritten before each lookup, so a tree lacking both tv_price and tv_sku_name
    // reports tvPrice, the earlier of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
