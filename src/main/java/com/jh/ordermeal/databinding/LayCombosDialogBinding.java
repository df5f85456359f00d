/*
 * Maps the lay_combos_dialog layout onto eight typed, final view fields under a LinearLayout root.
 * One of these views is a MaxHeightView from the com.jh.qgp.view package. The two inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order. On success bind
 * hands the views to the private constructor; on the first missing view it throws, naming that
 * view's field.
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
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.MaxHeightView;

public final class LayCombosDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDishes;

  @NonNull
  public final ImageView ivSubDishes;

  @NonNull
  public final LinearLayout llAddClassify;

  @NonNull
  public final LinearLayout llLay;

  /**
   * Its class lives outside this module's package, so the view under max_lay must be that exact
   * type or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaxHeightView maxLay;

  @NonNull
  public final TextView tvDishesNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private LayCombosDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddDishes,
      @NonNull ImageView ivSubDishes, @NonNull LinearLayout llAddClassify,
      @NonNull LinearLayout llLay, @NonNull MaxHeightView maxLay, @NonNull TextView tvDishesNum,
      @NonNull TextView tvName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivAddDishes = ivAddDishes;
    this.ivSubDishes = ivSubDishes;
    this.llAddClassify = llAddClassify;
    this.llLay = llLay;
    this.maxLay = maxLay;
    this.tvDishesNum = tvDishesNum;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCombosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only contributes layout parameters, then attaches by hand.
   * attachToParent set to true needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayCombosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_combos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eight ids at any depth, since findViewById
   * searches the whole subtree and the return casts the root.
   */
  @NonNull
  public static LayCombosDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup jumps past the remaining ones to the throw. For example, if the first
    // four views are found but max_lay is not, missingId is "maxLay" and tv_dishes_num, tv_name
    // and tv_sure are skipped.
    missingId: {
      id = R.id.iv_add_dishes;
      ImageView ivAddDishes = rootView.findViewById(id);
      if (ivAddDishes == null) {
        missingId = "ivAddDishes";
        break missingId;
      }

      id = R.id.iv_sub_dishes;
      ImageView ivSubDishes = rootView.findViewById(id);
      if (ivSubDishes == null) {
        missingId = "ivSubDishes";
        break missingId;
      }

      id = R.id.ll_add_classify;
      LinearLayout llAddClassify = rootView.findViewById(id);
      if (llAddClassify == null) {
        missingId = "llAddClassify";
        break missingId;
      }

      id = R.id.ll_lay;
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        missingId = "llLay";
        break missingId;
      }

      id = R.id.max_lay;
      // findViewById infers MaxHeightView from this declaration, so a type mismatch fails here
      // rather than being reported as a missing view.
      MaxHeightView maxLay = rootView.findViewById(id);
      if (maxLay == null) {
        missingId = "maxLay";
        break missingId;
      }

      id = R.id.tv_dishes_num;
      TextView tvDishesNum = rootView.findViewById(id);
      if (tvDishesNum == null) {
        missingId = "tvDishesNum";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      return new LayCombosDialogBinding((LinearLayout) rootView, ivAddDishes, ivSubDishes,
          llAddClassify, llLay, maxLay, tvDishesNum, tvName, tvSure);
    }
    // Reached only via a break, so missingId always names the first absent view, for example
    // "Missing required view with ID: maxLay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
