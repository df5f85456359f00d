/*
 * Binds the lay_ordermeal_no_data layout, which exposes no child views, only its LinearLayout root
 * through getRoot.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayOrdermealNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayOrdermealNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOrdermealNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrdermealNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_ordermeal_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrdermealNoDataBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is on rootView itself; a null root throws
    // NullPointerException with the message rootView instead of producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayOrdermealNoDataBinding((LinearLayout) rootView);
  }
}
