/*
 * Binds the item_order_manager_list layout, a LinearLayout root with 21 required children: an
 * ImageView, four LinearLayout containers, a RecyclerView, thirteen text views and two plain
 * views. Callers get an instance through either inflate overload, which inflates without attaching
 * and hands the root to bind, or by calling bind directly on an existing view. bind looks up each
 * child once in declaration order and throws on the first absence. Afterwards the public final
 * fields only hold those references, and nothing is looked up again.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class ItemOrderManagerListBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackShadow;

  @NonNull
  public final LinearLayout llAddDishes;

  @NonNull
  public final LinearLayout llBottomState;

  @NonNull
  public final LinearLayout llDeliveryFood;

  @NonNull
  public final LinearLayout llHallFood;

  /**
   * bind only stores this RecyclerView; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rlGoodList;

  @NonNull
  public final TextView tvArrivalAddress;

  @NonNull
  public final TextView tvArrivalNameAndPhone;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvReceiveType;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine7;

  private ItemOrderManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackShadow, @NonNull LinearLayout llAddDishes,
      @NonNull LinearLayout llBottomState, @NonNull LinearLayout llDeliveryFood,
      @NonNull LinearLayout llHallFood, @NonNull RecyclerView rlGoodList,
      @NonNull TextView tvArrivalAddress, @NonNull TextView tvArrivalNameAndPhone,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvCount, @NonNull TextView tvNum,
      @NonNull TextView tvNum1, @NonNull TextView tvOrderState, @NonNull TextView tvPrice,
      @NonNull TextView tvPrintCount, @NonNull TextView tvRealAmount,
      @NonNull TextView tvReceiveType, @NonNull TextView tvSubTime, @NonNull TextView tvTime,
      @NonNull View vLine, @NonNull View vLine7) {
    this.rootView = rootView;
    this.ivBackShadow = ivBackShadow;
    this.llAddDishes = llAddDishes;
    this.llBottomState = llBottomState;
    this.llDeliveryFood = llDeliveryFood;
    this.llHallFood = llHallFood;
    this.rlGoodList = rlGoodList;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvArrivalNameAndPhone = tvArrivalNameAndPhone;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvPrintCount = tvPrintCount;
    this.tvRealAmount = tvRealAmount;
    this.tvReceiveType = tvReceiveType;
    this.tvSubTime = tvSubTime;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.vLine7 = vLine7;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes from XML get no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent, and bind
    // would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_order_manager_list, parent, false);
    // Attaching is done separately; a true flag with a null parent fails with NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    // The throw below is reachable only through a break, and each break assigns missingId first,
    // which is why the compiler treats it as definitely assigned; any added lookup must follow the
    // same pattern.
    String missingId;
    missingId: {
      id = R.id.iv_back_shadow;
      // findViewById searches the root and its descendants, and the assignment casts the match to
      // ImageView; a different view class under this ID throws ClassCastException.
      ImageView ivBackShadow = rootView.findViewById(id);
      if (ivBackShadow == null) {
        missingId = "ivBackShadow";
        break missingId;
      }

      id = R.id.ll_add_dishes;
      LinearLayout llAddDishes = rootView.findViewById(id);
      if (llAddDishes == null) {
        missingId = "llAddDishes";
        break missingId;
      }

      id = R.id.ll_bottom_state;
      LinearLayout llBottomState = rootView.findViewById(id);
      if (llBottomState == null) {
        missingId = "llBottomState";
        break missingId;
      }

      id = R.id.ll_delivery_food;
      LinearLayout llDeliveryFood = rootView.findViewById(id);
      if (llDeliveryFood == null) {
        missingId = "llDeliveryFood";
        break missingId;
      }

      id = R.id.ll_hall_food;
      LinearLayout llHallFood = rootView.findViewById(id);
      if (llHallFood == null) {
        missingId = "llHallFood";
        break missingId;
      }

      id = R.id.rl_good_list;
      RecyclerView rlGoodList = rootView.findViewById(id);
      if (rlGoodList == null) {
        missingId = "rlGoodList";
        break missingId;
      }

      id = R.id.tv_arrival_address;
      TextView tvArrivalAddress = rootView.findViewById(id);
      if (tvArrivalAddress == null) {
        missingId = "tvArrivalAddress";
        break missingId;
      }

      id = R.id.tv_arrival_name_and_phone;
      TextView tvArrivalNameAndPhone = rootView.findViewById(id);
      if (tvArrivalNameAndPhone == null) {
        missingId = "tvArrivalNameAndPhone";
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        missingId = "tvArrivalTime";
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        missingId = "tvNum1";
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        missingId = "tvOrderState";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_print_count;
      TextView tvPrintCount = rootView.findViewById(id);
      if (tvPrintCount == null) {
        missingId = "tvPrintCount";
        break missingId;
      }

      id = R.id.tv_real_amount;
      TextView tvRealAmount = rootView.findViewById(id);
      if (tvRealAmount == null) {
        missingId = "tvRealAmount";
        break missingId;
      }

      id = R.id.tv_receive_type;
      TextView tvReceiveType = rootView.findViewById(id);
      if (tvReceiveType == null) {
        missingId = "tvReceiveType";
        break missingId;
      }

      // tv_sub_time and tv_time are separate IDs with separate checks, so a layout holding only
      // one of them fails on the other.
      id = R.id.tv_sub_time;
      TextView tvSubTime = rootView.findViewById(id);
      if (tvSubTime == null) {
        missingId = "tvSubTime";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      id = R.id.v_line7;
      View vLine7 = rootView.findViewById(id);
      if (vLine7 == null) {
        missingId = "vLine7";
        break missingId;
      }

      // Arguments are positional and thirteen of them are TextViews, so swapping two neighbours
      // such as tvNum and tvNum1 still compiles but binds each field to the other view.
      return new ItemOrderManagerListBinding((LinearLayout) rootView, ivBackShadow, llAddDishes,
          llBottomState, llDeliveryFood, llHallFood, rlGoodList, tvArrivalAddress,
          tvArrivalNameAndPhone, tvArrivalTime, tvCount, tvNum, tvNum1, tvOrderState, tvPrice,
          tvPrintCount, tvRealAmount, tvReceiveType, tvSubTime, tvTime, vLine, vLine7);
    }
    // Example: if tv_price and v_line are both absent, the lookups stop at tvPrice, the
    // fourteenth, and the message is "Missing required view with ID: tvPrice"; vLine is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
