/*
 * Binds the lay_order_addfood_remark_item layout, a LinearLayout root with one required TextView.
 * With a single child there is no labeled block: bind checks that one lookup directly and throws
 * at once if it is absent.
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

public final class LayOrderAddfoodRemarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddfoodRemarkInfo;

  private LayOrderAddfoodRemarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddfoodRemarkInfo) {
    this.rootView = rootView;
    this.tvAddfoodRemarkInfo = tvAddfoodRemarkInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOrderAddfoodRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrderAddfoodRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs it non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.lay_order_addfood_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrderAddfoodRemarkItemBinding bind(@NonNull View rootView) {
    TextView tvAddfoodRemarkInfo = (TextView) rootView.findViewById(R.id.tv_addfood_remark_info);
    if (tvAddfoodRemarkInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvAddfoodRemarkInfo"));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayOrderAddfoodRemarkItemBinding((LinearLayout) rootView, tvAddfoodRemarkInfo);
  }
}
