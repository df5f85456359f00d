/*
 * Binds the views of the activity_order_take_out_food_details layout to typed, final fields, so
 * callers reach each child view without their own lookups. Either inflate overload parses the
 * layout, optionally adds it to a parent, and hands the inflated root to bind. bind looks up every
 * required id in a fixed order. It either builds an instance holding all of them or throws for the
 * first id it cannot find. Once built, an instance does not change, and getRoot gives back the
 * same RelativeLayout that bind received.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.ordermeal.view.MoneyView;
import com.jh.view.MapContainer;

public final class ActivityOrderTakeOutFoodDetailsBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout; it is read only through getRoot, and
   * every public field below was found by searching from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the private constructor and is non-null, because
   * bind refuses to build an instance when any lookup returns null. Field names are the layout ids
   * in camel case, so fl_add_fragment becomes flAddFragment.
   */
  @NonNull
  public final MapContainer flAddFragment;

  @NonNull
  public final ImageView ivGoTrack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final JHTitleBar jhTitle;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llLay2;

  /**
   * mvFreight, mvGoodPrice and mvLunchBoxPrice must be a MoneyView or a subclass at their ids;
   * bind only locates them and sets no value on them.
   */
  @NonNull
  public final MoneyView mvFreight;

  @NonNull
  public final MoneyView mvGoodPrice;

  @NonNull
  public final MoneyView mvLunchBoxPrice;

  @NonNull
  public final NestedScrollView nsvView;

  /**
   * rlGoodList, rlOrderInfo and rlPayInfo are plain RecyclerView references; this class attaches
   * no adapter or layout manager to them, so the code that uses them must set those up.
   */
  @NonNull
  public final RecyclerView rlGoodList;

  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final RecyclerView rlOrderInfo;

  @NonNull
  public final RecyclerView rlPayInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvDeliverGoods;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvOrderReceive;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvReceiveNameAndPhone;

  @NonNull
  public final TextView tvReceiveNameAndPhone1;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReceiveTime1;

  @NonNull
  public final TextView tvReceiveType;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundAndCall;

  @NonNull
  public final TextView tvRejection;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkStr;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvTableware;

  @NonNull
  public final TextView tvText1;

  /**
   * The vLine fields are typed only as View, so bind accepts any view class under those ids, while
   * the other fields need their exact declared class or a subclass.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  /**
   * Private, so bind is the only way to create an instance, and each instance therefore holds only
   * views that passed its null checks. Many parameters share a type, such as the TextView ones, so
   * a swapped argument would still compile; the argument order in bind must match this parameter
   * order.
   */
  private ActivityOrderTakeOutFoodDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MapContainer flAddFragment, @NonNull ImageView ivGoTrack,
      @NonNull ImageView ivIcon1, @NonNull JHTitleBar jhTitle, @NonNull LinearLayout llLay1,
      @NonNull LinearLayout llLay2, @NonNull MoneyView mvFreight, @NonNull MoneyView mvGoodPrice,
      @NonNull MoneyView mvLunchBoxPrice, @NonNull NestedScrollView nsvView,
      @NonNull RecyclerView rlGoodList, @NonNull RelativeLayout rlLay1,
      @NonNull RecyclerView rlOrderInfo, @NonNull RecyclerView rlPayInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull TextView tvDeliverGoods,
      @NonNull TextView tvDelivered, @NonNull TextView tvDeliveryState,
      @NonNull TextView tvGoodNum, @NonNull TextView tvOrderReceive, @NonNull TextView tvPrint,
      @NonNull TextView tvRealPrice, @NonNull TextView tvReceiveNameAndPhone,
      @NonNull TextView tvReceiveNameAndPhone1, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvReceiveTime1, @NonNull TextView tvReceiveType,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundAndCall,
      @NonNull TextView tvRejection, @NonNull TextView tvRemark, @NonNull TextView tvRemarkStr,
      @NonNull TextView tvStateName, @NonNull TextView tvTableware, @NonNull TextView tvText1,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5, @NonNull View vLine6, @NonNull View vLine7) {
    this.rootView = rootView;
    this.flAddFragment = flAddFragment;
    this.ivGoTrack = ivGoTrack;
    this.ivIcon1 = ivIcon1;
    this.jhTitle = jhTitle;
    this.llLay1 = llLay1;
    this.llLay2 = llLay2;
    this.mvFreight = mvFreight;
    this.mvGoodPrice = mvGoodPrice;
    this.mvLunchBoxPrice = mvLunchBoxPrice;
    this.nsvView = nsvView;
    this.rlGoodList = rlGoodList;
    this.rlLay1 = rlLay1;
    this.rlOrderInfo = rlOrderInfo;
    this.rlPayInfo = rlPayInfo;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvDeliverGoods = tvDeliverGoods;
    this.tvDelivered = tvDelivered;
    this.tvDeliveryState = tvDeliveryState;
    this.tvGoodNum = tvGoodNum;
    this.tvOrderReceive = tvOrderReceive;
    this.tvPrint = tvPrint;
    this.tvRealPrice = tvRealPrice;
    this.tvReceiveNameAndPhone = tvReceiveNameAndPhone;
    this.tvReceiveNameAndPhone1 = tvReceiveNameAndPhone1;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReceiveTime1 = tvReceiveTime1;
    this.tvReceiveType = tvReceiveType;
    this.tvRefund = tvRefund;
    this.tvRefundAndCall = tvRefundAndCall;
    this.tvRejection = tvRejection;
    this.tvRemark = tvRemark;
    this.tvRemarkStr = tvRemarkStr;
    this.tvStateName = tvStateName;
    this.tvTableware = tvTableware;
    this.tvText1 = tvText1;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
  }

  /**
   * Returns the root that was passed to bind; after inflate this is the freshly inflated layout,
   * not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so layout_
   * attributes on the layout's root element are not applied, and the result is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityOrderTakeOutFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTakeOutFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: with true, LayoutInflater returns
    // the parent instead of the inflated view, and bind would then search and cast the parent.
    // Passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_order_take_out_food_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the view is added after the parent's
      // existing children, using the layout params built above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTakeOutFoodDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress; it is set before each findViewById so that,
    // when the block is left early, it names exactly the id that failed.
    String missingId;
    // Labeled block: each break skips the return at its end and falls through to the throw below,
    // so lookups stop at the first missing view and later ids are never checked.
    missingId: {
      missingId = "flAddFragment";
      // findViewById searches rootView itself and all its descendants and returns the first match
      // or null. Its result is cast to the declared variable type, so a view of the wrong class
      // under this id throws ClassCastException instead of the missing-id error.
      MapContainer flAddFragment = rootView.findViewById(R.id.fl_add_fragment);
      if (flAddFragment == null) {
        break missingId;
      }

      missingId = "ivGoTrack";
      ImageView ivGoTrack = rootView.findViewById(R.id.iv_go_track);
      if (ivGoTrack == null) {
        break missingId;
      }

      missingId = "ivIcon1";
      ImageView ivIcon1 = rootView.findViewById(R.id.iv_icon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      missingId = "jhTitle";
      JHTitleBar jhTitle = rootView.findViewById(R.id.jh_title);
      if (jhTitle == null) {
        break missingId;
      }

      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(R.id.ll_lay1);
      if (llLay1 == null) {
        break missingId;
      }

      missingId = "llLay2";
      LinearLayout llLay2 = rootView.findViewById(R.id.ll_lay2);
      if (llLay2 == null) {
        break missingId;
      }

      missingId = "mvFreight";
      MoneyView mvFreight = rootView.findViewById(R.id.mv_freight);
      if (mvFreight == null) {
        break missingId;
      }

      missingId = "mvGoodPrice";
      MoneyView mvGoodPrice = rootView.findViewById(R.id.mv_good_price);
      if (mvGoodPrice == null) {
        break missingId;
      }

      missingId = "mvLunchBoxPrice";
      MoneyView mvLunchBoxPrice = rootView.findViewById(R.id.mv_lunch_box_price);
      if (mvLunchBoxPrice == null) {
        break missingId;
      }

      missingId = "nsvView";
      NestedScrollView nsvView = rootView.findViewById(R.id.nsv_view);
      if (nsvView == null) {
        break missingId;
      }

      missingId = "rlGoodList";
      RecyclerView rlGoodList = rootView.findViewById(R.id.rl_good_list);
      if (rlGoodList == null) {
        break missingId;
      }

      missingId = "rlLay1";
      RelativeLayout rlLay1 = rootView.findViewById(R.id.rl_lay1);
      if (rlLay1 == null) {
        break missingId;
      }

      missingId = "rlOrderInfo";
      RecyclerView rlOrderInfo = rootView.findViewById(R.id.rl_order_info);
      if (rlOrderInfo == null) {
        break missingId;
      }

      missingId = "rlPayInfo";
      RecyclerView rlPayInfo = rootView.findViewById(R.id.rl_pay_info);
      if (rlPayInfo == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAddress1";
      TextView tvAddress1 = rootView.findViewById(R.id.tv_address1);
      if (tvAddress1 == null) {
        break missingId;
      }

      missingId = "tvDeliverGoods";
      TextView tvDeliverGoods = rootView.findViewById(R.id.tv_deliver_goods);
      if (tvDeliverGoods == null) {
        break missingId;
      }

      missingId = "tvDelivered";
      TextView tvDelivered = rootView.findViewById(R.id.tv_delivered);
      if (tvDelivered == null) {
        break missingId;
      }

      missingId = "tvDeliveryState";
      TextView tvDeliveryState = rootView.findViewById(R.id.tv_delivery_state);
      if (tvDeliveryState == null) {
        break missingId;
      }

      missingId = "tvGoodNum";
      TextView tvGoodNum = rootView.findViewById(R.id.tv_good_num);
      if (tvGoodNum == null) {
        break missingId;
      }

      missingId = "tvOrderReceive";
      TextView tvOrderReceive = rootView.findViewById(R.id.tv_order_receive);
      if (tvOrderReceive == null) {
        break missingId;
      }

      // Example: if the layout had no view with id tv_print, every lookup up to tvOrderReceive
      // would succeed, missingId would become "tvPrint", the break would fire, and the caller
      // would get a NullPointerException with the message Missing required view with ID: tvPrint.
      missingId = "tvPrint";
      TextView tvPrint = rootView.findViewById(R.id.tv_print);
      if (tvPrint == null) {
        break missingId;
      }

      missingId = "tvRealPrice";
      TextView tvRealPrice = rootView.findViewById(R.id.tv_real_price);
      if (tvRealPrice == null) {
        break missingId;
      }

      missingId = "tvReceiveNameAndPhone";
      TextView tvReceiveNameAndPhone = rootView.findViewById(R.id.tv_receive_name_and_phone);
      if (tvReceiveNameAndPhone == null) {
        break missingId;
      }

      missingId = "tvReceiveNameAndPhone1";
      TextView tvReceiveNameAndPhone1 = rootView.findViewById(R.id.tv_receive_name_and_phone1);
      if (tvReceiveNameAndPhone1 == null) {
        break missingId;
      }

      missingId = "tvReceiveTime";
      TextView tvReceiveTime = rootView.findViewById(R.id.tv_receive_time);
      if (tvReceiveTime == null) {
        break missingId;
      }

      missingId = "tvReceiveTime1";
      TextView tvReceiveTime1 = rootView.findViewById(R.id.tv_receive_time1);
      if (tvReceiveTime1 == null) {
        break missingId;
      }

      missingId = "tvReceiveType";
      TextView tvReceiveType = rootView.findViewById(R.id.tv_receive_type);
      if (tvReceiveType == null) {
        break missingId;
      }

      missingId = "tvRefund";
      TextView tvRefund = rootView.findViewById(R.id.tv_refund);
      if (tvRefund == null) {
        break missingId;
      }

      missingId = "tvRefundAndCall";
      TextView tvRefundAndCall = rootView.findViewById(R.id.tv_refund_and_call);
      if (tvRefundAndCall == null) {
        break missingId;
      }

      missingId = "tvRejection";
      TextView tvRejection = rootView.findViewById(R.id.tv_rejection);
      if (tvRejection == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvRemarkStr";
      TextView tvRemarkStr = rootView.findViewById(R.id.tv_remark_str);
      if (tvRemarkStr == null) {
        break missingId;
      }

      missingId = "tvStateName";
      TextView tvStateName = rootView.findViewById(R.id.tv_state_name);
      if (tvStateName == null) {
        break missingId;
      }

      missingId = "tvTableware";
      TextView tvTableware = rootView.findViewById(R.id.tv_tableware);
      if (tvTableware == null) {
        break missingId;
      }

      missingId = "tvText1";
      TextView tvText1 = rootView.findViewById(R.id.tv_text1);
      if (tvText1 == null) {
        break missingId;
      }

      missingId = "vLine1";
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      missingId = "vLine2";
      View vLine2 = rootView.findViewById(R.id.v_line2);
      if (vLine2 == null) {
        break missingId;
      }

      missingId = "vLine3";
      View vLine3 = rootView.findViewById(R.id.v_line3);
      if (vLine3 == null) {
        break missingId;
      }

      missingId = "vLine4";
      View vLine4 = rootView.findViewById(R.id.v_line4);
      if (vLine4 == null) {
        break missingId;
      }

      missingId = "vLine5";
      View vLine5 = rootView.findViewById(R.id.v_line5);
      if (vLine5 == null) {
        break missingId;
      }

      missingId = "vLine6";
      View vLine6 = rootView.findViewById(R.id.v_line6);
      if (vLine6 == null) {
        break missingId;
      }

      missingId = "vLine7";
      View vLine7 = rootView.findViewById(R.id.v_line7);
      if (vLine7 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast requires rootView to be a
      // RelativeLayout; any other root class throws ClassCastException even though all children
      // were found.
      return new ActivityOrderTakeOutFoodDetailsBinding((RelativeLayout) rootView, flAddFragment,
          ivGoTrack, ivIcon1, jhTitle, llLay1, llLay2, mvFreight, mvGoodPrice, mvLunchBoxPrice,
          nsvView, rlGoodList, rlLay1, rlOrderInfo, rlPayInfo, tvAddress, tvAddress1, tvDeliverGoods,
          tvDelivered, tvDeliveryState, tvGoodNum, tvOrderReceive, tvPrint, tvRealPrice,
          tvReceiveNameAndPhone, tvReceiveNameAndPhone1, tvReceiveTime, tvReceiveTime1,
          tvReceiveType, tvRefund, tvRefundAndCall, tvRejection, tvRemark, tvRemarkStr,
          tvStateName, tvTableware, tvText1, vLine1, vLine2, vLine3, vLine4, vLine5, vLine6,
          vLine7);
    }
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message carries the field name, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
