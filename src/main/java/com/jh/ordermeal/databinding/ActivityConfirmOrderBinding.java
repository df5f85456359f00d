/*
 * Turns the confirm-order layout into one object whose final fields point at its views, so screen
 * code reads typed views instead of searching by id. inflate builds the hierarchy from
 * R.layout.activity_confirm_order, optionally adds it to a parent, and hands the root to bind.
 * bind can also be called on a hierarchy built elsewhere; it looks up each required view by id in
 * a fixed order and passes them all to the private constructor. If any lookup comes back null, no
 * object is made and a NullPointerException names the first missing field.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

/**
 * Holds references only and never re-queries the hierarchy. A view removed or replaced after
 * binding is still the one these fields point to, and a newly inflated hierarchy needs a new call
 * to bind or inflate.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same view given to bind, cast to
   * LinearLayout at construction, so the layout's outermost element must be a LinearLayout or that
   * cast throws ClassCastException after every lookup has already passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the five ConstraintLayout fields after it come from the ids cl_code, cl_lay1,
   * cl_use_coupon, cl_use_discount, cl_value_card and cl_wallet. Each is non-null once the object
   * exists, since bind refuses to build it otherwise.
   */
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clLay1;

  @NonNull
  public final ConstraintLayout clUseCoupon;

  @NonNull
  public final ConstraintLayout clUseDiscount;

  @NonNull
  public final ConstraintLayout clValueCard;

  @NonNull
  public final ConstraintLayout clWallet;

  /**
   * The four EditText fields map to edt_code, edt_mobile, edt_other and edt_remark. Reading or
   * validating their text is left to the code holding the binding.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final EditText edtRemark;

  /**
   * The ImageView fields map to iv_select, iv_select_discount, iv_value_card_select and
   * iv_wallet_select.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectDiscount;

  @NonNull
  public final ImageView ivValueCardSelect;

  @NonNull
  public final ImageView ivWalletSelect;

  /**
   * Typed as the title bar class from com.jh.jhstyle.view, so the element with id jh_header in the
   * layout must be that class for bind's implicit cast to succeed.
   */
  @NonNull
  public final JHTitleBar jhHeader;

  /**
   * The LinearLayout group runs from ll_add_user to ll_wallet_and_value_card. Field names follow
   * the ids with underscores removed and the next letter capitalized, which is the pairing bind
   * uses for each lookup.
   */
  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFullCoupon;

  @NonNull
  public final LinearLayout llFullCumulativeCoupon;

  @NonNull
  public final LinearLayout llFullCumulativeDelivery;

  @NonNull
  public final LinearLayout llFullCumulativeDeliveryTitle;

  @NonNull
  public final LinearLayout llFullDelivery;

  @NonNull
  public final LinearLayout llGroupCoupon;

  @NonNull
  public final LinearLayout llOtherFee;

  @NonNull
  public final LinearLayout llReductionAmount;

  @NonNull
  public final LinearLayout llWalletAndValueCard;

  /**
   * rl_lay1, rl_lay2 and rl_lay3 are RelativeLayouts; the digit stays attached in both the id and
   * the field name.
   */
  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final RelativeLayout rlLay2;

  @NonNull
  public final RelativeLayout rlLay3;

  /**
   * These five RecyclerView fields come straight from the layout. Nothing in this class sets an
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvEffectiveDishes;

  @NonNull
  public final RecyclerView rvFullCoupon;

  @NonNull
  public final RecyclerView rvFullCumulativeCoupon;

  @NonNull
  public final RecyclerView rvFullCumulativeDelivery;

  @NonNull
  public final RecyclerView rvFullDelivery;

  /**
   * The TextView fields from here to tvWalletDes are the largest group. Some ids spell digits with
   * an underscore, such as tv_coupon_1 for tvCoupon1 and tv_value_card_1 for tvValueCard1, while
   * others like tv_cater_conf_info1 do not, so the field name alone does not give the exact id.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCaterConfInfo1;

  @NonNull
  public final TextView tvCaterConfInfo2;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvConfirmOrder1;

  @NonNull
  public final TextView tvContinueAdd;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvFullCoupon;

  @NonNull
  public final TextView tvFullCumulativeCoupon;

  @NonNull
  public final TextView tvFullCumulativeDeliveryTitle;

  @NonNull
  public final TextView tvFullDeliveryTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGroupCoupon;

  @NonNull
  public final TextView tvMealBoxFee;

  @NonNull
  public final TextView tvOther1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvRemainAmountLeft;

  @NonNull
  public final TextView tvRemainAmountRight;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvRoomServiceAmount;

  @NonNull
  public final TextView tvRoomServiceName;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShowInfoTip;

  @NonNull
  public final TextView tvSurcharge;

  @NonNull
  public final TextView tvSurchargeName;

  @NonNull
  public final TextView tvValueCard1;

  @NonNull
  public final TextView tvValueCardAmount;

  @NonNull
  public final TextView tvValueCardDes;

  @NonNull
  public final TextView tvWallet1;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWalletDes;

  /**
   * The last five fields are typed only as View, so bind checks just that an element with the id
   * exists, not what kind of widget it is.
   */
  @NonNull
  public final View vDiscount1;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Private so that bind is the only way in, which guarantees every field passed the null check.
   * Many parameters share a type, so the argument order in bind must match this list exactly;
   * swapping two TextView arguments would still compile and silently point fields at the wrong
   * views.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clLay1,
      @NonNull ConstraintLayout clUseCoupon, @NonNull ConstraintLayout clUseDiscount,
      @NonNull ConstraintLayout clValueCard, @NonNull ConstraintLayout clWallet,
      @NonNull EditText edtCode, @NonNull EditText edtMobile, @NonNull EditText edtOther,
      @NonNull EditText edtRemark, @NonNull ImageView ivSelect, @NonNull ImageView ivSelectDiscount,
      @NonNull ImageView ivValueCardSelect, @NonNull ImageView ivWalletSelect,
      @NonNull JHTitleBar jhHeader, @NonNull LinearLayout llAddUser, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llFullCoupon, @NonNull LinearLayout llFullCumulativeCoupon,
      @NonNull LinearLayout llFullCumulativeDelivery,
      @NonNull LinearLayout llFullCumulativeDeliveryTitle, @NonNull LinearLayout llFullDelivery,
      @NonNull LinearLayout llGroupCoupon, @NonNull LinearLayout llOtherFee,
      @NonNull LinearLayout llReductionAmount, @NonNull LinearLayout llWalletAndValueCard,
      @NonNull RelativeLayout rlLay1, @NonNull RelativeLayout rlLay2,
      @NonNull RelativeLayout rlLay3, @NonNull RecyclerView rvEffectiveDishes,
      @NonNull RecyclerView rvFullCoupon, @NonNull RecyclerView rvFullCumulativeCoupon,
      @NonNull RecyclerView rvFullCumulativeDelivery, @NonNull RecyclerView rvFullDelivery,
      @NonNull TextView tvAll, @NonNull TextView tvCaterConfInfo1,
      @NonNull TextView tvCaterConfInfo2, @NonNull TextView tvConfirmOrder,
      @NonNull TextView tvConfirmOrder1, @NonNull TextView tvContinueAdd,
      @NonNull TextView tvCoupon, @NonNull TextView tvCoupon1, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountInfo, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvFullCoupon, @NonNull TextView tvFullCumulativeCoupon,
      @NonNull TextView tvFullCumulativeDeliveryTitle, @NonNull TextView tvFullDeliveryTip,
      @NonNull TextView tvGetCode, @NonNull TextView tvGroupCoupon, @NonNull TextView tvMealBoxFee,
      @NonNull TextView tvOther1, @NonNull TextView tvPrice, @NonNull TextView tvReductionAmount,
      @NonNull TextView tvRemainAmountLeft, @NonNull TextView tvRemainAmountRight,
      @NonNull TextView tvRemarkNum, @NonNull TextView tvRoomServiceAmount,
      @NonNull TextView tvRoomServiceName, @NonNull TextView tvSet, @NonNull TextView tvShowInfoTip,
      @NonNull TextView tvSurcharge, @NonNull TextView tvSurchargeName,
      @NonNull TextView tvValueCard1, @NonNull TextView tvValueCardAmount,
      @NonNull TextView tvValueCardDes, @NonNull TextView tvWallet1, @NonNull TextView tvWalletAmount,
      @NonNull TextView tvWalletDes, @NonNull View vDiscount1, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    // Each parameter is stored as given, with no further checks.
    this.rootView = rootView;
    this.clCode = clCode;
    this.clLay1 = clLay1;
    this.clUseCoupon = clUseCoupon;
    this.clUseDiscount = clUseDiscount;
    this.clValueCard = clValueCard;
    this.clWallet = clWallet;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.edtOther = edtOther;
    this.edtRemark = edtRemark;
    this.ivSelect = ivSelect;
    this.ivSelectDiscount = ivSelectDiscount;
    this.ivValueCardSelect = ivValueCardSelect;
    this.ivWalletSelect = ivWalletSelect;
    this.jhHeader = jhHeader;
    this.llAddUser = llAddUser;
    this.llCoupon = llCoupon;
    this.llFullCoupon = llFullCoupon;
    this.llFullCumulativeCoupon = llFullCumulativeCoupon;
    this.llFullCumulativeDelivery = llFullCumulativeDelivery;
    this.llFullCumulativeDeliveryTitle = llFullCumulativeDeliveryTitle;
    this.llFullDelivery = llFullDelivery;
    this.llGroupCoupon = llGroupCoupon;
    this.llOtherFee = llOtherFee;
    this.llReductionAmount = llReductionAmount;
    this.llWalletAndValueCard = llWalletAndValueCard;
    this.rlLay1 = rlLay1;
    this.rlLay2 = rlLay2;
    this.rlLay3 = rlLay3;
    this.rvEffectiveDishes = rvEffectiveDishes;
    this.rvFullCoupon = rvFullCoupon;
    this.rvFullCumulativeCoupon = rvFullCumulativeCoupon;
    this.rvFullCumulativeDelivery = rvFullCumulativeDelivery;
    this.rvFullDelivery = rvFullDelivery;
    this.tvAll = tvAll;
    this.tvCaterConfInfo1 = tvCaterConfInfo1;
    this.tvCaterConfInfo2 = tvCaterConfInfo2;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvConfirmOrder1 = tvConfirmOrder1;
    this.tvContinueAdd = tvContinueAdd;
    this.tvCoupon = tvCoupon;
    this.tvCoupon1 = tvCoupon1;
    this.tvDiscount = tvDiscount;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvDiscountNum = tvDiscountNum;
    this.tvFullCoupon = tvFullCoupon;
    this.tvFullCumulativeCoupon = tvFullCumulativeCoupon;
    this.tvFullCumulativeDeliveryTitle = tvFullCumulativeDeliveryTitle;
    this.tvFullDeliveryTip = tvFullDeliveryTip;
    this.tvGetCode = tvGetCode;
    this.tvGroupCoupon = tvGroupCoupon;
    this.tvMealBoxFee = tvMealBoxFee;
    this.tvOther1 = tvOther1;
    this.tvPrice = tvPrice;
    this.tvReductionAmount = tvReductionAmount;
    this.tvRemainAmountLeft = tvRemainAmountLeft;
    this.tvRemainAmountRight = tvRemainAmountRight;
    this.tvRemarkNum = tvRemarkNum;
    this.tvRoomServiceAmount = tvRoomServiceAmount;
    this.tvRoomServiceName = tvRoomServiceName;
    this.tvSet = tvSet;
    this.tvShowInfoTip = tvShowInfoTip;
    this.tvSurcharge = tvSurcharge;
    this.tvSurchargeName = tvSurchargeName;
    this.tvValueCard1 = tvValueCard1;
    this.tvValueCardAmount = tvValueCardAmount;
    this.tvValueCardDes = tvValueCardDes;
    this.tvWallet1 = tvWallet1;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletDes = tvWalletDes;
    this.vDiscount1 = vDiscount1;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower LinearLayout return type, matching the
   * cast done in bind. On the inflate path this is the freshly inflated layout root, not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so layout_ attributes
   * on the root element are not applied until the view is placed in a container.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, so the attach branch is
    // never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because an inflate call that attaches returns the
    // parent instead of the new root. Inflating detached yields the layout root, while a given
    // parent is still used to create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, which does not affect the lookups since bind searches only
      // inside root.
      parent.addView(root);
    }
    // A freshly inflated layout that lacks a required id fails here with the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Usable on any view whose subtree is this layout, including one inflated elsewhere.
   * findViewById searches the given view and its descendants, so ids placed outside that subtree
   * are not found.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing from the layout
    String missingName;
    // A labeled block stands in for a chain of nested ifs. Any failed lookup breaks out of it,
    // which skips the return at the end and falls through to the throw below.
    missingId: {
      // The name is set before each lookup, not after, so when the following null check breaks
      // out, missingName already holds the field that failed. For example, if cl_use_coupon were
      // absent, clCode and clLay1 pass, missingName becomes clUseCoupon, that lookup returns null,
      // and the message ends in clUseCoupon.
      missingName = "clCode";
      // findViewById is generic, so the declared type on the left drives an implicit cast. An
      // element with this id but of another widget class raises ClassCastException rather than the
      // missing-view error.
      ConstraintLayout clCode = rootView.findViewById(R.id.cl_code);
      if (clCode == null) {
        break missingId;
      }

      missingName = "clLay1";
      ConstraintLayout clLay1 = rootView.findViewById(R.id.cl_lay1);
      if (clLay1 == null) {
        break missingId;
      }

      missingName = "clUseCoupon";
      ConstraintLayout clUseCoupon = rootView.findViewById(R.id.cl_use_coupon);
      if (clUseCoupon == null) {
        break missingId;
      }

      missingName = "clUseDiscount";
      ConstraintLayout clUseDiscount = rootView.findViewById(R.id.cl_use_discount);
      if (clUseDiscount == null) {
        break missingId;
      }

      missingName = "clValueCard";
      ConstraintLayout clValueCard = rootView.findViewById(R.id.cl_value_card);
      if (clValueCard == null) {
        break missingId;
      }

      missingName = "clWallet";
      ConstraintLayout clWallet = rootView.findViewById(R.id.cl_wallet);
      if (clWallet == null) {
        break missingId;
      }

      // Lookups run in field-name order. When several ids are missing, only the first in this
      // order is reported, so fixing one may reveal the next on the following run.
      missingName = "edtCode";
      EditText edtCode = rootView.findViewById(R.id.edt_code);
      if (edtCode == null) {
        break missingId;
      }

      missingName = "edtMobile";
      EditText edtMobile = rootView.findViewById(R.id.edt_mobile);
      if (edtMobile == null) {
        break missingId;
      }

      missingName = "edtOther";
      EditText edtOther = rootView.findViewById(R.id.edt_other);
      if (edtOther == null) {
        break missingId;
      }

      missingName = "edtRemark";
      EditText edtRemark = rootView.findViewById(R.id.edt_remark);
      if (edtRemark == null) {
        break missingId;
      }

      missingName = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingName = "ivSelectDiscount";
      ImageView ivSelectDiscount = rootView.findViewById(R.id.iv_select_discount);
      if (ivSelectDiscount == null) {
        break missingId;
      }

      missingName = "ivValueCardSelect";
      ImageView ivValueCardSelect = rootView.findViewById(R.id.iv_value_card_select);
      if (ivValueCardSelect == null) {
        break missingId;
      }

      missingName = "ivWalletSelect";
      ImageView ivWalletSelect = rootView.findViewById(R.id.iv_wallet_select);
      if (ivWalletSelect == null) {
        break missingId;
      }

      missingName = "jhHeader";
      JHTitleBar jhHeader = rootView.findViewById(R.id.jh_header);
      if (jhHeader == null) {
        break missingId;
      }

      missingName = "llAddUser";
      LinearLayout llAddUser = rootView.findViewById(R.id.ll_add_user);
      if (llAddUser == null) {
        break missingId;
      }

      missingName = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      missingName = "llFullCoupon";
      LinearLayout llFullCoupon = rootView.findViewById(R.id.ll_full_coupon);
      if (llFullCoupon == null) {
        break missingId;
      }

      missingName = "llFullCumulativeCoupon";
      LinearLayout llFullCumulativeCoupon = rootView.findViewById(R.id.ll_full_cumulative_coupon);
      if (llFullCumulativeCoupon == null) {
        break missingId;
      }

      missingName = "llFullCumulativeDelivery";
      LinearLayout llFullCumulativeDelivery = rootView.findViewById(R.id.ll_full_cumulative_delivery);
      if (llFullCumulativeDelivery == null) {
        break missingId;
      }

      missingName = "llFullCumulativeDeliveryTitle";
      // Both llFullCumulativeDeliveryTitle and tvFullCumulativeDeliveryTitle exist, under ids
      // differing only in their ll_ and tv_ prefix, and each is checked separately.
      LinearLayout llFullCumulativeDeliveryTitle = rootView.findViewById(R.id.ll_full_cumulative_delivery_title);
      if (llFullCumulativeDeliveryTitle == null) {
        break missingId;
      }

      missingName = "llFullDelivery";
      LinearLayout llFullDelivery = rootView.findViewById(R.id.ll_full_delivery);
      if (llFullDelivery == null) {
        break missingId;
      }

      missingName = "llGroupCoupon";
      LinearLayout llGroupCoupon = rootView.findViewById(R.id.ll_group_coupon);
      if (llGroupCoupon == null) {
        break missingId;
      }

      missingName = "llOtherFee";
      LinearLayout llOtherFee = rootView.findViewById(R.id.ll_other_fee);
      if (llOtherFee == null) {
        break missingId;
      }

      missingName = "llReductionAmount";
      LinearLayout llReductionAmount = rootView.findViewById(R.id.ll_reduction_amount);
      if (llReductionAmount == null) {
        break missingId;
      }

      missingName = "llWalletAndValueCard";
      LinearLayout llWalletAndValueCard = rootView.findViewById(R.id.ll_wallet_and_value_card);
      if (llWalletAndValueCard == null) {
        break missingId;
      }

      // The RelativeLayout checks come before the RecyclerView ones because ordering follows field
      // names, where rl sorts before rv.
      missingName = "rlLay1";
      RelativeLayout rlLay1 = rootView.findViewById(R.id.rl_lay1);
      if (rlLay1 == null) {
        break missingId;
      }

      missingName = "rlLay2";
      RelativeLayout rlLay2 = rootView.findViewById(R.id.rl_lay2);
      if (rlLay2 == null) {
        break missingId;
      }

      missingName = "rlLay3";
      RelativeLayout rlLay3 = rootView.findViewById(R.id.rl_lay3);
      if (rlLay3 == null) {
        break missingId;
      }

      missingName = "rvEffectiveDishes";
      RecyclerView rvEffectiveDishes = rootView.findViewById(R.id.rv_effective_dishes);
      if (rvEffectiveDishes == null) {
        break missingId;
      }

      missingName = "rvFullCoupon";
      RecyclerView rvFullCoupon = rootView.findViewById(R.id.rv_full_coupon);
      if (rvFullCoupon == null) {
        break missingId;
      }

      missingName = "rvFullCumulativeCoupon";
      RecyclerView rvFullCumulativeCoupon = rootView.findViewById(R.id.rv_full_cumulative_coupon);
      if (rvFullCumulativeCoupon == null) {
        break missingId;
      }

      missingName = "rvFullCumulativeDelivery";
      RecyclerView rvFullCumulativeDelivery = rootView.findViewById(R.id.rv_full_cumulative_delivery);
      if (rvFullCumulativeDelivery == null) {
        break missingId;
      }

      missingName = "rvFullDelivery";
      RecyclerView rvFullDelivery = rootView.findViewById(R.id.rv_full_delivery);
      if (rvFullDelivery == null) {
        break missingId;
      }

      // The TextView run is the longest stretch of checks. A missing text view is only reported
      // after every container and list above it has been found.
      missingName = "tvAll";
      TextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      missingName = "tvCaterConfInfo1";
      TextView tvCaterConfInfo1 = rootView.findViewById(R.id.tv_cater_conf_info1);
      if (tvCaterConfInfo1 == null) {
        break missingId;
      }

      missingName = "tvCaterConfInfo2";
      TextView tvCaterConfInfo2 = rootView.findViewById(R.id.tv_cater_conf_info2);
      if (tvCaterConfInfo2 == null) {
        break missingId;
      }

      missingName = "tvConfirmOrder";
      TextView tvConfirmOrder = rootView.findViewById(R.id.tv_confirm_order);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      missingName = "tvConfirmOrder1";
      TextView tvConfirmOrder1 = rootView.findViewById(R.id.tv_confirm_order1);
      if (tvConfirmOrder1 == null) {
        break missingId;
      }

      missingName = "tvContinueAdd";
      TextView tvContinueAdd = rootView.findViewById(R.id.tv_continue_add);
      if (tvContinueAdd == null) {
        break missingId;
      }

      missingName = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingName = "tvCoupon1";
      // The id tv_coupon_1 has an underscore before the digit, while the field name and the
      // reported name tvCoupon1 do not. Error messages always use the field spelling.
      TextView tvCoupon1 = rootView.findViewById(R.id.tv_coupon_1);
      if (tvCoupon1 == null) {
        break missingId;
      }

      missingName = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingName = "tvDiscountInfo";
      TextView tvDiscountInfo = rootView.findViewById(R.id.tv_discount_info);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      missingName = "tvDiscountNum";
      TextView tvDiscountNum = rootView.findViewById(R.id.tv_discount_num);
      if (tvDiscountNum == null) {
        break missingId;
      }

      missingName = "tvFullCoupon";
      TextView tvFullCoupon = rootView.findViewById(R.id.tv_full_coupon);
      if (tvFullCoupon == null) {
        break missingId;
      }

      missingName = "tvFullCumulativeCoupon";
      TextView tvFullCumulativeCoupon = rootView.findViewById(R.id.tv_full_cumulative_coupon);
      if (tvFullCumulativeCoupon == null) {
        break missingId;
      }

      missingName = "tvFullCumulativeDeliveryTitle";
      TextView tvFullCumulativeDeliveryTitle = rootView.findViewById(R.id.tv_full_cumulative_delivery_title);
      if (tvFullCumulativeDeliveryTitle == null) {
        break missingId;
      }

      missingName = "tvFullDeliveryTip";
      TextView tvFullDeliveryTip = rootView.findViewById(R.id.tv_full_delivery_tip);
      if (tvFullDeliveryTip == null) {
        break missingId;
      }

      missingName = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(R.id.tv_get_code);
      if (tvGetCode == null) {
        break missingId;
      }

      missingName = "tvGroupCoupon";
      TextView tvGroupCoupon = rootView.findViewById(R.id.tv_group_coupon);
      if (tvGroupCoupon == null) {
        break missingId;
      }

      missingName = "tvMealBoxFee";
      TextView tvMealBoxFee = rootView.findViewById(R.id.tv_meal_box_fee);
      if (tvMealBoxFee == null) {
        break missingId;
      }

      missingName = "tvOther1";
      TextView tvOther1 = rootView.findViewById(R.id.tv_other_1);
      if (tvOther1 == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvReductionAmount";
      TextView tvReductionAmount = rootView.findViewById(R.id.tv_reduction_amount);
      if (tvReductionAmount == null) {
        break missingId;
      }

      missingName = "tvRemainAmountLeft";
      TextView tvRemainAmountLeft = rootView.findViewById(R.id.tv_remain_amount_left);
      if (tvRemainAmountLeft == null) {
        break missingId;
      }

      missingName = "tvRemainAmountRight";
      TextView tvRemainAmountRight = rootView.findViewById(R.id.tv_remain_amount_right);
      if (tvRemainAmountRight == null) {
        break missingId;
      }

      missingName = "tvRemarkNum";
      TextView tvRemarkNum = rootView.findViewById(R.id.tv_remark_num);
      if (tvRemarkNum == null) {
        break missingId;
      }

      missingName = "tvRoomServiceAmount";
      TextView tvRoomServiceAmount = rootView.findViewById(R.id.tv_room_service_amount);
      if (tvRoomServiceAmount == null) {
        break missingId;
      }

      missingName = "tvRoomServiceName";
      TextView tvRoomServiceName = rootView.findViewById(R.id.tv_room_service_name);
      if (tvRoomServiceName == null) {
        break missingId;
      }

      missingName = "tvSet";
      TextView tvSet = rootView.findViewById(R.id.tv_set);
      if (tvSet == null) {
        break missingId;
      }

      missingName = "tvShowInfoTip";
      TextView tvShowInfoTip = rootView.findViewById(R.id.tv_show_info_tip);
      if (tvShowInfoTip == null) {
        break missingId;
      }

      missingName = "tvSurcharge";
      TextView tvSurcharge = rootView.findViewById(R.id.tv_surcharge);
      if (tvSurcharge == null) {
        break missingId;
      }

      missingName = "tvSurchargeName";
      TextView tvSurchargeName = rootView.findViewById(R.id.tv_surcharge_name);
      if (tvSurchargeName == null) {
        break missingId;
      }

      missingName = "tvValueCard1";
      TextView tvValueCard1 = rootView.findViewById(R.id.tv_value_card_1);
      if (tvValueCard1 == null) {
        break missingId;
      }

      missingName = "tvValueCardAmount";
      TextView tvValueCardAmount = rootView.findViewById(R.id.tv_value_card_amount);
      if (tvValueCardAmount == null) {
        break missingId;
      }

      missingName = "tvValueCardDes";
      TextView tvValueCardDes = rootView.findViewById(R.id.tv_value_card_des);
      if (tvValueCardDes == null) {
        break missingId;
      }

      missingName = "tvWallet1";
      TextView tvWallet1 = rootView.findViewById(R.id.tv_wallet_1);
      if (tvWallet1 == null) {
        break missingId;
      }

      missingName = "tvWalletAmount";
      TextView tvWalletAmount = rootView.findViewById(R.id.tv_wallet_amount);
      if (tvWalletAmount == null) {
        break missingId;
      }

      missingName = "tvWalletDes";
      TextView tvWalletDes = rootView.findViewById(R.id.tv_wallet_des);
      if (tvWalletDes == null) {
        break missingId;
      }

      // From here on the lookups are typed View, so any element with these ids passes; only
      // absence fails.
      missingName = "vDiscount1";
      View vDiscount1 = rootView.findViewById(R.id.v_discount1);
      if (vDiscount1 == null) {
        break missingId;
      }

      missingName = "vLine1";
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      missingName = "vLine2";
      View vLine2 = rootView.findViewById(R.id.v_line2);
      if (vLine2 == null) {
        break missingId;
      }

      missingName = "vLine3";
      View vLine3 = rootView.findViewById(R.id.v_line3);
      if (vLine3 == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every lookup above found its view.
      missingName = "vLine4";
      View vLine4 = rootView.findViewById(R.id.v_line4);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only now, after all lookups. The argument list must
      // follow the constructor's parameter order one for one.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, clCode, clLay1, clUseCoupon,
          clUseDiscount, clValueCard, clWallet, edtCode, edtMobile, edtOther, edtRemark, ivSelect,
          ivSelectDiscount, ivValueCardSelect, ivWalletSelect, jhHeader, llAddUser, llCoupon,
          llFullCoupon, llFullCumulativeCoupon, llFullCumulativeDelivery,
          llFullCumulativeDeliveryTitle, llFullDelivery, llGroupCoupon, llOtherFee,
          llReductionAmount, llWalletAndValueCard, rlLay1, rlLay2, rlLay3, rvEffectiveDishes,
          rvFullCoupon, rvFullCumulativeCoupon, rvFullCumulativeDelivery, rvFullDelivery, tvAll,
          tvCaterConfInfo1, tvCaterConfInfo2, tvConfirmOrder, tvConfirmOrder1, tvContinueAdd,
          tvCoupon, tvCoupon1, tvDiscount, tvDiscountInfo, tvDiscountNum, tvFullCoupon,
          tvFullCumulativeCoupon, tvFullCumulativeDeliveryTitle, tvFullDeliveryTip, tvGetCode,
          tvGroupCoupon, tvMealBoxFee, tvOther1, tvPrice, tvReductionAmount, tvRemainAmountLeft,
          tvRemainAmountRight, tvRemarkNum, tvRoomServiceAmount, tvRoomServiceName, tvSet,
          tvShowInfoTip, tvSurcharge, tvSurchargeName, tvValueCard1, tvValueCardAmount,
          tvValueCardDes, tvWallet1, tvWalletAmount, tvWalletDes, vDiscount1, vLine1, vLine2, vLine3,
          vLine4);
    }
    // Reached only through a break, so missingName is always set by then. The text says ID but
    // carries the field name, such as "Missing required view with ID: clUseCoupon", which maps
    // back to cl_use_coupon when searching the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
