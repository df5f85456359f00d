/*
 * Binds a title bar whose RelativeLayout root holds two image views, ivReturn and ivZhanwei, and a
 * title TextView. Both inflate methods end in bind, which resolves the three ids in order and
 * fails on the first one missing. The binding only holds references; click handling and title text
 * are left to callers.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class SuperviseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivZhanwei;

  @NonNull
  public final TextView tvTitle;

  private SuperviseTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturn,
      @NonNull ImageView ivZhanwei, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.ivZhanwei = ivZhanwei;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the bar unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; addView attaches the root when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.supervise_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivReturn";
      // Both image lookups come before the title, so a missing tv_title is reported only when both
      // images exist.
      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        break missingId;
      }

      missingId = "ivZhanwei";
      ImageView ivZhanwei = rootView.findViewById(R.id.iv_zhanwei);
      if (ivZhanwei == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException.
      return new SuperviseTitleBarBinding((RelativeLayout) rootView, ivReturn, ivZhanwei, tvTitle);
    }
    // For example, a bar without iv_zhanwei reports "ivZhanwei", and tv_title is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
