/*
 * Binds the lay_combos_item_good_dialog layout, three ImageViews, two RelativeLayouts and a
 * TextView under a LinearLayout root, to final typed fields. The inflate overloads build the tree
 * and call bind. bind resolves every child in a fixed order, throws on the first one missing, and
 * otherwise casts the root and passes all views to the private constructor.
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

public final class LayCombosItemGoodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodType;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgSelect;

  /**
   * rlBack and rlLay are distinct fields under different ids, and both must be RelativeLayouts or
   * their typed assignments in bind throw a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvGoodName;

  /**
   * Private so that construction happens only after bind has found every view.
   */
  private LayCombosItemGoodDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodType, @NonNull ImageView ivImg, @NonNull ImageView ivImgSelect,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlLay,
      @NonNull TextView tvGoodName) {
    this.rootView = rootView;
    this.ivGoodType = ivGoodType;
    this.ivImg = ivImg;
    this.ivImgSelect = ivImgSelect;
    this.rlBack = rlBack;
    this.rlLay = rlLay;
    this.tvGoodName = tvGoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCombosItemGoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout parameters only; addView attaches afterwards and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayCombosItemGoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_combos_item_good_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose subtree holds all six ids. A wrong root type
   * fails at the cast in the return, after every lookup passes.
   */
  @NonNull
  public static LayCombosItemGoodDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Lookups stop at the first null. For example, if iv_good_type and iv_img are found but
    // iv_img_select is not, missingId becomes "ivImgSelect" and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.iv_good_type;
      ImageView ivGoodType = rootView.findViewById(id);
      if (ivGoodType == null) {
        missingId = "ivGoodType";
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      id = R.id.iv_img_select;
      ImageView ivImgSelect = rootView.findViewById(id);
      if (ivImgSelect == null) {
        missingId = "ivImgSelect";
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingId;
      }

      id = R.id.rl_lay;
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        missingId = "rlLay";
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        missingId = "tvGoodName";
        break missingId;
      }

      return new LayCombosItemGoodDialogBinding((LinearLayout) rootView, ivGoodType, ivImg,
          ivImgSelect, rlBack, rlLay, tvGoodName);
    }
    // Only a break reaches this line, so missingId is always set, yielding messages such as
    // "Missing required view with ID: ivImgSelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
