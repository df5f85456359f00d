/*
 * Gives typed access to the lay_smart_cater_tip layout: a LinearLayout root with an ImageView, a
 * nested LinearLayout and three TextViews. inflate builds the tree and calls bind. bind resolves
 * each view by resource ID in a fixed order and throws NullPointerException naming the first one
 * it cannot find. Only a complete set of five reaches the private constructor, so every public
 * field is non-null for the life of the object.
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

public final class LaySmartCaterTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A LinearLayout inside the root, found by ID; it is a separate object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, once all five child lookups have returned non-null views.
   */
  private LaySmartCaterTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llTitle, @NonNull TextView tvConfirm, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCaterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root is detached and has no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCaterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens through addView below, so bind always
    // receives the layout's own root. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_smart_cater_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCaterTipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Lookup order is iv_title, ll_title, tv_confirm, tv_info, tv_title. If iv_title and tv_title
    // are both missing, the exception names "ivTitle", because the block stops at the first
    // failure.
    missingId: {
      id = R.id.iv_title;
      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingId = "llTitle";
      // findViewById returns its result as the type of the variable, so a view with ID ll_title
      // that is not a LinearLayout throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new LaySmartCaterTipBinding((LinearLayout) rootView, ivTitle, llTitle, tvConfirm,
          tvInfo, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
