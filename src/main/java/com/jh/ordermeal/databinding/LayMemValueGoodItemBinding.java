/*
 * Binds lay_mem_value_good_item, a LinearLayout root with sixteen required children: a
 * HorizontalScrollView, an ImageView, two LinearLayouts, a RelativeLayout, a RecyclerView, eight
 * TextViews and two plain Views. The inflate overloads build the tree and hand it to bind, which
 * is also the entry point for a root inflated elsewhere. bind resolves all sixteen ids one after
 * another and throws on the first absent one, so a returned binding has every field set. The
 * constructor only stores the references it is given.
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

import com.jh.ordermeal.R;

public final class LayMemValueGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hslScroll;

  @NonNull
  public final ImageView ivBackShadow;

  @NonNull
  public final LinearLayout llBottomState;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final RelativeLayout rlGood;

  /**
   * rlGoodList is a RecyclerView, unlike rlGood, which is a RelativeLayout; it comes from
   * R.id.rl_good_list.
   */
  @NonNull
  public final RecyclerView rlGoodList;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine7;

  /**
   * Parameters arrive in the same order bind finds them, and each is stored unchanged in the field
   * of the same name. Keep that order in step with bind: several arguments share a type, so a swap
   * would still compile.
   */
  private LayMemValueGoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hslScroll, @NonNull ImageView ivBackShadow,
      @NonNull LinearLayout llBottomState, @NonNull LinearLayout llPayTime,
      @NonNull RelativeLayout rlGood, @NonNull RecyclerView rlGoodList,
      @NonNull TextView tvBuyTime, @NonNull TextView tvGiftAmount, @NonNull TextView tvNum1,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayTime, @NonNull TextView tvPrintCount, @NonNull View vLine1,
      @NonNull View vLine7) {
    this.rootView = rootView;
    this.hslScroll = hslScroll;
    this.ivBackShadow = ivBackShadow;
    this.llBottomState = llBottomState;
    this.llPayTime = llPayTime;
    this.rlGood = rlGood;
    this.rlGoodList = rlGoodList;
    this.tvBuyTime = tvBuyTime;
    this.tvGiftAmount = tvGiftAmount;
    this.tvNum1 = tvNum1;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTime = tvPayTime;
    this.tvPrintCount = tvPrintCount;
    this.vLine1 = vLine1;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMemValueGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root, so its layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMemValueGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params matching that parent.
    // attachToParent true then adds it, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_mem_value_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMemValueGoodItemBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing from the layout.
    String missingId;
    // Sixteen lookups run in sequence, and each sets missingId first. For example, a layout
    // missing only tv_order_no clears the first nine checks, breaks at the tenth and throws
    // "Missing required view with ID: tvOrderNo".
    missingId: {
      missingId = "hslScroll";
      HorizontalScrollView hslScroll = rootView.findViewById(R.id.hsl_scroll);
      if (hslScroll == null) {
        break missingId;
      }

      missingId = "ivBackShadow";
      ImageView ivBackShadow = rootView.findViewById(R.id.iv_back_shadow);
      if (ivBackShadow == null) {
        break missingId;
      }

      missingId = "llBottomState";
      LinearLayout llBottomState = rootView.findViewById(R.id.ll_bottom_state);
      if (llBottomState == null) {
        break missingId;
      }

      missingId = "llPayTime";
      LinearLayout llPayTime = rootView.findViewById(R.id.ll_pay_time);
      if (llPayTime == null) {
        break missingId;
      }

      missingId = "rlGood";
      RelativeLayout rlGood = rootView.findViewById(R.id.rl_good);
      if (rlGood == null) {
        break missingId;
      }

      missingId = "rlGoodList";
      RecyclerView rlGoodList = rootView.findViewById(R.id.rl_good_list);
      if (rlGoodList == null) {
        break missingId;
      }

      missingId = "tvBuyTime";
      TextView tvBuyTime = rootView.findViewById(R.id.tv_buy_time);
      if (tvBuyTime == null) {
        break missingId;
      }

      missingId = "tvGiftAmount";
      TextView tvGiftAmount = rootView.findViewById(R.id.tv_gift_amount);
      if (tvGiftAmount == null) {
        break missingId;
      }

      missingId = "tvNum1";
      TextView tvNum1 = rootView.findViewById(R.id.tv_num1);
      if (tvNum1 == null) {
        break missingId;
      }

      missingId = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingId = "tvOrderState";
      TextView tvOrderState = rootView.findViewById(R.id.tv_order_state);
      if (tvOrderState == null) {
        break missingId;
      }

      missingId = "tvPayAmount";
      TextView tvPayAmount = rootView.findViewById(R.id.tv_pay_amount);
      if (tvPayAmount == null) {
        break missingId;
      }

      missingId = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingId = "tvPrintCount";
      TextView tvPrintCount = rootView.findViewById(R.id.tv_print_count);
      if (tvPrintCount == null) {
        break missingId;
      }

      missingId = "vLine1";
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      // Last lookup: passing it means all sixteen children were found and the binding can be
      // built.
      missingId = "vLine7";
      View vLine7 = rootView.findViewById(R.id.v_line7);
      if (vLine7 == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only here, after every id check, so a root of another
      // type throws ClassCastException rather than the missing-view message.
      return new LayMemValueGoodItemBinding((LinearLayout) rootView, hslScroll, ivBackShadow,
          llBottomState, llPayTime, rlGood, rlGoodList, tvBuyTime, tvGiftAmount, tvNum1, tvOrderNo,
          tvOrderState, tvPayAmount, tvPayTime, tvPrintCount, vLine1, vLine7);
    }
    // Reached only through a break. concat appends the field name, not the resource id, so the
    // message reads "vLine7" for a missing R.id.v_line7.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
