/*
 * Binds the views of the checkout screen layout into typed, final fields so callers can reach them
 * without repeated lookups. Callers get an instance either from inflate, which inflates the layout
 * and passes its root to bind, or by calling bind on a view that is already inflated. bind looks
 * up each required child by id in a fixed order and builds the binding only when every lookup
 * returns a view. If a lookup fails, it throws, naming the first missing field. After construction
 * the fields cannot be pointed at other views, though the views themselves stay mutable.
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
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

/**
 * Implements ViewBinding, so generic code can get the layout root through getRoot without knowing
 * the concrete field set.
 */
public final class ActivityOrderMealCloseAccountsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It always holds the exact view passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup result that bind has
   * already checked for null, so callers can use them without their own null checks.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText etOtherFee;

  @NonNull
  public final EditText etUserPhoneNo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIsUseIntegral;

  @NonNull
  public final ImageView ivIsUseOtherFee;

  @NonNull
  public final ImageView ivIsUseWallet;

  @NonNull
  public final JHTitleBar jbHead;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOtherFee;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWalletCode;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIntegralInfo;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvRealPayPrice;

  @NonNull
  public final TextView tvShowInfoTip;

  @NonNull
  public final TextView tvToCloseAccounts;

  @NonNull
  public final TextView tvWalletInfo;

  @NonNull
  public final TextView tvWalletPrice;

  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vIntegral;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vWallet;

  /**
   * Private, so an instance is created only by bind, and only after all twenty-eight child lookups
   * have succeeded.
   */
  private ActivityOrderMealCloseAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCode, @NonNull EditText etOtherFee, @NonNull EditText etUserPhoneNo,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIsUseIntegral,
      @NonNull ImageView ivIsUseOtherFee, @NonNull ImageView ivIsUseWallet,
      @NonNull JHTitleBar jbHead, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llOtherFee, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llWalletCode, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvGetCode, @NonNull TextView tvIntegralInfo,
      @NonNull TextView tvIntegralPrice, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvRealPayPrice, @NonNull TextView tvShowInfoTip,
      @NonNull TextView tvToCloseAccounts, @NonNull TextView tvWalletInfo,
      @NonNull TextView tvWalletPrice, @NonNull View vCoupon, @NonNull View vIntegral,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vWallet) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.etOtherFee = etOtherFee;
    this.etUserPhoneNo = etUserPhoneNo;
    this.ivArrow = ivArrow;
    this.ivIsUseIntegral = ivIsUseIntegral;
    this.ivIsUseOtherFee = ivIsUseOtherFee;
    this.ivIsUseWallet = ivIsUseWallet;
    this.jbHead = jbHead;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.llOtherFee = llOtherFee;
    this.llWallet = llWallet;
    this.llWalletCode = llWalletCode;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGetCode = tvGetCode;
    this.tvIntegralInfo = tvIntegralInfo;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvRealPayPrice = tvRealPayPrice;
    this.tvShowInfoTip = tvShowInfoTip;
    this.tvToCloseAccounts = tvToCloseAccounts;
    this.tvWalletInfo = tvWalletInfo;
    this.tvWalletPrice = tvWalletPrice;
    this.vCoupon = vCoupon;
    this.vIntegral = vIntegral;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vWallet = vWallet;
  }

  /**
   * Returns the same root view object that bind received, not a copy or a re-inflated view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater cannot resolve the root element's layout
   * parameters against a container, and the root is left unattached.
   */
  @NonNull
  public static ActivityOrderMealCloseAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMealCloseAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_order_meal_close_accounts, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view failure is thrown when the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these ids, because findViewById searches the view itself
   * and all its descendants. It does not inflate anything.
   */
  @NonNull
  public static ActivityOrderMealCloseAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    // Holds the field name of the lookup in progress, so at the throw it names the view whose
    // lookup came back null.
    String missingId;
    // Any break out of this labeled block jumps straight to the throw below. The block never
    // completes normally, because it ends in a return.
    missingId: {
      // Lookups stop at the first failure, so only one missing view is reported. For example, if
      // edt_code is found but et_other_fee is not, the second break leaves missingId as
      // "etOtherFee", and the message becomes "Missing required view with ID: etOtherFee".
      id = R.id.edt_code;
      missingId = "edtCode";
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.et_other_fee;
      missingId = "etOtherFee";
      EditText etOtherFee = rootView.findViewById(id);
      if (etOtherFee == null) {
        break missingId;
      }

      id = R.id.et_user_phone_no;
      missingId = "etUserPhoneNo";
      EditText etUserPhoneNo = rootView.findViewById(id);
      if (etUserPhoneNo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_is_use_integral;
      missingId = "ivIsUseIntegral";
      ImageView ivIsUseIntegral = rootView.findViewById(id);
      if (ivIsUseIntegral == null) {
        break missingId;
      }

      id = R.id.iv_is_use_other_fee;
      missingId = "ivIsUseOtherFee";
      ImageView ivIsUseOtherFee = rootView.findViewById(id);
      if (ivIsUseOtherFee == null) {
        break missingId;
      }

      id = R.id.iv_is_use_wallet;
      missingId = "ivIsUseWallet";
      ImageView ivIsUseWallet = rootView.findViewById(id);
      if (ivIsUseWallet == null) {
        break missingId;
      }

      id = R.id.jb_head;
      missingId = "jbHead";
      // findViewById is generic, so the result is cast to JHTitleBar on assignment. A view with
      // this id but of another class raises ClassCastException, not the missing-view exception.
      JHTitleBar jbHead = rootView.findViewById(id);
      if (jbHead == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      missingId = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      missingId = "llIntegral";
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_other_fee;
      missingId = "llOtherFee";
      LinearLayout llOtherFee = rootView.findViewById(id);
      if (llOtherFee == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      missingId = "llWallet";
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_wallet_code;
      missingId = "llWalletCode";
      LinearLayout llWalletCode = rootView.findViewById(id);
      if (llWalletCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      missingId = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      missingId = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_integral_info;
      missingId = "tvIntegralInfo";
      TextView tvIntegralInfo = rootView.findViewById(id);
      if (tvIntegralInfo == null) {
        break missingId;
      }

      id = R.id.tv_integral_price;
      missingId = "tvIntegralPrice";
      TextView tvIntegralPrice = rootView.findViewById(id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      missingId = "tvOrderTotalPrice";
      TextView tvOrderTotalPrice = rootView.findViewById(id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_price;
      missingId = "tvRealPayPrice";
      TextView tvRealPayPrice = rootView.findViewById(id);
      if (tvRealPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_info_tip;
      missingId = "tvShowInfoTip";
      TextView tvShowInfoTip = rootView.findViewById(id);
      if (tvShowInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_to_close_accounts;
      missingId = "tvToCloseAccounts";
      TextView tvToCloseAccounts = rootView.findViewById(id);
      if (tvToCloseAccounts == null) {
        break missingId;
      }

      id = R.id.tv_wallet_info;
      missingId = "tvWalletInfo";
      TextView tvWalletInfo = rootView.findViewById(id);
      if (tvWalletInfo == null) {
        break missingId;
      }

      id = R.id.tv_wallet_price;
      missingId = "tvWalletPrice";
      TextView tvWalletPrice = rootView.findViewById(id);
      if (tvWalletPrice == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      missingId = "vCoupon";
      // Declared as plain View, so any view class with this id is accepted. Only its absence
      // fails.
      View vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.v_integral;
      missingId = "vIntegral";
      View vIntegral = rootView.findViewById(id);
      if (vIntegral == null) {
        break missingId;
      }

      id = R.id.v_line1;
      missingId = "vLine1";
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      missingId = "vLine2";
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_wallet;
      missingId = "vWallet";
      View vWallet = rootView.findViewById(id);
      if (vWallet == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after every lookup has passed. A root
      // of any other type throws ClassCastException here rather than the missing-view exception.
      return new ActivityOrderMealCloseAccountsBinding((RelativeLayout) rootView, edtCode,
          etOtherFee, etUserPhoneNo, ivArrow, ivIsUseIntegral, ivIsUseOtherFee, ivIsUseWallet,
          jbHead, llCoupon, llIntegral, llOtherFee, llWallet, llWalletCode, tvCouponPrice,
          tvGetCode, tvIntegralInfo, tvIntegralPrice, tvOrderTotalPrice, tvRealPayPrice,
          tvShowInfoTip, tvToCloseAccounts, tvWalletInfo, tvWalletPrice, vCoupon, vIntegral, vLine1,
          vLine2, vWallet);
    }
    // Reached only through a break, with missingId set to the name assigned just before the failed
    // lookup. The message carries that field name, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
