/*
 * Binds the lay_map_recommend_shop_item layout to fourteen typed view fields under a
 * ConstraintLayout root. inflate always inflates detached, optionally attaches to parent, and
 * passes the root to bind. bind looks up each id in a fixed sequence and calls the private
 * constructor only when all fourteen are found, so no field of an instance is ever null. The
 * fields are final and public, so callers read the views directly and the object holds no other
 * state.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;
import com.jh.smartecommercehomecomponent.R;

public final class LayMapRecommendShopItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind, not a
   * lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvGoods;

  @NonNull
  public final ImageView ivCameraState;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final ImageView ivVrState;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * stlCoupon and stlGoodsType share the SmartTagFlowLayout type but come from different ids,
   * stl_coupon and stl_goods_type, so they are distinct views.
   */
  @NonNull
  public final SmartTagFlowLayout stlCoupon;

  @NonNull
  public final SmartTagFlowLayout stlGoodsType;

  @NonNull
  public final TextView tvAkName;

  @NonNull
  public final TextView tvAkValue;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTag;

  /**
   * Takes views in the same order as the field declarations, and bind, its only caller, passes
   * them by position, so adding a view means updating the parameter list, the assignments and the
   * bind call together.
   */
  private LayMapRecommendShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvGoods, @NonNull ImageView ivCameraState,
      @NonNull ImageView ivShopImg, @NonNull ImageView ivVrState, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llLabel, @NonNull SmartTagFlowLayout stlCoupon,
      @NonNull SmartTagFlowLayout stlGoodsType, @NonNull TextView tvAkName,
      @NonNull TextView tvAkValue, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopDistance, @NonNull TextView tvShopName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.hsvGoods = hsvGoods;
    this.ivCameraState = ivCameraState;
    this.ivShopImg = ivShopImg;
    this.ivVrState = ivVrState;
    this.llGoods = llGoods;
    this.llLabel = llLabel;
    this.stlCoupon = stlCoupon;
    this.stlGoodsType = stlGoodsType;
    this.tvAkName = tvAkName;
    this.tvAkValue = tvAkValue;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapRecommendShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the caller must add and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapRecommendShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the item root
    // itself rather than parent; the manual addView below then attaches it, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.lay_map_recommend_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMapRecommendShopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "hsvGoods";
      // Lookups run in declaration order and stop at the first null, so when several views are
      // missing only the earliest, here hsvGoods, is named.
      HorizontalScrollView hsvGoods = rootView.findViewById(R.id.hsv_goods);
      if (hsvGoods == null) {
        break missingId;
      }

      missingId = "ivCameraState";
      ImageView ivCameraState = rootView.findViewById(R.id.iv_camera_state);
      if (ivCameraState == null) {
        break missingId;
      }

      missingId = "ivShopImg";
      ImageView ivShopImg = rootView.findViewById(R.id.iv_shop_img);
      if (ivShopImg == null) {
        break missingId;
      }

      missingId = "ivVrState";
      ImageView ivVrState = rootView.findViewById(R.id.iv_vr_state);
      if (ivVrState == null) {
        break missingId;
      }

      missingId = "llGoods";
      LinearLayout llGoods = rootView.findViewById(R.id.ll_goods);
      if (llGoods == null) {
        break missingId;
      }

      missingId = "llLabel";
      LinearLayout llLabel = rootView.findViewById(R.id.ll_label);
      if (llLabel == null) {
        break missingId;
      }

      missingId = "stlCoupon";
      SmartTagFlowLayout stlCoupon = rootView.findViewById(R.id.stl_coupon);
      if (stlCoupon == null) {
        break missingId;
      }

      missingId = "stlGoodsType";
      SmartTagFlowLayout stlGoodsType = rootView.findViewById(R.id.stl_goods_type);
      if (stlGoodsType == null) {
        break missingId;
      }

      missingId = "tvAkName";
      TextView tvAkName = rootView.findViewById(R.id.tv_ak_name);
      if (tvAkName == null) {
        break missingId;
      }

      missingId = "tvAkValue";
      TextView tvAkValue = rootView.findViewById(R.id.tv_ak_value);
      if (tvAkValue == null) {
        break missingId;
      }

      missingId = "tvShopAddress";
      TextView tvShopAddress = rootView.findViewById(R.id.tv_shop_address);
      if (tvShopAddress == null) {
        break missingId;
      }

      missingId = "tvShopDistance";
      TextView tvShopDistance = rootView.findViewById(R.id.tv_shop_distance);
      if (tvShopDistance == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout; a view of another type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new LayMapRecommendShopItemBinding((ConstraintLayout) rootView, hsvGoods, ivCameraState,
          ivShopImg, ivVrState, llGoods, llLabel, stlCoupon, stlGoodsType, tvAkName, tvAkValue,
          tvShopAddress, tvShopDistance, tvShopName, tvTag);
    }
    // Example: a layout without tv_shop_distance but with every earlier id leaves missingId at
    // "tvShopDistance", giving "Missing required view with ID: tvShopDistance".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
