/*
 * Holds typed references to the views of the lay_cart_item layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by id, casts the root to RelativeLayout and hands
 * everything to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every field is final and set once, so one binding always describes exactly one
 * inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayCartItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its RelativeLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddDishes;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSubDishes;

  @NonNull
  public final LinearLayout llAddCombos;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvDishesNum;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPriceOrStatus;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayCartItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddDishes,
      @NonNull ImageView ivDel, @NonNull ImageView ivSubDishes,
      @NonNull LinearLayout llAddCombos, @NonNull RelativeLayout rlLay,
      @NonNull TextView tvDishesNum, @NonNull TextView tvInfo, @NonNull TextView tvPriceOrStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAddDishes = ivAddDishes;
    this.ivDel = ivDel;
    this.ivSubDishes = ivSubDishes;
    this.llAddCombos = llAddCombos;
    this.rlLay = rlLay;
    this.tvDishesNum = tvDishesNum;
    this.tvInfo = tvInfo;
    this.tvPriceOrStatus = tvPriceOrStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the parent only supplies layout parameters, then adds
   * the root by hand when asked. When attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static LayCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call casts it. Any other root type
   * fails with a ClassCastException, but only after all nine lookups pass.
   */
  @NonNull
  public static LayCartItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup breaks out of this block straight to the throw, skipping the later lookups
    // and the return. For example, if iv_add_dishes is found but iv_del is not, missingId becomes
    // "ivDel" and the other seven lookups never run.
    missingId: {
      id = R.id.iv_add_dishes;
      // findViewById searches rootView and all of its descendants. Each result is cast to the
      // declared type on assignment, so a view of another class under this id throws a
      // ClassCastException.
      ImageView ivAddDishes = rootView.findViewById(id);
      if (ivAddDishes == null) {
        missingId = "ivAddDishes";
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        missingId = "ivDel";
        break missingId;
      }

      id = R.id.iv_sub_dishes;
      ImageView ivSubDishes = rootView.findViewById(id);
      if (ivSubDishes == null) {
        missingId = "ivSubDishes";
        break missingId;
      }

      id = R.id.ll_add_combos;
      LinearLayout llAddCombos = rootView.findViewById(id);
      if (llAddCombos == null) {
        missingId = "llAddCombos";
        break missingId;
      }

      id = R.id.rl_lay;
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        missingId = "rlLay";
        break missingId;
      }

      id = R.id.tv_dishes_num;
      TextView tvDishesNum = rootView.findViewById(id);
      if (tvDishesNum == null) {
        missingId = "tvDishesNum";
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        missingId = "tvInfo";
        break missingId;
      }

      id = R.id.tv_price_or_status;
      TextView tvPriceOrStatus = rootView.findViewById(id);
      if (tvPriceOrStatus == null) {
        missingId = "tvPriceOrStatus";
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      return new LayCartItemBinding((RelativeLayout) rootView, ivAddDishes, ivDel, ivSubDishes,
          llAddCombos, rlLay, tvDishesNum, tvInfo, tvPriceOrStatus, vLine);
    }
    // Reached only through a break, so missingId always holds the field name of the first view not
    // found, giving a message such as "Missing required view with ID: ivDel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
