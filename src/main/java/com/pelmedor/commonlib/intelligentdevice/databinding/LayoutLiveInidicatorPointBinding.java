/*
 * Wraps the layout_live_inidicator_point layout, which exposes no child views, so the binding only
 * holds and returns its ConstraintLayout root.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class LayoutLiveInidicatorPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLiveInidicatorPointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInidicatorPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInidicatorPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_inidicator_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveInidicatorPointBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. It turns a null root
    // into a NullPointerException with the message "rootView" instead of storing a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new LayoutLiveInidicatorPointBinding((ConstraintLayout) rootView);
  }
}
