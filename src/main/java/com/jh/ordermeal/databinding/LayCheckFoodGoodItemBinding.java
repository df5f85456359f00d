/*
 * Gives typed access to the thirteen child views of the lay_check_food_good_item layout, including
 * a RecyclerView, through final public fields. Both inflate overloads end in bind, which can also
 * be used on a tree that already exists. bind looks up every child by id in a fixed order and
 * fails fast on the first one missing. It then casts the root to LinearLayout and hands everything
 * to the private constructor. Since nothing is reassigned after construction, a binding stays tied
 * to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayCheckFoodGoodItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackShadow;

  @NonNull
  public final LinearLayout llBottomState;

  @NonNull
  public final RelativeLayout rlGood;

  /**
   * Typed as RecyclerView, so the view under rl_good_list must be a RecyclerView. Otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView rlGoodList;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvDiningTableName;

  @NonNull
  public final TextView tvDiningTableNo;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final View vLine7;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null, so
   * every public field is non-null after construction.
   */
  private LayCheckFoodGoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackShadow, @NonNull LinearLayout llBottomState,
      @NonNull RelativeLayout rlGood, @NonNull RecyclerView rlGoodList,
      @NonNull TextView tvAllAmount, @NonNull TextView tvBuyTime,
      @NonNull TextView tvDiningTableName, @NonNull TextView tvDiningTableNo,
      @NonNull TextView tvNum1, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState,
      @NonNull TextView tvPrintCount, @NonNull View vLine7) {
    this.rootView = rootView;
    this.ivBackShadow = ivBackShadow;
    this.llBottomState = llBottomState;
    this.rlGood = rlGood;
    this.rlGoodList = rlGoodList;
    this.tvAllAmount = tvAllAmount;
    this.tvBuyTime = tvBuyTime;
    this.tvDiningTableName = tvDiningTableName;
    this.tvDiningTableNo = tvDiningTableNo;
    this.tvNum1 = tvNum1;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPrintCount = tvPrintCount;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCheckFoodGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout parameters, then attaches through
   * addView when requested. Passing true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static LayCheckFoodGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_check_food_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout holding all thirteen ids somewhere in its subtree.
   * findViewById searches the root and every descendant.
   */
  @NonNull
  public static LayCheckFoodGoodItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // The thirteen lookups run in the order written, so when several views are missing only the
    // first in that order is reported. For example, with tv_buy_time and tv_order_no both absent,
    // missingId becomes "tvBuyTime" and the search stops there.
    missingId: {
      id = R.id.iv_back_shadow;
      ImageView ivBackShadow = rootView.findViewById(id);
      if (ivBackShadow == null) {
        missingId = "ivBackShadow";
        break missingId;
      }

      id = R.id.ll_bottom_state;
      LinearLayout llBottomState = rootView.findViewById(id);
      if (llBottomState == null) {
        missingId = "llBottomState";
        break missingId;
      }

      id = R.id.rl_good;
      RelativeLayout rlGood = rootView.findViewById(id);
      if (rlGood == null) {
        missingId = "rlGood";
        break missingId;
      }

      id = R.id.rl_good_list;
      // findViewById is generic, so the cast to RecyclerView happens on this assignment rather
      // than inside the lookup.
      RecyclerView rlGoodList = rootView.findViewById(id);
      if (rlGoodList == null) {
        missingId = "rlGoodList";
        break missingId;
      }

      id = R.id.tv_all_amount;
      TextView tvAllAmount = rootView.findViewById(id);
      if (tvAllAmount == null) {
        missingId = "tvAllAmount";
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        missingId = "tvBuyTime";
        break missingId;
      }

      id = R.id.tv_dining_table_name;
      TextView tvDiningTableName = rootView.findViewById(id);
      if (tvDiningTableName == null) {
        missingId = "tvDiningTableName";
        break missingId;
      }

      id = R.id.tv_dining_table_no;
      TextView tvDiningTableNo = rootView.findViewById(id);
      if (tvDiningTableNo == null) {
        missingId = "tvDiningTableNo";
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        missingId = "tvNum1";
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        missingId = "tvOrderNo";
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        missingId = "tvOrderState";
        break missingId;
      }

      id = R.id.tv_print_count;
      TextView tvPrintCount = rootView.findViewById(id);
      if (tvPrintCount == null) {
        missingId = "tvPrintCount";
        break missingId;
      }

      // Last lookup. Only when this succeeds does control reach the return and build the binding.
      id = R.id.v_line7;
      View vLine7 = rootView.findViewById(id);
      if (vLine7 == null) {
        missingId = "vLine7";
        break missingId;
      }

      return new LayCheckFoodGoodItemBinding((LinearLayout) rootView, ivBackShadow,
          llBottomState, rlGood, rlGoodList, tvAllAmount, tvBuyTime, tvDiningTableName,
          tvDiningTableNo, tvNum1, tvOrderNo, tvOrderState, tvPrintCount, vLine7);
    }
    // Reached only by a break, so missingId is always set here, and the resulting message reads
    // "Missing required view with ID: " followed by that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
