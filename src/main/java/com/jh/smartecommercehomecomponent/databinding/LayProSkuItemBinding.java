/*
 * Gives typed access to the six views of the lay_pro_sku_item layout, whose root is a
 * RelativeLayout. The inflate overloads produce the root and hand it to bind. bind finds each id
 * beneath it and builds the instance only once every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing field, and no instance is created.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.smartecommercehomecomponent.R;

public final class LayProSkuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout layNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSure;

  private LayProSkuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancle,
      @NonNull ImageView ivImg, @NonNull RelativeLayout layNum, @NonNull TextView price,
      @NonNull TextView tvStock, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.ivImg = ivImg;
    this.layNum = layNum;
    this.price = price;
    this.tvStock = tvStock;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are dropped, so the caller supplies layout
    // parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the item root that bind expects;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lay_pro_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProSkuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      // Field names, not resource ids, go into missingId: a missing R.id.price reports "price",
      // while a missing R.id.tv_stock reports "tvStock".
      missingId = "cancle";
      ImageView cancle = rootView.findViewById(R.id.cancle);
      if (cancle == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "layNum";
      RelativeLayout layNum = rootView.findViewById(R.id.lay_num);
      if (layNum == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "tvStock";
      TextView tvStock = rootView.findViewById(R.id.tv_stock);
      if (tvStock == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayProSkuItemBinding((RelativeLayout) rootView, cancle, ivImg, layNum, price,
          tvStock, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
