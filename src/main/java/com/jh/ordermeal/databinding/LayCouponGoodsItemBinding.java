/*
 * Binds the lay_coupon_goods_item layout, a ConstraintLayout root holding an inner clLay, the
 * images ivImg and ivSelect, and text views for description, name, count, original price and
 * price. Inflation and binding share one path: both inflate overloads finish in bind. bind finds
 * each id in turn and constructs the holder once all eight are found, throwing at the first one
 * that is absent.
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

public final class LayCouponGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clLay is found by id, separately from the root reference stored above.
   */
  @NonNull
  public final ConstraintLayout clLay;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  private LayCouponGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLay, @NonNull ImageView ivImg, @NonNull ImageView ivSelect,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clLay = clLay;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCouponGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCouponGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false, then adding by hand, keeps the
    // parent's layout params without letting the inflater attach the view.
    View root = inflater.inflate(R.layout.lay_coupon_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCouponGoodsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // A missing child ends the chain at once, and later ids are not looked up.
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

      // The constructor receives views already checked for null, and the cast requires the root to
      // be a ConstraintLayout.
      return new LayCouponGoodsItemBinding((ConstraintLayout) rootView, clLay, ivImg, ivSelect,
          tvDescription, tvName, tvNum, tvOriginalPrice, tvPrice);
    }
    // Example: a tree lacking only tv_description stops after three successful lookups and throws
    // with tvDescription in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
