/*
 * Gives typed access to the views of the activity_store_member_consume_details layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. bind looks up twenty-two child views
 * by resource ID and hands them to the private constructor. The constructor is reachable only
 * through bind, and bind throws before constructing when any lookup returns null, so every
 * instance holds non-null references in all its fields. An instance keeps no state beyond these
 * references.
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

/**
 * <p>说明：消费详情</p>
 */
public final class ActivityStoreMemberConsumeDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvBottom;

  @NonNull
  public final JHTitleBar jhTitleBar;

  /**
   * Declared as a plain View, so bind accepts any widget type at this ID. The same holds for
   * vFullCumulativeDelivery and vFullDelivery.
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
   * Typed as a TextView despite its rv prefix. bind assigns the lookup to a TextView, so changing
   * the widget type in the layout also requires changing it here.
   */
  @NonNull
  public final TextView rvRealPrice;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final View vFullCumulativeDelivery;

  @NonNull
  public final View vFullDelivery;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references exactly as bind found them.
   */
  private ActivityStoreMemberConsumeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvBottom, @NonNull JHTitleBar jhTitleBar,
      @NonNull View lineGift, @NonNull LinearLayout llBottomState,
      @NonNull LinearLayout llCheckFood, @NonNull LinearLayout llFullCumulativeDelivery,
      @NonNull LinearLayout llFullDelivery, @NonNull LinearLayout llGift,
      @NonNull RecyclerView rvCheckFood, @NonNull RecyclerView rvCouponInfo,
      @NonNull RecyclerView rvFullCoupon, @NonNull RecyclerView rvFullCumulativeCoupon,
      @NonNull RecyclerView rvFullCumulativeDelivery, @NonNull RecyclerView rvFullDelivery,
      @NonNull RecyclerView rvOrderInfo, @NonNull TextView rvRealPrice,
      @NonNull TextView tvAllAmount, @NonNull TextView tvAllNum, @NonNull TextView tvGoodPrice,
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
    this.tvGoodPrice = tvGoodPrice;
    this.tvStateName = tvStateName;
    this.vFullCumulativeDelivery = vFullCumulativeDelivery;
    this.vFullDelivery = vFullDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityStoreMemberConsumeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMemberConsumeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and parent only supplies layout
    // parameters. With true, inflate would return the parent instead of the layout's own root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_store_member_consume_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so rootView must be the layout's root
   * or an ancestor that contains every required ID.
   */
  @NonNull
  public static ActivityStoreMemberConsumeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name and leaves the block.
    int id;
    // Holds the Java field name rather than the resource name. For example, an absent
    // ll_full_delivery yields "llFullDelivery".
    String missingId;
    // The labelled block is the single error exit. A successful run returns from inside it, so the
    // throw after the block is reached only through a break.
    missingId: {
      // Lookups run in field order, and the first absent one decides the message. If both
      // tv_all_num and tv_state_name are absent, the exception reads "Missing required view with
      // ID: tvAllNum".
      id = R.id.hsv_bottom;
      HorizontalScrollView hsvBottom = rootView.findViewById(id);
      if (hsvBottom == null) {
        missingId = "hsvBottom";
        break missingId;
      }

      id = R.id.jh_title_bar;
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        missingId = "jhTitleBar";
        break missingId;
      }

      id = R.id.line_gift;
      View lineGift = rootView.findViewById(id);
      if (lineGift == null) {
        missingId = "lineGift";
        break missingId;
      }

      id = R.id.ll_bottom_state;
      LinearLayout llBottomState = rootView.findViewById(id);
      if (llBottomState == null) {
        missingId = "llBottomState";
        break missingId;
      }

      id = R.id.ll_check_food;
      LinearLayout llCheckFood = rootView.findViewById(id);
      if (llCheckFood == null) {
        missingId = "llCheckFood";
        break missingId;
      }

      id = R.id.ll_full_cumulative_delivery;
      LinearLayout llFullCumulativeDelivery = rootView.findViewById(id);
      if (llFullCumulativeDelivery == null) {
        missingId = "llFullCumulativeDelivery";
        break missingId;
      }

      id = R.id.ll_full_delivery;
      LinearLayout llFullDelivery = rootView.findViewById(id);
      if (llFullDelivery == null) {
        missingId = "llFullDelivery";
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        missingId = "llGift";
        break missingId;
      }

      id = R.id.rv_check_food;
      RecyclerView rvCheckFood = rootView.findViewById(id);
      if (rvCheckFood == null) {
        missingId = "rvCheckFood";
        break missingId;
      }

      id = R.id.rv_coupon_info;
      RecyclerView rvCouponInfo = rootView.findViewById(id);
      if (rvCouponInfo == null) {
        missingId = "rvCouponInfo";
        break missingId;
      }

      id = R.id.rv_full_coupon;
      RecyclerView rvFullCoupon = rootView.findViewById(id);
      if (rvFullCoupon == null) {
        missingId = "rvFullCoupon";
        break missingId;
      }

      id = R.id.rv_full_cumulative_coupon;
      RecyclerView rvFullCumulativeCoupon = rootView.findViewById(id);
      if (rvFullCumulativeCoupon == null) {
        missingId = "rvFullCumulativeCoupon";
        break missingId;
      }

      id = R.id.rv_full_cumulative_delivery;
      RecyclerView rvFullCumulativeDelivery = rootView.findViewById(id);
      if (rvFullCumulativeDelivery == null) {
        missingId = "rvFullCumulativeDelivery";
        break missingId;
      }

      id = R.id.rv_full_delivery;
      RecyclerView rvFullDelivery = rootView.findViewById(id);
      if (rvFullDelivery == null) {
        missingId = "rvFullDelivery";
        break missingId;
      }

      id = R.id.rv_order_info;
      RecyclerView rvOrderInfo = rootView.findViewById(id);
      if (rvOrderInfo == null) {
        missingId = "rvOrderInfo";
        break missingId;
      }

      id = R.id.rv_real_price;
      // The generic findViewById casts at this assignment. A view of another type at this ID
      // therefore fails with ClassCastException instead of producing null and the named exception.
      TextView rvRealPrice = rootView.findViewById(id);
      if (rvRealPrice == null) {
        missingId = "rvRealPrice";
        break missingId;
      }

      id = R.id.tv_all_amount;
      TextView tvAllAmount = rootView.findViewById(id);
      if (tvAllAmount == null) {
        missingId = "tvAllAmount";
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        missingId = "tvAllNum";
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = rootView.findViewById(id);
      if (tvGoodPrice == null) {
        missingId = "tvGoodPrice";
        break missingId;
      }

      id = R.id.tv_state_name;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        missingId = "tvStateName";
        break missingId;
      }

      id = R.id.v_full_cumulative_delivery;
      View vFullCumulativeDelivery = rootView.findViewById(id);
      if (vFullCumulativeDelivery == null) {
        missingId = "vFullCumulativeDelivery";
        break missingId;
      }

      id = R.id.v_full_delivery;
      View vFullDelivery = rootView.findViewById(id);
      if (vFullDelivery == null) {
        missingId = "vFullDelivery";
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. A different root type would pass
      // all twenty-two lookups and then fail here with ClassCastException.
      return new ActivityStoreMemberConsumeDetailsBinding((LinearLayout) rootView, hsvBottom,
          jhTitleBar, lineGift, llBottomState, llCheckFood, llFullCumulativeDelivery, llFullDelivery,
          llGift, rvCheckFood, rvCouponInfo, rvFullCoupon, rvFullCumulativeCoupon,
          rvFullCumulativeDelivery, rvFullDelivery, rvOrderInfo, rvRealPrice, tvAllAmount, tvAllNum,
          tvGoodPrice, tvStateName, vFullCumulativeDelivery, vFullDelivery);
    }
    // Reached only after a break, which always assigns missingId first, so concat never receives
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
