/*
 * Binds one layout's views to typed public fields. Each inflate method builds the view tree from
 * the activity_smart_settle_account resource and passes its root to bind. bind finds each required
 * child by id and hands them all to the private constructor. Because instances come only through
 * bind, every public field is non-null once a binding exists. A layout that lacks any listed id
 * makes bind throw instead of returning a partial binding. getRoot returns the top
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

/**
 * Holds one reference for each of the 29 child views plus the root; all are final and set once by
 * the constructor.
 */
public final class ActivitySmartSettleAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClearPlatform;

  @NonNull
  public final ImageView ivSelectPrint;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llAddGroup;

  /**
   * Typed as ConstraintLayout rather than LinearLayout, so the element with id ll_bottom must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llPayInfo;

  /**
   * Typed as TextView despite its prefix; the element carrying ll_table_and_num must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView llTableAndNum;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final RecyclerView rvPayListInfo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClearPlatformDes;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCancel;

  @NonNull
  public final TextView tvDiscountOff;

  @NonNull
  public final TextView tvDiscountOffAmount;

  @NonNull
  public final TextView tvDiscountOffCancel;

  @NonNull
  public final TextView tvGroupAmount;

  @NonNull
  public final TextView tvGroupCancel;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvRoundDownAmount;

  @NonNull
  public final TextView tvRoundDownCancel;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectGroup;

  @NonNull
  public final TextView tvSelectRoundDown;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument; the
   * constructor itself stores the references without checks.
   */
  private ActivitySmartSettleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClearPlatform, @NonNull ImageView ivSelectPrint,
      @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llAddGroup,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llPayInfo,
      @NonNull TextView llTableAndNum, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView rvPayList, @NonNull RecyclerView rvPayListInfo, @NonNull TextView tv1,
      @NonNull TextView tvClearPlatformDes, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponCancel, @NonNull TextView tvDiscountOff,
      @NonNull TextView tvDiscountOffAmount, @NonNull TextView tvDiscountOffCancel,
      @NonNull TextView tvGroupAmount, @NonNull TextView tvGroupCancel,
      @NonNull TextView tvRealAmount, @NonNull TextView tvRoundDownAmount,
      @NonNull TextView tvRoundDownCancel, @NonNull TextView tvSelectCoupon,
      @NonNull TextView tvSelectGroup, @NonNull TextView tvSelectRoundDown,
      @NonNull TextView tvSubTime, @NonNull TextView tvSure, @NonNull TextView tvText,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivClearPlatform = ivClearPlatform;
    this.ivSelectPrint = ivSelectPrint;
    this.jhTitleBar = jhTitleBar;
    this.llAddGroup = llAddGroup;
    this.llBottom = llBottom;
    this.llPayInfo = llPayInfo;
    this.llTableAndNum = llTableAndNum;
    this.llUserInfo = llUserInfo;
    this.rvPayList = rvPayList;
    this.rvPayListInfo = rvPayListInfo;
    this.tv1 = tv1;
    this.tvClearPlatformDes = tvClearPlatformDes;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCancel = tvCouponCancel;
    this.tvDiscountOff = tvDiscountOff;
    this.tvDiscountOffAmount = tvDiscountOffAmount;
    this.tvDiscountOffCancel = tvDiscountOffCancel;
    this.tvGroupAmount = tvGroupAmount;
    this.tvGroupCancel = tvGroupCancel;
    this.tvRealAmount = tvRealAmount;
    this.tvRoundDownAmount = tvRoundDownAmount;
    this.tvRoundDownCancel = tvRoundDownCancel;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectGroup = tvSelectGroup;
    this.tvSelectRoundDown = tvSelectRoundDown;
    this.tvSubTime = tvSubTime;
    this.tvSure = tvSure;
    this.tvText = tvText;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the same root object passed to bind, narrowed from ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout width and height attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivitySmartSettleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with a non-null parent but attachToRoot false lets the inflater create LayoutParams
   * suited to that parent while still returning the layout's own root. That root, not the parent,
   * is what bind must receive.
   */
  @NonNull
  public static ActivitySmartSettleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_settle_account, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attach, so it always wraps the inflated root whichever mode
    // was chosen.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one built by inflate. findViewById
   * checks the view itself and its descendants and returns the first match for each id.
   */
  @NonNull
  public static ActivitySmartSettleAccountBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // Every failed check breaks out of this labelled block straight to the throw; only a run in
    // which all 29 lookups succeed reaches the return inside it.
    missingId: {
      missingId = "ivClearPlatform";
      // Lookups run in the order written, so when several ids are absent the error names the
      // earliest. For example, a layout missing both iv_select_print and tv_sure reports
      // ivSelectPrint.
      ImageView ivClearPlatform = rootView.findViewById(R.id.iv_clear_platform);
      if (ivClearPlatform == null) {
        break missingId;
      }

      missingId = "ivSelectPrint";
      ImageView ivSelectPrint = rootView.findViewById(R.id.iv_select_print);
      if (ivSelectPrint == null) {
        break missingId;
      }

      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
        break missingId;
      }

      missingId = "llAddGroup";
      LinearLayout llAddGroup = rootView.findViewById(R.id.ll_add_group);
      if (llAddGroup == null) {
        break missingId;
      }

      missingId = "llBottom";
      ConstraintLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llPayInfo";
      LinearLayout llPayInfo = rootView.findViewById(R.id.ll_pay_info);
      if (llPayInfo == null) {
        break missingId;
      }

      missingId = "llTableAndNum";
      // findViewById is generic, so the result is cast to TextView on assignment; a non-TextView
      // with this id raises ClassCastException here rather than the missing-view error.
      TextView llTableAndNum = rootView.findViewById(R.id.ll_table_and_num);
      if (llTableAndNum == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "rvPayList";
      RecyclerView rvPayList = rootView.findViewById(R.id.rv_pay_list);
      if (rvPayList == null) {
        break missingId;
      }

      missingId = "rvPayListInfo";
      RecyclerView rvPayListInfo = rootView.findViewById(R.id.rv_pay_list_info);
      if (rvPayListInfo == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvClearPlatformDes";
      TextView tvClearPlatformDes = rootView.findViewById(R.id.tv_clear_platform_des);
      if (tvClearPlatformDes == null) {
        break missingId;
      }

      missingId = "tvCouponAmount";
      TextView tvCouponAmount = rootView.findViewById(R.id.tv_coupon_amount);
      if (tvCouponAmount == null) {
        break missingId;
      }

      missingId = "tvCouponCancel";
      TextView tvCouponCancel = rootView.findViewById(R.id.tv_coupon_cancel);
      if (tvCouponCancel == null) {
        break missingId;
      }

      missingId = "tvDiscountOff";
      TextView tvDiscountOff = rootView.findViewById(R.id.tv_discount_off);
      if (tvDiscountOff == null) {
        break missingId;
      }

      missingId = "tvDiscountOffAmount";
      TextView tvDiscountOffAmount = rootView.findViewById(R.id.tv_discount_off_amount);
      if (tvDiscountOffAmount == null) {
        break missingId;
      }

      missingId = "tvDiscountOffCancel";
      TextView tvDiscountOffCancel = rootView.findViewById(R.id.tv_discount_off_cancel);
      if (tvDiscountOffCancel == null) {
        break missingId;
      }

      missingId = "tvGroupAmount";
      TextView tvGroupAmount = rootView.findViewById(R.id.tv_group_amount);
      if (tvGroupAmount == null) {
        break missingId;
      }

      missingId = "tvGroupCancel";
      TextView tvGroupCancel = rootView.findViewById(R.id.tv_group_cancel);
      if (tvGroupCancel == null) {
        break missingId;
      }

      missingId = "tvRealAmount";
      TextView tvRealAmount = rootView.findViewById(R.id.tv_real_amount);
      if (tvRealAmount == null) {
        break missingId;
      }

      missingId = "tvRoundDownAmount";
      TextView tvRoundDownAmount = rootView.findViewById(R.id.tv_round_down_amount);
      if (tvRoundDownAmount == null) {
        break missingId;
      }

      missingId = "tvRoundDownCancel";
      TextView tvRoundDownCancel = rootView.findViewById(R.id.tv_round_down_cancel);
      if (tvRoundDownCancel == null) {
        break missingId;
      }

      missingId = "tvSelectCoupon";
      TextView tvSelectCoupon = rootView.findViewById(R.id.tv_select_coupon);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      missingId = "tvSelectGroup";
      TextView tvSelectGroup = rootView.findViewById(R.id.tv_select_group);
      if (tvSelectGroup == null) {
        break missingId;
      }

      missingId = "tvSelectRoundDown";
      TextView tvSelectRoundDown = rootView.findViewById(R.id.tv_select_round_down);
      if (tvSelectRoundDown == null) {
        break missingId;
      }

      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(R.id.tv_sub_time);
      if (tvSubTime == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      missingId = "tvTotalAmount";
      TextView tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout; the
      // child checks above do not cover the root's type.
      return new ActivitySmartSettleAccountBinding((ConstraintLayout) rootView, ivClearPlatform,
          ivSelectPrint, jhTitleBar, llAddGroup, llBottom, llPayInfo, llTableAndNum, llUserInfo,
          rvPayList, rvPayListInfo, tv1, tvClearPlatformDes, tvCouponAmount, tvCouponCancel,
          tvDiscountOff, tvDiscountOffAmount, tvDiscountOffCancel, tvGroupAmount, tvGroupCancel,
          tvRealAmount, tvRoundDownAmount, tvRoundDownCancel, tvSelectCoupon, tvSelectGroup,
          tvSelectRoundDown, tvSubTime, tvSure, tvText, tvTotalAmount);
    }
    // Reached only through a break, with missingId holding the name set just before the failed
    // lookup. For example, if tv_sub_time is the first id not found, the message ends with
    // tvSubTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
