/*
 * Gives typed access to the lay_smart_meal_dishes_item1 layout: a LinearLayout root with four
 * nested LinearLayouts, five TextViews and a plain View. Either inflate overload creates the tree
 * and passes its root to bind. bind looks up all ten children by resource ID in a fixed order and
 * throws NullPointerException naming the first one that is missing. Only a complete set reaches
 * the private constructor, so every public field is non-null and never reassigned.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySmartMealDishesItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddItem1;

  @NonNull
  public final LinearLayout llAddItem2;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llLay2;

  @NonNull
  public final TextView tvAddDishTip;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvStateName1;

  /**
   * Typed as plain View, so any view class carrying the ID v_line1 satisfies the lookup; a cast is
   * needed to use subclass methods.
   */
  @NonNull
  public final View vLine1;

  private LaySmartMealDishesItem1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddItem1, @NonNull LinearLayout llAddItem2,
      @NonNull LinearLayout llLay1, @NonNull LinearLayout llLay2, @NonNull TextView tvAddDishTip,
      @NonNull TextView tvAddName, @NonNull TextView tvName, @NonNull TextView tvStateName,
      @NonNull TextView tvStateName1, @NonNull View vLine1) {
    this.rootView = rootView;
    this.llAddItem1 = llAddItem1;
    this.llAddItem2 = llAddItem2;
    this.llLay1 = llLay1;
    this.llLay2 = llLay2;
    this.tvAddDishTip = tvAddDishTip;
    this.tvAddName = tvAddName;
    this.tvName = tvName;
    this.tvStateName = tvStateName;
    this.tvStateName1 = tvStateName1;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartMealDishesItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartMealDishesItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added below when asked, which requires a non-null
    // parent. Passing the parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.lay_smart_meal_dishes_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartMealDishesItem1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Lookups run in field order, from llAddItem1 to vLine1. If ll_lay2 and v_line1 are both
    // missing, the first three lookups pass and the message reads "Missing required view with ID:
    // llLay2".
    missingId: {
      id = R.id.ll_add_item1;
      missingId = "llAddItem1";
      LinearLayout llAddItem1 = rootView.findViewById(id);
      if (llAddItem1 == null) {
        break missingId;
      }

      id = R.id.ll_add_item2;
      missingId = "llAddItem2";
      LinearLayout llAddItem2 = rootView.findViewById(id);
      if (llAddItem2 == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_lay2;
      missingId = "llLay2";
      // Cast to LinearLayout on assignment, so a view with ID ll_lay2 of another class throws
      // ClassCastException here rather than being reported as missing.
      LinearLayout llLay2 = rootView.findViewById(id);
      if (llLay2 == null) {
        break missingId;
      }

      id = R.id.tv_add_dish_tip;
      missingId = "tvAddDishTip";
      TextView tvAddDishTip = rootView.findViewById(id);
      if (tvAddDishTip == null) {
        break missingId;
      }

      id = R.id.tv_add_name;
      missingId = "tvAddName";
      TextView tvAddName = rootView.findViewById(id);
      if (tvAddName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      missingId = "tvStateName";
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tv_state_name1;
      missingId = "tvStateName1";
      TextView tvStateName1 = rootView.findViewById(id);
      if (tvStateName1 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      missingId = "vLine1";
      // Needs no cast beyond View, so this lookup can fail only by returning null.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all ten lookups have passed.
      return new LaySmartMealDishesItem1Binding((LinearLayout) rootView, llAddItem1, llAddItem2,
          llLay1, llLay2, tvAddDishTip, tvAddName, tvName, tvStateName, tvStateName1, vLine1);
    }
    // Reached only by a break. The message carries the field name held in missingId rather than
    // the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
