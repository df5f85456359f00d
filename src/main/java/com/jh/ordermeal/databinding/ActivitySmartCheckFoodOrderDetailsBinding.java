/*
 * Binds the twenty-four views of the activity_smart_check_food_order_details layout, under a
 * LinearLayout root, to typed final fields. Either inflate overload builds the tree and hands its
 * root to bind. bind looks the views up by ID in field-declaration order and stops at the first
 * absent one, throwing with that field's name. When all are found, bind passes them with the root
 * to the private constructor, which only stores them. The binding holds no other state and sets
 * nothing on the views, so content, adapters and visibility are left to the caller.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartCheckFoodOrderDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvBottom;

  @NonNull
  public final JHTitleBar jhTitleBar;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID and callers get only
   * View methods such as setVisibility; vFullCumulativeDelivery and vFullDelivery below work the
   * same way.
   */
  @NonNull
  public final View lineGift;

  @NonNull
  public final LinearLayout llBottomState;

  @NonNull
  public final LinearLayout llCheckFood;

  @NonNull
  public final LinearLayout llFullCumulativeDelivery;

  @NonNull
  public final LinearLayout llFullDelivery;

  @NonNull
  public final LinearLayout llGift;

  /**
   * The binding sets no adapter or layout manager on any RecyclerView field, so the caller must
   * supply both before rows appear.
   */
  @NonNull
  public final RecyclerView rvCheckFood;

  @NonNull
  public final RecyclerView rvCouponInfo;

  @NonNull
  public final RecyclerView rvFullCoupon;

  @NonNull
  public final RecyclerView rvFullCumulativeCoupon;

  @NonNull
  public final RecyclerView rvFullCumulativeDelivery;

  @NonNull
  public final RecyclerView rvFullDelivery;

  @NonNull
  public final RecyclerView rvOrderInfo;

  /**
   * Holds a TextView, found under rv_real_price and cast to TextView in bind.
   */
  @NonNull
  public final TextView rvRealPrice;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvDingTableName;

  @NonNull
  public final TextView tvDingTableNo;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final View vFullCumulativeDelivery;

  @NonNull
  public final View vFullDelivery;

  /**
   * Trusts bind to pass the root plus twenty-four non-null views in field order. Adding or
   * removing a view means changing the field, this parameter list, the assignments and the call in
   * bind together.
   */
  private ActivitySmartCheckFoodOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvBottom, @NonNull JHTitleBar jhTitleBar,
      @NonNull View lineGift, @NonNull LinearLayout llBottomState,
      @NonNull LinearLayout llCheckFood, @NonNull LinearLayout llFullCumulativeDelivery,
      @NonNull LinearLayout llFullDelivery, @NonNull LinearLayout llGift,
      @NonNull RecyclerView rvCheckFood, @NonNull RecyclerView rvCouponInfo,
      @NonNull RecyclerView rvFullCoupon, @NonNull RecyclerView rvFullCumulativeCoupon,
      @NonNull RecyclerView rvFullCumulativeDelivery, @NonNull RecyclerView rvFullDelivery,
      @NonNull RecyclerView rvOrderInfo, @NonNull TextView rvRealPrice,
      @NonNull TextView tvAllAmount, @NonNull TextView tvAllNum, @NonNull TextView tvDingTableName,
      @NonNull TextView tvDingTableNo, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvStateName, @NonNull View vFullCumulativeDelivery,
      @NonNull View vFullDelivery) {
    this.rootView = rootView;
    this.hsvBottom = hsvBottom;
    this.jhTitleBar = jhTitleBar;
    this.lineGift = lineGift;
    this.llBottomState = llBottomState;
    this.llCheckFood = llCheckFood;
    this.llFullCumulativeDelivery = llFullCumulativeDelivery;
    this.llFullDelivery = llFullDelivery;
    this.llGift = llGift;
    this.rvCheckFood = rvCheckFood;
    this.rvCouponInfo = rvCouponInfo;
    this.rvFullCoupon = rvFullCoupon;
    this.rvFullCumulativeCoupon = rvFullCumulativeCoupon;
    this.rvFullCumulativeDelivery = rvFullCumulativeDelivery;
    this.rvFullDelivery = rvFullDelivery;
    this.rvOrderInfo = rvOrderInfo;
    this.rvRealPrice = rvRealPrice;
    this.tvAllAmount = tvAllAmount;
    this.tvAllNum = tvAllNum;
    this.tvDingTableName = tvDingTableName;
    this.tvDingTableNo = tvDingTableNo;
    this.tvGoodPrice = tvGoodPrice;
    this.tvStateName = tvStateName;
    this.vFullCumulativeDelivery = vFullCumulativeDelivery;
    this.vFullDelivery = vFullDelivery;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivitySmartCheckFoodOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout root, which bind needs,
   * instead of parent. The root is attached afterwards only when asked, and then parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySmartCheckFoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_check_food_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: lookups stop at the first null, so a view missing later in the list is not
   * reported until the earlier ones are present. For example, if ll_gift and tv_state_name are
   * both absent, the message names only llGift.
   */
  @NonNull
  public static ActivitySmartCheckFoodOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    // A break from this labeled block skips the return and falls through to the throw, with
    // missingName still set to the field whose lookup failed.
    missingId: {
      id = R.id.hsv_bottom;
      missingName = "hsvBottom";
      HorizontalScrollView hsvBottom = rootView.findViewById(id);
      if (hsvBottom == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      missingName = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.line_gift;
      missingName = "lineGift";
      // Only absence can fail this lookup, because the result is kept as a plain View.
      View lineGift = rootView.findViewById(id);
      if (lineGift == null) {
        break missingId;
      }

      id = R.id.ll_bottom_state;
      missingName = "llBottomState";
      LinearLayout llBottomState = rootView.findViewById(id);
      if (llBottomState == null) {
        break missingId;
      }

      id = R.id.ll_check_food;
      missingName = "llCheckFood";
      LinearLayout llCheckFood = rootView.findViewById(id);
      if (llCheckFood == null) {
        break missingId;
      }

      id = R.id.ll_full_cumulative_delivery;
      missingName = "llFullCumulativeDelivery";
      LinearLayout llFullCumulativeDelivery = rootView.findViewById(id);
      if (llFullCumulativeDelivery == null) {
        break missingId;
      }

      id = R.id.ll_full_delivery;
      missingName = "llFullDelivery";
      LinearLayout llFullDelivery = rootView.findViewById(id);
      if (llFullDelivery == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      missingName = "llGift";
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.rv_check_food;
      missingName = "rvCheckFood";
      // Each RecyclerView assignment casts on assignment, so a view of another class under one of
      // these IDs throws ClassCastException before the null check.
      RecyclerView rvCheckFood = rootView.findViewById(id);
      if (rvCheckFood == null) {
        break missingId;
      }

      id = R.id.rv_coupon_info;
      missingName = "rvCouponInfo";
      RecyclerView rvCouponInfo = rootView.findViewById(id);
      if (rvCouponInfo == null) {
        break missingId;
      }

      id = R.id.rv_full_coupon;
      missingName = "rvFullCoupon";
      RecyclerView rvFullCoupon = rootView.findViewById(id);
      if (rvFullCoupon == null) {
        break missingId;
      }

      id = R.id.rv_full_cumulative_coupon;
      missingName = "rvFullCumulativeCoupon";
      RecyclerView rvFullCumulativeCoupon = rootView.findViewById(id);
      if (rvFullCumulativeCoupon == null) {
        break missingId;
      }

      id = R.id.rv_full_cumulative_delivery;
      missingName = "rvFullCumulativeDelivery";
      RecyclerView rvFullCumulativeDelivery = rootView.findViewById(id);
      if (rvFullCumulativeDelivery == null) {
        break missingId;
      }

      id = R.id.rv_full_delivery;
      missingName = "rvFullDelivery";
      RecyclerView rvFullDelivery = rootView.findViewById(id);
      if (rvFullDelivery == null) {
        break missingId;
      }

      id = R.id.rv_order_info;
      missingName = "rvOrderInfo";
      RecyclerView rvOrderInfo = rootView.findViewById(id);
      if (rvOrderInfo == null) {
        break missingId;
      }

      id = R.id.rv_real_price;
      missingName = "rvRealPrice";
      TextView rvRealPrice = rootView.findViewById(id);
      if (rvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_amount;
      missingName = "tvAllAmount";
      TextView tvAllAmount = rootView.findViewById(id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      missingName = "tvAllNum";
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_ding_table_name;
      missingName = "tvDingTableName";
      TextView tvDingTableName = rootView.findViewById(id);
      if (tvDingTableName == null) {
        break missingId;
      }

      id = R.id.tv_ding_table_no;
      missingName = "tvDingTableNo";
      TextView tvDingTableNo = rootView.findViewById(id);
      if (tvDingTableNo == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      missingName = "tvGoodPrice";
      TextView tvGoodPrice = rootView.findViewById(id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      missingName = "tvStateName";
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.v_full_cumulative_delivery;
      missingName = "vFullCumulativeDelivery";
      View vFullCumulativeDelivery = rootView.findViewById(id);
      if (vFullCumulativeDelivery == null) {
        break missingId;
      }

      id = R.id.v_full_delivery;
      missingName = "vFullDelivery";
      View vFullDelivery = rootView.findViewById(id);
      if (vFullDelivery == null) {
        break missingId;
      }

      // All twenty-four lookups succeeded; the cast requires the layout's top view itself to be a
      // LinearLayout.
      return new ActivitySmartCheckFoodOrderDetailsBinding((LinearLayout) rootView, hsvBottom,
          jhTitleBar, lineGift, llBottomState, llCheckFood, llFullCumulativeDelivery, llFullDelivery,
          llGift, rvCheckFood, rvCouponInfo, rvFullCoupon, rvFullCumulativeCoupon,
          rvFullCumulativeDelivery, rvFullDelivery, rvOrderInfo, rvRealPrice, tvAllAmount, tvAllNum,
          tvDingTableName, tvDingTableNo, tvGoodPrice, tvStateName, vFullCumulativeDelivery,
          vFullDelivery);
    }
    // Reachable only through a break, so missingName is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
