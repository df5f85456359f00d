/*
 * Wraps the order-details layout so callers reach its views through typed fields instead of
 * calling findViewById themselves. Both inflate overloads end in bind. bind looks up every listed
 * id under the given root, stops at the first one that is absent, and otherwise passes all found
 * views to the private constructor in a single call. The resulting object holds only final
 * references and no mutable state; callers read the fields and fill the views with data
 * themselves. The root must be a LinearLayout, because bind casts it before building the binding,
 * and getRoot hands that same view back so a caller can place it in a window or parent.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

/**
 * Implements ViewBinding, whose only required method is getRoot. The constructor is private, so
 * instances come only from the static inflate and bind factories, and every field has been checked
 * non-null before the object exists.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot. It is the same object
   * passed to bind, so holding a binding keeps the whole view tree reachable for as long as the
   * binding is referenced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind. A layout lacking this scroll view is therefore reported as hsvBottom,
   * even if views checked later are also missing.
   */
  @NonNull
  public final HorizontalScrollView hsvBottom;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * Typed as the custom title bar class, so the view under this id must be that class or a
   * subclass. Any other type makes the assignment in bind fail with ClassCastException rather than
   * reach the null check.
   */
  @NonNull
  public final JHTitleBar jbHead;

  /**
   * This and the other line-prefixed fields are declared as plain View, so only View methods such
   * as setVisibility are available without a cast, and their lookups can fail only by absence,
   * never by type. Every one of them except lineMark shares its suffix with an ll-prefixed
   * container field below.
   */
  @NonNull
  public final View lineDeliverLine;

  @NonNull
  public final View lineDiscountFee;

  @NonNull
  public final View lineDiscounts;

  @NonNull
  public final View lineDishesBoxFee;

  @NonNull
  public final View lineGift;

  @NonNull
  public final View lineGroupCoupon;

  @NonNull
  public final View lineGuazhangAccount;

  @NonNull
  public final View lineMark;

  @NonNull
  public final View lineMekeMealPerson;

  @NonNull
  public final View lineMemberPoints;

  @NonNull
  public final View lineOtherAddFee;

  @NonNull
  public final View lineOtherFee;

  @NonNull
  public final View linePayTime;

  @NonNull
  public final View linePayType;

  @NonNull
  public final View linePlatformCouponAmount;

  @NonNull
  public final View linePrintTime;

  @NonNull
  public final View lineReductionAmount;

  @NonNull
  public final View lineRootServiceFee;

  @NonNull
  public final View lineRoundDownAmount;

  @NonNull
  public final View lineValueCard;

  @NonNull
  public final View lineVipPhoneNo;

  @NonNull
  public final View lineWallet;

  /**
   * The ll-prefixed fields are LinearLayout containers. llAddGroupCoupon, llAddPayInfo,
   * llBottomState, llFullCumulativeDelivery, llFullDelivery and llTablewareNum have no same-suffix
   * line field. Of those, llAddPayInfo, llFullCumulativeDelivery, llFullDelivery and
   * llTablewareNum share a suffix with a v-prefixed field instead.
   */
  @NonNull
  public final LinearLayout llAddGroupCoupon;

  @NonNull
  public final LinearLayout llAddPayInfo;

  @NonNull
  public final LinearLayout llBottomState;

  @NonNull
  public final LinearLayout llDeliverLine;

  @NonNull
  public final LinearLayout llDiscountFee;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final LinearLayout llDishesBoxFee;

  @NonNull
  public final LinearLayout llFullCumulativeDelivery;

  @NonNull
  public final LinearLayout llFullDelivery;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGroupCoupon;

  @NonNull
  public final LinearLayout llGuazhangAccount;

  @NonNull
  public final LinearLayout llMekeMealPerson;

  @NonNull
  public final LinearLayout llMemberPoints;

  @NonNull
  public final LinearLayout llOtherAddFee;

  @NonNull
  public final LinearLayout llOtherFee;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPlatformCouponAmount;

  @NonNull
  public final LinearLayout llPrintTime;

  @NonNull
  public final LinearLayout llReductionAmount;

  @NonNull
  public final LinearLayout llRootServiceFee;

  @NonNull
  public final LinearLayout llRoundDownAmount;

  @NonNull
  public final LinearLayout llTablewareNum;

  @NonNull
  public final LinearLayout llValueCard;

  @NonNull
  public final LinearLayout llVipPhoneNo;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * The only RelativeLayout among the fields. The element under its id must be a RelativeLayout or
   * a subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout rlDelivery;

  /**
   * The RecyclerView fields come back exactly as the layout built them. bind sets no adapter or
   * layout manager, so anything the layout does not declare must be supplied by the caller before
   * rows can appear.
   */
  @NonNull
  public final RecyclerView rlvDishes;

  @NonNull
  public final RecyclerView rlvMark;

  @NonNull
  public final RecyclerView rvAddfoodInfo;

  @NonNull
  public final RecyclerView rvFullCoupon;

  @NonNull
  public final RecyclerView rvFullCumulativeCoupon;

  @NonNull
  public final RecyclerView rvFullCumulativeDelivery;

  @NonNull
  public final RecyclerView rvFullDelivery;

  /**
   * TextView fields keep whatever text and attributes the layout declares; nothing in this class
   * writes to them.
   */
  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvCaterInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliverLine;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvDishesBoxFee;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvGuazhangAccount;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvMekeMealPerson;

  @NonNull
  public final TextView tvMemberPoints;

  @NonNull
  public final TextView tvOrderDishesNum;

  @NonNull
  public final TextView tvOrderDishesPrice;

  @NonNull
  public final TextView tvOrderMealType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOtherAddFee;

  @NonNull
  public final TextView tvOtherAddFeeName;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvOtherFeeName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPlatformCouponAmount;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvPrintTime;

  @NonNull
  public final TextView tvRealPayPrice;

  @NonNull
  public final TextView tvReceiveNameAndPhone1;

  @NonNull
  public final TextView tvReceiveTime1;

  @NonNull
  public final TextView tvReceiveType;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvRootServiceFee;

  @NonNull
  public final TextView tvRootServiceName;

  @NonNull
  public final TextView tvRoundDownAmount;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvTablewareNum;

  @NonNull
  public final TextView tvTipPrint;

  @NonNull
  public final TextView tvValueCard;

  @NonNull
  public final TextView tvVipPhoneNo;

  @NonNull
  public final TextView tvWallet;

  /**
   * Plain View, like the line fields. vAddPayInfo, vFullCumulativeDelivery, vFullDelivery and
   * vTablewareNum share suffixes with ll containers, while vDeliver, vLine5 and vLine6 do not.
   */
  @NonNull
  public final View vAddPayInfo;

  @NonNull
  public final View vDeliver;

  @NonNull
  public final View vFullCumulativeDelivery;

  @NonNull
  public final View vFullDelivery;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vTablewareNum;

  /**
   * Takes one argument per field, in field-declaration order. bind is the only caller and passes
   * its locals positionally. Because many neighbouring parameters share a type, such as View or
   * TextView, swapping two of them here would silently swap fields without any compile error.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvBottom, @NonNull ImageView ivOrderStatus,
      @NonNull JHTitleBar jbHead, @NonNull View lineDeliverLine, @NonNull View lineDiscountFee,
      @NonNull View lineDiscounts, @NonNull View lineDishesBoxFee, @NonNull View lineGift,
      @NonNull View lineGroupCoupon, @NonNull View lineGuazhangAccount, @NonNull View lineMark,
      @NonNull View lineMekeMealPerson, @NonNull View lineMemberPoints,
      @NonNull View lineOtherAddFee, @NonNull View lineOtherFee, @NonNull View linePayTime,
      @NonNull View linePayType, @NonNull View linePlatformCouponAmount,
      @NonNull View linePrintTime, @NonNull View lineReductionAmount,
      @NonNull View lineRootServiceFee, @NonNull View lineRoundDownAmount,
      @NonNull View lineValueCard, @NonNull View lineVipPhoneNo, @NonNull View lineWallet,
      @NonNull LinearLayout llAddGroupCoupon, @NonNull LinearLayout llAddPayInfo,
      @NonNull LinearLayout llBottomState, @NonNull LinearLayout llDeliverLine,
      @NonNull LinearLayout llDiscountFee, @NonNull LinearLayout llDiscounts,
      @NonNull LinearLayout llDishesBoxFee, @NonNull LinearLayout llFullCumulativeDelivery,
      @NonNull LinearLayout llFullDelivery, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llGroupCoupon, @NonNull LinearLayout llGuazhangAccount,
      @NonNull LinearLayout llMekeMealPerson, @NonNull LinearLayout llMemberPoints,
      @NonNull LinearLayout llOtherAddFee, @NonNull LinearLayout llOtherFee,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llPlatformCouponAmount, @NonNull LinearLayout llPrintTime,
      @NonNull LinearLayout llReductionAmount, @NonNull LinearLayout llRootServiceFee,
      @NonNull LinearLayout llRoundDownAmount, @NonNull LinearLayout llTablewareNum,
      @NonNull LinearLayout llValueCard, @NonNull LinearLayout llVipPhoneNo,
      @NonNull LinearLayout llWallet, @NonNull RelativeLayout rlDelivery,
      @NonNull RecyclerView rlvDishes, @NonNull RecyclerView rlvMark,
      @NonNull RecyclerView rvAddfoodInfo, @NonNull RecyclerView rvFullCoupon,
      @NonNull RecyclerView rvFullCumulativeCoupon,
      @NonNull RecyclerView rvFullCumulativeDelivery, @NonNull RecyclerView rvFullDelivery,
      @NonNull TextView tvAddress1, @NonNull TextView tvCaterInfo, @NonNull TextView tvCopy,
      @NonNull TextView tvDeliverLine, @NonNull TextView tvDiscountFee,
      @NonNull TextView tvDiscounts, @NonNull TextView tvDishesBoxFee,
      @NonNull TextView tvGoodsTotalPrice, @NonNull TextView tvGuazhangAccount,
      @NonNull TextView tvMarkTitle, @NonNull TextView tvMekeMealPerson,
      @NonNull TextView tvMemberPoints, @NonNull TextView tvOrderDishesNum,
      @NonNull TextView tvOrderDishesPrice, @NonNull TextView tvOrderMealType,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvOtherAddFee,
      @NonNull TextView tvOtherAddFeeName, @NonNull TextView tvOtherFee,
      @NonNull TextView tvOtherFeeName, @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPlatformCouponAmount,
      @NonNull TextView tvPrintCount, @NonNull TextView tvPrintTime,
      @NonNull TextView tvRealPayPrice, @NonNull TextView tvReceiveNameAndPhone1,
      @NonNull TextView tvReceiveTime1, @NonNull TextView tvReceiveType,
      @NonNull TextView tvReductionAmount, @NonNull TextView tvRootServiceFee,
      @NonNull TextView tvRootServiceName, @NonNull TextView tvRoundDownAmount,
      @NonNull TextView tvStateName, @NonNull TextView tvStoreName, @NonNull TextView tvSubTime,
      @NonNull TextView tvTablewareNum, @NonNull TextView tvTipPrint, @NonNull TextView tvValueCard,
      @NonNull TextView tvVipPhoneNo, @NonNull TextView tvWallet, @NonNull View vAddPayInfo,
      @NonNull View vDeliver, @NonNull View vFullCumulativeDelivery, @NonNull View vFullDelivery,
      @NonNull View vLine5, @NonNull View vLine6, @NonNull View vTablewareNum) {
    // Assignments only. The constructor performs no lookup or validation and relies on bind to
    // have rejected nulls before calling it.
    this.rootView = rootView;
    this.hsvBottom = hsvBottom;
    this.ivOrderStatus = ivOrderStatus;
    this.jbHead = jbHead;
    this.lineDeliverLine = lineDeliverLine;
    this.lineDiscountFee = lineDiscountFee;
    this.lineDiscounts = lineDiscounts;
    this.lineDishesBoxFee = lineDishesBoxFee;
    this.lineGift = lineGift;
    this.lineGroupCoupon = lineGroupCoupon;
    this.lineGuazhangAccount = lineGuazhangAccount;
    this.lineMark = lineMark;
    this.lineMekeMealPerson = lineMekeMealPerson;
    this.lineMemberPoints = lineMemberPoints;
    this.lineOtherAddFee = lineOtherAddFee;
    this.lineOtherFee = lineOtherFee;
    this.linePayTime = linePayTime;
    this.linePayType = linePayType;
    this.linePlatformCouponAmount = linePlatformCouponAmount;
    this.linePrintTime = linePrintTime;
    this.lineReductionAmount = lineReductionAmount;
    this.lineRootServiceFee = lineRootServiceFee;
    this.lineRoundDownAmount = lineRoundDownAmount;
    this.lineValueCard = lineValueCard;
    this.lineVipPhoneNo = lineVipPhoneNo;
    this.lineWallet = lineWallet;
    this.llAddGroupCoupon = llAddGroupCoupon;
    this.llAddPayInfo = llAddPayInfo;
    this.llBottomState = llBottomState;
    this.llDeliverLine = llDeliverLine;
    this.llDiscountFee = llDiscountFee;
    this.llDiscounts = llDiscounts;
    this.llDishesBoxFee = llDishesBoxFee;
    this.llFullCumulativeDelivery = llFullCumulativeDelivery;
    this.llFullDelivery = llFullDelivery;
    this.llGift = llGift;
    this.llGroupCoupon = llGroupCoupon;
    this.llGuazhangAccount = llGuazhangAccount;
    this.llMekeMealPerson = llMekeMealPerson;
    this.llMemberPoints = llMemberPoints;
    this.llOtherAddFee = llOtherAddFee;
    this.llOtherFee = llOtherFee;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llPlatformCouponAmount = llPlatformCouponAmount;
    this.llPrintTime = llPrintTime;
    this.llReductionAmount = llReductionAmount;
    this.llRootServiceFee = llRootServiceFee;
    this.llRoundDownAmount = llRoundDownAmount;
    this.llTablewareNum = llTablewareNum;
    this.llValueCard = llValueCard;
    this.llVipPhoneNo = llVipPhoneNo;
    this.llWallet = llWallet;
    this.rlDelivery = rlDelivery;
    this.rlvDishes = rlvDishes;
    this.rlvMark = rlvMark;
    this.rvAddfoodInfo = rvAddfoodInfo;
    this.rvFullCoupon = rvFullCoupon;
    this.rvFullCumulativeCoupon = rvFullCumulativeCoupon;
    this.rvFullCumulativeDelivery = rvFullCumulativeDelivery;
    this.rvFullDelivery = rvFullDelivery;
    this.tvAddress1 = tvAddress1;
    this.tvCaterInfo = tvCaterInfo;
    this.tvCopy = tvCopy;
    this.tvDeliverLine = tvDeliverLine;
    this.tvDiscountFee = tvDiscountFee;
    this.tvDiscounts = tvDiscounts;
    this.tvDishesBoxFee = tvDishesBoxFee;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvGuazhangAccount = tvGuazhangAccount;
    this.tvMarkTitle = tvMarkTitle;
    this.tvMekeMealPerson = tvMekeMealPerson;
    this.tvMemberPoints = tvMemberPoints;
    this.tvOrderDishesNum = tvOrderDishesNum;
    this.tvOrderDishesPrice = tvOrderDishesPrice;
    this.tvOrderMealType = tvOrderMealType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOtherAddFee = tvOtherAddFee;
    this.tvOtherAddFeeName = tvOtherAddFeeName;
    this.tvOtherFee = tvOtherFee;
    this.tvOtherFeeName = tvOtherFeeName;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPlatformCouponAmount = tvPlatformCouponAmount;
    this.tvPrintCount = tvPrintCount;
    this.tvPrintTime = tvPrintTime;
    this.tvRealPayPrice = tvRealPayPrice;
    this.tvReceiveNameAndPhone1 = tvReceiveNameAndPhone1;
    this.tvReceiveTime1 = tvReceiveTime1;
    this.tvReceiveType = tvReceiveType;
    this.tvReductionAmount = tvReductionAmount;
    this.tvRootServiceFee = tvRootServiceFee;
    this.tvRootServiceName = tvRootServiceName;
    this.tvRoundDownAmount = tvRoundDownAmount;
    this.tvStateName = tvStateName;
    this.tvStoreName = tvStoreName;
    this.tvSubTime = tvSubTime;
    this.tvTablewareNum = tvTablewareNum;
    this.tvTipPrint = tvTipPrint;
    this.tvValueCard = tvValueCard;
    this.tvVipPhoneNo = tvVipPhoneNo;
    this.tvWallet = tvWallet;
    this.vAddPayInfo = vAddPayInfo;
    this.vDeliver = vDeliver;
    this.vFullCumulativeDelivery = vFullCumulativeDelivery;
    this.vFullDelivery = vFullDelivery;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    // Every field is final and set exactly once here, so a binding never changes which views it
    // points at. Showing another instance of the layout needs a new binding from inflate or bind.
    this.vTablewareNum = vTablewareNum;
  }

  /**
   * Returns the view that was passed to bind, never the parent it may have been added to. With
   * attachToParent true the parent holds it as a child, but getRoot still returns the LinearLayout
   * itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, which narrows the ViewBinding return type so
    // callers get LinearLayout methods without a cast.
    return rootView;
  }

  /**
   * Convenience form with no parent. LayoutInflater has no container to build LayoutParams from,
   * so layout_ attributes on the root element are not applied at inflation time.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called on
   * it directly, so a null parent throws there.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false even when the caller wants attachment, because when
    // LayoutInflater attaches it returns the parent rather than the new view, and bind needs the
    // layout's own root. Passing parent still lets the inflater build LayoutParams from it, so the
    // root's layout_ attributes are kept.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attachment happens here instead, after inflation. The view is appended as the parent's last
    // child with the LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a lookup fails, the view has already been added to parent and
    // stays there when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any View but assumes it is this layout's LinearLayout root. Lookups search rootView
   * and its descendants. A tree with all the ids and matching types binds successfully, while a
   * root that is not a LinearLayout fails only at the cast in the final return.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found, used in the exception message.
    String missingId;
    // Labeled block used as a forward jump. Each missing view breaks out to the throw below and
    // skips the constructor call. The block cannot complete normally because it ends in a return.
    missingId: {
      // missingId is set before each lookup, so at the moment of a break it already names the view
      // that failed. The string is the Java field name, not the resource id, for example
      // "hsvBottom" rather than hsv_bottom.
      missingId = "hsvBottom";
      // findViewById is generic, so the cast to HorizontalScrollView happens on this assignment. A
      // view of another type under this id throws ClassCastException here, not the
      // NullPointerException at the end.
      HorizontalScrollView hsvBottom = rootView.findViewById(R.id.hsv_bottom);
      // Null means no view in the tree under rootView carries this id. Checks run in field order,
      // so only the first absent view is reported even when several are missing.
      if (hsvBottom == null) {
        break missingId;
      }

      // Worked case: if hsv_bottom exists but iv_order_status does not, missingId moves from
      // "hsvBottom" to "ivOrderStatus". The lookup then returns null, and the break leads to a
      // message ending in ivOrderStatus.
      missingId = "ivOrderStatus";
      ImageView ivOrderStatus = rootView.findViewById(R.id.iv_order_status);
      if (ivOrderStatus == null) {
        break missingId;
      }

      missingId = "jbHead";
      // Type check for the custom title bar happens on this assignment, so a plain view under
      // jb_head fails here with ClassCastException.
      JHTitleBar jbHead = rootView.findViewById(R.id.jb_head);
      if (jbHead == null) {
        break missingId;
      }

      // line-prefixed lookups are typed View, so any widget under these ids is accepted; only a
      // missing id can stop bind here.
      missingId = "lineDeliverLine";
      View lineDeliverLine = rootView.findViewById(R.id.line_deliver_line);
      if (lineDeliverLine == null) {
        break missingId;
      }

      missingId = "lineDiscountFee";
      View lineDiscountFee = rootView.findViewById(R.id.line_discount_fee);
      if (lineDiscountFee == null) {
        break missingId;
      }

      missingId = "lineDiscounts";
      View lineDiscounts = rootView.findViewById(R.id.line_discounts);
      if (lineDiscounts == null) {
        break missingId;
      }

      missingId = "lineDishesBoxFee";
      View lineDishesBoxFee = rootView.findViewById(R.id.line_dishes_box_fee);
      if (lineDishesBoxFee == null) {
        break missingId;
      }

      missingId = "lineGift";
      View lineGift = rootView.findViewById(R.id.line_gift);
      if (lineGift == null) {
        break missingId;
      }

      missingId = "lineGroupCoupon";
      View lineGroupCoupon = rootView.findViewById(R.id.line_group_coupon);
      if (lineGroupCoupon == null) {
        break missingId;
      }

      missingId = "lineGuazhangAccount";
      View lineGuazhangAccount = rootView.findViewById(R.id.line_guazhang_account);
      if (lineGuazhangAccount == null) {
        break missingId;
      }

      missingId = "lineMark";
      View lineMark = rootView.findViewById(R.id.line_mark);
      if (lineMark == null) {
        break missingId;
      }

      missingId = "lineMekeMealPerson";
      View lineMekeMealPerson = rootView.findViewById(R.id.line_meke_meal_person);
      if (lineMekeMealPerson == null) {
        break missingId;
      }

      missingId = "lineMemberPoints";
      View lineMemberPoints = rootView.findViewById(R.id.line_member_points);
      if (lineMemberPoints == null) {
        break missingId;
      }

      missingId = "lineOtherAddFee";
      View lineOtherAddFee = rootView.findViewById(R.id.line_other_add_fee);
      if (lineOtherAddFee == null) {
        break missingId;
      }

      missingId = "lineOtherFee";
      View lineOtherFee = rootView.findViewById(R.id.line_other_fee);
      if (lineOtherFee == null) {
        break missingId;
      }

      missingId = "linePayTime";
      View linePayTime = rootView.findViewById(R.id.line_pay_time);
      if (linePayTime == null) {
        break missingId;
      }

      missingId = "linePayType";
      View linePayType = rootView.findViewById(R.id.line_pay_type);
      if (linePayType == null) {
        break missingId;
      }

      missingId = "linePlatformCouponAmount";
      // This id mixes camel case with underscores, as do the reductionAmount and
      // platformCouponAmount ids further down. Ids are matched literally, so a rename in the
      // layout must match the R.id reference exactly.
      View linePlatformCouponAmount = rootView.findViewById(R.id.line_platformCouponAmount);
      if (linePlatformCouponAmount == null) {
        break missingId;
      }

      missingId = "linePrintTime";
      View linePrintTime = rootView.findViewById(R.id.line_print_time);
      if (linePrintTime == null) {
        break missingId;
      }

      missingId = "lineReductionAmount";
      View lineReductionAmount = rootView.findViewById(R.id.line_reductionAmount);
      if (lineReductionAmount == null) {
        break missingId;
      }

      missingId = "lineRootServiceFee";
      View lineRootServiceFee = rootView.findViewById(R.id.line_root_service_fee);
      if (lineRootServiceFee == null) {
        break missingId;
      }

      missingId = "lineRoundDownAmount";
      View lineRoundDownAmount = rootView.findViewById(R.id.line_round_down_amount);
      if (lineRoundDownAmount == null) {
        break missingId;
      }

      missingId = "lineValueCard";
      View lineValueCard = rootView.findViewById(R.id.line_value_card);
      if (lineValueCard == null) {
        break missingId;
      }

      missingId = "lineVipPhoneNo";
      View lineVipPhoneNo = rootView.findViewById(R.id.line_vip_phone_no);
      if (lineVipPhoneNo == null) {
        break missingId;
      }

      missingId = "lineWallet";
      View lineWallet = rootView.findViewById(R.id.line_wallet);
      if (lineWallet == null) {
        break missingId;
      }

      missingId = "llAddGroupCoupon";
      // LinearLayout lookups throw ClassCastException on assignment if the element under the id is
      // any other ViewGroup, even one with the same children.
      LinearLayout llAddGroupCoupon = rootView.findViewById(R.id.ll_add_group_coupon);
      if (llAddGroupCoupon == null) {
        break missingId;
      }

      missingId = "llAddPayInfo";
      LinearLayout llAddPayInfo = rootView.findViewById(R.id.ll_add_pay_info);
      if (llAddPayInfo == null) {
        break missingId;
      }

      missingId = "llBottomState";
      LinearLayout llBottomState = rootView.findViewById(R.id.ll_bottom_state);
      if (llBottomState == null) {
        break missingId;
      }

      missingId = "llDeliverLine";
      LinearLayout llDeliverLine = rootView.findViewById(R.id.ll_deliver_line);
      if (llDeliverLine == null) {
        break missingId;
      }

      missingId = "llDiscountFee";
      LinearLayout llDiscountFee = rootView.findViewById(R.id.ll_discount_fee);
      if (llDiscountFee == null) {
        break missingId;
      }

      missingId = "llDiscounts";
      LinearLayout llDiscounts = rootView.findViewById(R.id.ll_discounts);
      if (llDiscounts == null) {
        break missingId;
      }

      missingId = "llDishesBoxFee";
      LinearLayout llDishesBoxFee = rootView.findViewById(R.id.ll_dishes_box_fee);
      if (llDishesBoxFee == null) {
        break missingId;
      }

      missingId = "llFullCumulativeDelivery";
      LinearLayout llFullCumulativeDelivery = rootView.findViewById(R.id.ll_full_cumulative_delivery);
      if (llFullCumulativeDelivery == null) {
        break missingId;
      }

      missingId = "llFullDelivery";
      LinearLayout llFullDelivery = rootView.findViewById(R.id.ll_full_delivery);
      if (llFullDelivery == null) {
        break missingId;
      }

      missingId = "llGift";
      LinearLayout llGift = rootView.findViewById(R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }

      missingId = "llGroupCoupon";
      LinearLayout llGroupCoupon = rootView.findViewById(R.id.ll_group_coupon);
      if (llGroupCoupon == null) {
        break missingId;
      }

      missingId = "llGuazhangAccount";
      LinearLayout llGuazhangAccount = rootView.findViewById(R.id.ll_guazhang_account);
      if (llGuazhangAccount == null) {
        break missingId;
      }

      missingId = "llMekeMealPerson";
      LinearLayout llMekeMealPerson = rootView.findViewById(R.id.ll_meke_meal_person);
      if (llMekeMealPerson == null) {
        break missingId;
      }

      missingId = "llMemberPoints";
      LinearLayout llMemberPoints = rootView.findViewById(R.id.ll_member_points);
      if (llMemberPoints == null) {
        break missingId;
      }

      missingId = "llOtherAddFee";
      LinearLayout llOtherAddFee = rootView.findViewById(R.id.ll_other_add_fee);
      if (llOtherAddFee == null) {
        break missingId;
      }

      missingId = "llOtherFee";
      LinearLayout llOtherFee = rootView.findViewById(R.id.ll_other_fee);
      if (llOtherFee == null) {
        break missingId;
      }

      missingId = "llPayTime";
      LinearLayout llPayTime = rootView.findViewById(R.id.ll_pay_time);
      if (llPayTime == null) {
        break missingId;
      }

      missingId = "llPayType";
      LinearLayout llPayType = rootView.findViewById(R.id.ll_pay_type);
      if (llPayType == null) {
        break missingId;
      }

      missingId = "llPlatformCouponAmount";
      LinearLayout llPlatformCouponAmount = rootView.findViewById(R.id.ll_platformCouponAmount);
      if (llPlatformCouponAmount == null) {
        break missingId;
      }

      missingId = "llPrintTime";
      LinearLayout llPrintTime = rootView.findViewById(R.id.ll_print_time);
      if (llPrintTime == null) {
        break missingId;
      }

      missingId = "llReductionAmount";
      LinearLayout llReductionAmount = rootView.findViewById(R.id.ll_reductionAmount);
      if (llReductionAmount == null) {
        break missingId;
      }

      missingId = "llRootServiceFee";
      LinearLayout llRootServiceFee = rootView.findViewById(R.id.ll_root_service_fee);
      if (llRootServiceFee == null) {
        break missingId;
      }

      missingId = "llRoundDownAmount";
      LinearLayout llRoundDownAmount = rootView.findViewById(R.id.ll_round_down_amount);
      if (llRoundDownAmount == null) {
        break missingId;
      }

      missingId = "llTablewareNum";
      LinearLayout llTablewareNum = rootView.findViewById(R.id.ll_tableware_num);
      if (llTablewareNum == null) {
        break missingId;
      }

      missingId = "llValueCard";
      LinearLayout llValueCard = rootView.findViewById(R.id.ll_value_card);
      if (llValueCard == null) {
        break missingId;
      }

      missingId = "llVipPhoneNo";
      LinearLayout llVipPhoneNo = rootView.findViewById(R.id.ll_vip_phone_no);
      if (llVipPhoneNo == null) {
        break missingId;
      }

      missingId = "llWallet";
      LinearLayout llWallet = rootView.findViewById(R.id.ll_wallet);
      if (llWallet == null) {
        break missingId;
      }

      missingId = "rlDelivery";
      // Same rule for the RelativeLayout: a LinearLayout or other container under rl_delivery
      // fails the cast here.
      RelativeLayout rlDelivery = rootView.findViewById(R.id.rl_delivery);
      if (rlDelivery == null) {
        break missingId;
      }

      missingId = "rlvDishes";
      // rlv_dishes and rlv_mark use an rlv prefix, while the other list ids use rv. Both forms are
      // matched literally and must stay as written.
      RecyclerView rlvDishes = rootView.findViewById(R.id.rlv_dishes);
      if (rlvDishes == null) {
        break missingId;
      }

      missingId = "rlvMark";
      RecyclerView rlvMark = rootView.findViewById(R.id.rlv_mark);
      if (rlvMark == null) {
        break missingId;
      }

      missingId = "rvAddfoodInfo";
      RecyclerView rvAddfoodInfo = rootView.findViewById(R.id.rv_addfood_info);
      if (rvAddfoodInfo == null) {
        break missingId;
      }

      missingId = "rvFullCoupon";
      RecyclerView rvFullCoupon = rootView.findViewById(R.id.rv_full_coupon);
      if (rvFullCoupon == null) {
        break missingId;
      }

      missingId = "rvFullCumulativeCoupon";
      RecyclerView rvFullCumulativeCoupon = rootView.findViewById(R.id.rv_full_cumulative_coupon);
      if (rvFullCumulativeCoupon == null) {
        break missingId;
      }

      missingId = "rvFullCumulativeDelivery";
      RecyclerView rvFullCumulativeDelivery = rootView.findViewById(R.id.rv_full_cumulative_delivery);
      if (rvFullCumulativeDelivery == null) {
        break missingId;
      }

      missingId = "rvFullDelivery";
      RecyclerView rvFullDelivery = rootView.findViewById(R.id.rv_full_delivery);
      if (rvFullDelivery == null) {
        break missingId;
      }

      missingId = "tvAddress1";
      // From here the lookups are TextViews. A Button or EditText under these ids still passes,
      // because both extend TextView.
      TextView tvAddress1 = rootView.findViewById(R.id.tv_address1);
      if (tvAddress1 == null) {
        break missingId;
      }

      missingId = "tvCaterInfo";
      TextView tvCaterInfo = rootView.findViewById(R.id.tv_cater_info);
      if (tvCaterInfo == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvDeliverLine";
      TextView tvDeliverLine = rootView.findViewById(R.id.tv_deliver_line);
      if (tvDeliverLine == null) {
        break missingId;
      }

      missingId = "tvDiscountFee";
      TextView tvDiscountFee = rootView.findViewById(R.id.tv_discount_fee);
      if (tvDiscountFee == null) {
        break missingId;
      }

      missingId = "tvDiscounts";
      TextView tvDiscounts = rootView.findViewById(R.id.tv_discounts);
      if (tvDiscounts == null) {
        break missingId;
      }

      missingId = "tvDishesBoxFee";
      TextView tvDishesBoxFee = rootView.findViewById(R.id.tv_dishes_box_fee);
      if (tvDishesBoxFee == null) {
        break missingId;
      }

      missingId = "tvGoodsTotalPrice";
      TextView tvGoodsTotalPrice = rootView.findViewById(R.id.tv_goods_total_price);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      missingId = "tvGuazhangAccount";
      TextView tvGuazhangAccount = rootView.findViewById(R.id.tv_guazhang_account);
      if (tvGuazhangAccount == null) {
        break missingId;
      }

      missingId = "tvMarkTitle";
      TextView tvMarkTitle = rootView.findViewById(R.id.tv_mark_title);
      if (tvMarkTitle == null) {
        break missingId;
      }

      missingId = "tvMekeMealPerson";
      TextView tvMekeMealPerson = rootView.findViewById(R.id.tv_meke_meal_person);
      if (tvMekeMealPerson == null) {
        break missingId;
      }

      missingId = "tvMemberPoints";
      TextView tvMemberPoints = rootView.findViewById(R.id.tv_member_points);
      if (tvMemberPoints == null) {
        break missingId;
      }

      missingId = "tvOrderDishesNum";
      TextView tvOrderDishesNum = rootView.findViewById(R.id.tv_order_dishes_num);
      if (tvOrderDishesNum == null) {
        break missingId;
      }

      missingId = "tvOrderDishesPrice";
      TextView tvOrderDishesPrice = rootView.findViewById(R.id.tv_order_dishes_price);
      if (tvOrderDishesPrice == null) {
        break missingId;
      }

      missingId = "tvOrderMealType";
      TextView tvOrderMealType = rootView.findViewById(R.id.tv_order_meal_type);
      if (tvOrderMealType == null) {
        break missingId;
      }

      missingId = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvOtherAddFee";
      TextView tvOtherAddFee = rootView.findViewById(R.id.tv_other_add_fee);
      if (tvOtherAddFee == null) {
        break missingId;
      }

      missingId = "tvOtherAddFeeName";
      TextView tvOtherAddFeeName = rootView.findViewById(R.id.tv_other_add_fee_name);
      if (tvOtherAddFeeName == null) {
        break missingId;
      }

      missingId = "tvOtherFee";
      TextView tvOtherFee = rootView.findViewById(R.id.tv_other_fee);
      if (tvOtherFee == null) {
        break missingId;
      }

      missingId = "tvOtherFeeName";
      TextView tvOtherFeeName = rootView.findViewById(R.id.tv_other_fee_name);
      if (tvOtherFeeName == null) {
        break missingId;
      }

      missingId = "tvPayStatus";
      TextView tvPayStatus = rootView.findViewById(R.id.tv_pay_status);
      if (tvPayStatus == null) {
        break missingId;
      }

      missingId = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingId = "tvPayType";
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      missingId = "tvPlatformCouponAmount";
      TextView tvPlatformCouponAmount = rootView.findViewById(R.id.tv_platformCouponAmount);
      if (tvPlatformCouponAmount == null) {
        break missingId;
      }

      missingId = "tvPrintCount";
      TextView tvPrintCount = rootView.findViewById(R.id.tv_print_count);
      if (tvPrintCount == null) {
        break missingId;
      }

      missingId = "tvPrintTime";
      TextView tvPrintTime = rootView.findViewById(R.id.tv_print_time);
      if (tvPrintTime == null) {
        break missingId;
      }

      missingId = "tvRealPayPrice";
      TextView tvRealPayPrice = rootView.findViewById(R.id.tv_real_pay_price);
      if (tvRealPayPrice == null) {
        break missingId;
      }

      missingId = "tvReceiveNameAndPhone1";
      TextView tvReceiveNameAndPhone1 = rootView.findViewById(R.id.tv_receive_name_and_phone1);
      if (tvReceiveNameAndPhone1 == null) {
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

      missingId = "tvReductionAmount";
      TextView tvReductionAmount = rootView.findViewById(R.id.tv_reductionAmount);
      if (tvReductionAmount == null) {
        break missingId;
      }

      missingId = "tvRootServiceFee";
      TextView tvRootServiceFee = rootView.findViewById(R.id.tv_root_service_fee);
      if (tvRootServiceFee == null) {
        break missingId;
      }

      missingId = "tvRootServiceName";
      TextView tvRootServiceName = rootView.findViewById(R.id.tv_root_service_name);
      if (tvRootServiceName == null) {
        break missingId;
      }

      missingId = "tvRoundDownAmount";
      TextView tvRoundDownAmount = rootView.findViewById(R.id.tv_round_down_amount);
      if (tvRoundDownAmount == null) {
        break missingId;
      }

      missingId = "tvStateName";
      TextView tvStateName = rootView.findViewById(R.id.tv_state_name);
      if (tvStateName == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(R.id.tv_sub_time);
      if (tvSubTime == null) {
        break missingId;
      }

      missingId = "tvTablewareNum";
      TextView tvTablewareNum = rootView.findViewById(R.id.tv_tableware_num);
      if (tvTablewareNum == null) {
        break missingId;
      }

      missingId = "tvTipPrint";
      TextView tvTipPrint = rootView.findViewById(R.id.tv_tip_print);
      if (tvTipPrint == null) {
        break missingId;
      }

      missingId = "tvValueCard";
      TextView tvValueCard = rootView.findViewById(R.id.tv_value_card);
      if (tvValueCard == null) {
        break missingId;
      }

      missingId = "tvVipPhoneNo";
      TextView tvVipPhoneNo = rootView.findViewById(R.id.tv_vip_phone_no);
      if (tvVipPhoneNo == null) {
        break missingId;
      }

      missingId = "tvWallet";
      TextView tvWallet = rootView.findViewById(R.id.tv_wallet);
      if (tvWallet == null) {
        break missingId;
      }

      missingId = "vAddPayInfo";
      // The last group is typed only as View, so any widget class under these ids is accepted
      // without a cast error.
      View vAddPayInfo = rootView.findViewById(R.id.v_add_pay_info);
      if (vAddPayInfo == null) {
        break missingId;
      }

      missingId = "vDeliver";
      View vDeliver = rootView.findViewById(R.id.v_deliver);
      if (vDeliver == null) {
        break missingId;
      }

      missingId = "vFullCumulativeDelivery";
      View vFullCumulativeDelivery = rootView.findViewById(R.id.v_full_cumulative_delivery);
      if (vFullCumulativeDelivery == null) {
        break missingId;
      }

      missingId = "vFullDelivery";
      View vFullDelivery = rootView.findViewById(R.id.v_full_delivery);
      if (vFullDelivery == null) {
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

      // Last lookup. Passing this check means every required view was found and the constructor
      // call below is reached.
      missingId = "vTablewareNum";
      View vTablewareNum = rootView.findViewById(R.id.v_tableware_num);
      if (vTablewareNum == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only type check on rootView itself. It runs after all
      // lookups, so a wrongly typed root still goes through the full series of searches before
      // throwing ClassCastException. Arguments are positional and must follow the constructor's
      // parameter order.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, hsvBottom, ivOrderStatus,
          jbHead, lineDeliverLine, lineDiscountFee, lineDiscounts, lineDishesBoxFee, lineGift,
          lineGroupCoupon, lineGuazhangAccount, lineMark, lineMekeMealPerson, lineMemberPoints,
          lineOtherAddFee, lineOtherFee, linePayTime, linePayType, linePlatformCouponAmount,
          linePrintTime, lineReductionAmount, lineRootServiceFee, lineRoundDownAmount, lineValueCard,
          lineVipPhoneNo, lineWallet, llAddGroupCoupon, llAddPayInfo, llBottomState, llDeliverLine,
          llDiscountFee, llDiscounts, llDishesBoxFee, llFullCumulativeDelivery, llFullDelivery,
          llGift, llGroupCoupon, llGuazhangAccount, llMekeMealPerson, llMemberPoints, llOtherAddFee,
          llOtherFee, llPayTime, llPayType, llPlatformCouponAmount, llPrintTime, llReductionAmount,
          llRootServiceFee, llRoundDownAmount, llTablewareNum, llValueCard, llVipPhoneNo, llWallet,
          rlDelivery, rlvDishes, rlvMark, rvAddfoodInfo, rvFullCoupon, rvFullCumulativeCoupon,
          rvFullCumulativeDelivery, rvFullDelivery, tvAddress1, tvCaterInfo, tvCopy, tvDeliverLine,
          tvDiscountFee, tvDiscounts, tvDishesBoxFee, tvGoodsTotalPrice, tvGuazhangAccount,
          tvMarkTitle, tvMekeMealPerson, tvMemberPoints, tvOrderDishesNum, tvOrderDishesPrice,
          tvOrderMealType, tvOrderNo, tvOrderStatus, tvOtherAddFee, tvOtherAddFeeName, tvOtherFee,
          tvOtherFeeName, tvPayStatus, tvPayTime, tvPayType, tvPlatformCouponAmount, tvPrintCount,
          tvPrintTime, tvRealPayPrice, tvReceiveNameAndPhone1, tvReceiveTime1, tvReceiveType,
          tvReductionAmount, tvRootServiceFee, tvRootServiceName, tvRoundDownAmount, tvStateName,
          tvStoreName, tvSubTime, tvTablewareNum, tvTipPrint, tvValueCard, tvVipPhoneNo, tvWallet,
          vAddPayInfo, vDeliver, vFullCumulativeDelivery, vFullDelivery, vLine5, vLine6,
          vTablewareNum);
    }
    // Reached only through a break, so missingId always holds the name set just before the failing
    // lookup. For example, a layout without ll_gift ends here with "Missing required view with ID:
    // llGift". Throwing instead of returning null keeps inflate and bind true to their @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
