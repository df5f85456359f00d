/*
 * Gives typed access to the views of one list item laid out by lay_take_out_food_list_item, so
 * callers read final fields instead of calling findViewById themselves. An inflate overload
 * inflates the layout and hands its root to bind. bind looks up 21 required ids in a fixed order
 * and then calls the private constructor, or throws a NullPointerException that names the first
 * view it could not find. The root must be a LinearLayout, because bind casts it. Every field is
 * final, so the references never change after construction.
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

public final class LayTakeOutFoodListItemBinding implements ViewBinding {
  /**
   * The outermost view of the item. It is private and reached through getRoot, which returns it
   * with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackShadow;

  @NonNull
  public final LinearLayout llLay1;

  /**
   * The nested list. Nothing in this class sets its adapter or layout manager, so the caller must
   * attach them before any rows show.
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
  public final TextView tvDeliverGoods;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvNum;

  /**
   * A separate view from tvNum with its own id (tv_num1), although both are TextViews.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvOrderReceive;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvReceiveType;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRejection;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubTime;

  /**
   * Declared as a plain View, so any view class carrying the v_line7 id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View vLine7;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayTakeOutFoodListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackShadow, @NonNull LinearLayout llLay1,
      @NonNull RecyclerView rlGoodList, @NonNull TextView tvArrivalAddress,
      @NonNull TextView tvArrivalNameAndPhone, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvDeliverGoods, @NonNull TextView tvDelivered, @NonNull TextView tvNum,
      @NonNull TextView tvNum1, @NonNull TextView tvOrderReceive, @NonNull TextView tvOrderState,
      @NonNull TextView tvPrice, @NonNull TextView tvPrint, @NonNull TextView tvPrintCount,
      @NonNull TextView tvReceiveType, @NonNull TextView tvRefund, @NonNull TextView tvRejection,
      @NonNull TextView tvRemark, @NonNull TextView tvSubTime, @NonNull View vLine7) {
    this.rootView = rootView;
    this.ivBackShadow = ivBackShadow;
    this.llLay1 = llLay1;
    this.rlGoodList = rlGoodList;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvArrivalNameAndPhone = tvArrivalNameAndPhone;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDeliverGoods = tvDeliverGoods;
    this.tvDelivered = tvDelivered;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvOrderReceive = tvOrderReceive;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvReceiveType = tvReceiveType;
    this.tvRefund = tvRefund;
    this.tvRejection = tvRejection;
    this.tvRemark = tvRemark;
    this.tvSubTime = tvSubTime;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflated root gets no LayoutParams from a parent, so LayoutInflater
   * ignores the layout_width and layout_height set on the root element.
   */
  @NonNull
  public static LayTakeOutFoodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTakeOutFoodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives LayoutParams suited to it, but attachToParent is
    // always false here, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.lay_take_out_food_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Inside a RecyclerView adapter this must be false, because RecyclerView
    // adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in field declaration order. For example, if tv_print is absent, ivBackShadow
   * through tvPrice are found, the block exits at tvPrint, and the exception message ends in
   * "tvPrint".
   */
  @NonNull
  public static LayTakeOutFoodListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    // Reassigned before each lookup, so at a break it holds the name of the view that just failed.
    String missingId;
    missingId: {
      id = R.id.iv_back_shadow;
      missingId = "ivBackShadow";
      // findViewById casts to the variable's type. A view of another class under iv_back_shadow
      // therefore throws ClassCastException at this assignment instead of yielding null.
      ImageView ivBackShadow = rootView.findViewById(id);
      if (ivBackShadow == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.rl_good_list;
      missingId = "rlGoodList";
      RecyclerView rlGoodList = rootView.findViewById(id);
      if (rlGoodList == null) {
        break missingId;
      }

      id = R.id.tv_arrival_address;
      missingId = "tvArrivalAddress";
      TextView tvArrivalAddress = rootView.findViewById(id);
      if (tvArrivalAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrival_name_and_phone;
      missingId = "tvArrivalNameAndPhone";
      TextView tvArrivalNameAndPhone = rootView.findViewById(id);
      if (tvArrivalNameAndPhone == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      missingId = "tvArrivalTime";
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_deliver_goods;
      missingId = "tvDeliverGoods";
      TextView tvDeliverGoods = rootView.findViewById(id);
      if (tvDeliverGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      missingId = "tvDelivered";
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      missingId = "tvNum1";
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_order_receive;
      missingId = "tvOrderReceive";
      TextView tvOrderReceive = rootView.findViewById(id);
      if (tvOrderReceive == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      missingId = "tvOrderState";
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_print;
      missingId = "tvPrint";
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_count;
      missingId = "tvPrintCount";
      TextView tvPrintCount = rootView.findViewById(id);
      if (tvPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_receive_type;
      missingId = "tvReceiveType";
      TextView tvReceiveType = rootView.findViewById(id);
      if (tvReceiveType == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      missingId = "tvRefund";
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_rejection;
      missingId = "tvRejection";
      TextView tvRejection = rootView.findViewById(id);
      if (tvRejection == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(id);
      if (tvSubTime == null) {
        break missingId;
      }

      id = R.id.v_line7;
      missingId = "vLine7";
      View vLine7 = rootView.findViewById(id);
      if (vLine7 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. If rootView is not a LinearLayout, this cast
      // throws ClassCastException rather than the NullPointerException below.
      return new LayTakeOutFoodListItemBinding((LinearLayout) rootView, ivBackShadow, llLay1,
          rlGoodList, tvArrivalAddress, tvArrivalNameAndPhone, tvArrivalTime, tvDeliverGoods,
          tvDelivered, tvNum, tvNum1, tvOrderReceive, tvOrderState, tvPrice, tvPrint, tvPrintCount,
          tvReceiveType, tvRefund, tvRejection, tvRemark, tvSubTime, vLine7);
    }
    // The block always ends in a return, so this line runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
