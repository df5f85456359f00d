/*
 * Binds the lay_ordermeal_manager_title layout: a RelativeLayout root with an ImageView and four
 * parallel groups, each made of a LinearLayout, a TextView and a plain View, named CheckFood,
 * HallFood, MemValue and TakeOutFood. inflate produces the tree, and bind resolves all thirteen
 * children by ID, building the binding only if every one is present. The class holds references
 * only and sets no text, visibility or listeners, so any state shared across the four groups is
 * kept by callers.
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

public final class LayOrdermealManagerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llCheckFood;

  @NonNull
  public final LinearLayout llHallFood;

  @NonNull
  public final LinearLayout llMemValue;

  @NonNull
  public final LinearLayout llTakeOutFood;

  @NonNull
  public final TextView tvCheckFood;

  @NonNull
  public final TextView tvHallFood;

  @NonNull
  public final TextView tvMemValue;

  @NonNull
  public final TextView tvTakeOutFood;

  @NonNull
  public final View vCheckFood;

  @NonNull
  public final View vHallFood;

  @NonNull
  public final View vMemValue;

  @NonNull
  public final View vTakeOutFood;

  /**
   * Private; bind calls it only after all thirteen lookups succeed.
   */
  private LayOrdermealManagerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llCheckFood,
      @NonNull LinearLayout llHallFood, @NonNull LinearLayout llMemValue,
      @NonNull LinearLayout llTakeOutFood, @NonNull TextView tvCheckFood,
      @NonNull TextView tvHallFood, @NonNull TextView tvMemValue, @NonNull TextView tvTakeOutFood,
      @NonNull View vCheckFood, @NonNull View vHallFood, @NonNull View vMemValue,
      @NonNull View vTakeOutFood) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.llCheckFood = llCheckFood;
    this.llHallFood = llHallFood;
    this.llMemValue = llMemValue;
    this.llTakeOutFood = llTakeOutFood;
    this.tvCheckFood = tvCheckFood;
    this.tvHallFood = tvHallFood;
    this.tvMemValue = tvMemValue;
    this.tvTakeOutFood = tvTakeOutFood;
    this.vCheckFood = vCheckFood;
    this.vHallFood = vHallFood;
    this.vMemValue = vMemValue;
    this.vTakeOutFood = vTakeOutFood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOrdermealManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrdermealManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RelativeLayout root itself, which bind
    // casts; attaching is left to addView, and a true attachToParent with a null parent fails on
    // that call with NullPointerException.
    View root = inflater.inflate(R.layout.lay_ordermeal_manager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrdermealManagerTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten with each field name before its lookup, and the lookups follow the
    // field declaration order; the first null breaks out. E.g. with R.id.ll_mem_value absent,
    // ivReturn, llCheckFood and llHallFood resolve, and the exception message ends in llMemValue.
    missingId: {
      missingId = "ivReturn";
      // findViewById walks rootView and its descendants; the cast throws ClassCastException if the
      // view with this ID is not an ImageView.
      ImageView ivReturn = (ImageView) rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        break missingId;
      }

      missingId = "llCheckFood";
      LinearLayout llCheckFood = (LinearLayout) rootView.findViewById(R.id.ll_check_food);
      if (llCheckFood == null) {
        break missingId;
      }

      missingId = "llHallFood";
      LinearLayout llHallFood = (LinearLayout) rootView.findViewById(R.id.ll_hall_food);
      if (llHallFood == null) {
        break missingId;
      }

      missingId = "llMemValue";
      LinearLayout llMemValue = (LinearLayout) rootView.findViewById(R.id.ll_mem_value);
      if (llMemValue == null) {
        break missingId;
      }

      missingId = "llTakeOutFood";
      LinearLayout llTakeOutFood = (LinearLayout) rootView.findViewById(R.id.ll_take_out_food);
      if (llTakeOutFood == null) {
        break missingId;
      }

      missingId = "tvCheckFood";
      TextView tvCheckFood = (TextView) rootView.findViewById(R.id.tv_check_food);
      if (tvCheckFood == null) {
        break missingId;
      }

      missingId = "tvHallFood";
      TextView tvHallFood = (TextView) rootView.findViewById(R.id.tv_hall_food);
      if (tvHallFood == null) {
        break missingId;
      }

      missingId = "tvMemValue";
      TextView tvMemValue = (TextView) rootView.findViewById(R.id.tv_mem_value);
      if (tvMemValue == null) {
        break missingId;
      }

      missingId = "tvTakeOutFood";
      TextView tvTakeOutFood = (TextView) rootView.findViewById(R.id.tv_take_out_food);
      if (tvTakeOutFood == null) {
        break missingId;
      }

      missingId = "vCheckFood";
      // The last four lookups keep View as their type, so any widget with these IDs is accepted.
      View vCheckFood = rootView.findViewById(R.id.v_check_food);
      if (vCheckFood == null) {
        break missingId;
      }

      missingId = "vHallFood";
      View vHallFood = rootView.findViewById(R.id.v_hall_food);
      if (vHallFood == null) {
        break missingId;
      }

      missingId = "vMemValue";
      View vMemValue = rootView.findViewById(R.id.v_mem_value);
      if (vMemValue == null) {
        break missingId;
      }

      missingId = "vTakeOutFood";
      View vTakeOutFood = rootView.findViewById(R.id.v_take_out_food);
      if (vTakeOutFood == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayOrdermealManagerTitleBinding((RelativeLayout) rootView, ivReturn, llCheckFood,
          llHallFood, llMemValue, llTakeOutFood, tvCheckFood, tvHallFood, tvMemValue, tvTakeOutFood,
          vCheckFood, vHallFood, vMemValue, vTakeOutFood);
    }
    // Reachable only via break, so missingId always holds the name of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
