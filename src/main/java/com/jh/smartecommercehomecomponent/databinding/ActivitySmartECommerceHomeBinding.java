/*
 * Binds the home screen layout, whose root is a FrameLayout, to a typed object exposing the root
 * and its one child container. Callers either inflate the layout or wrap an already inflated view;
 * both paths end in bind, which looks up the child and fails fast if it is absent.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.smartecommercehomecomponent.R;

public final class ActivitySmartECommerceHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAddLay;

  private ActivitySmartECommerceHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddLay) {
    this.rootView = rootView;
    this.flAddLay = flAddLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartECommerceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartECommerceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_e_commerce_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartECommerceHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_add_lay;
      FrameLayout flAddLay = rootView.findViewById(id);
      if (flAddLay == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new ActivitySmartECommerceHomeBinding((FrameLayout) rootView, flAddLay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("flAddLay"));
  }
}
