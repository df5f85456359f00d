/*
 * Wraps the ConstraintLayout root of the activity_ble_use_car_start_up_blank_layout resource so
 * callers can inflate or bind that layout and get its root back; no child views are looked up.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class ActivityBleUseCarStartUpBlankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBleUseCarStartUpBlankLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleUseCarStartUpBlankLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleUseCarStartUpBlankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but never attaches here; attaching
    // happens below only when asked, and a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ble_use_car_start_up_blank_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleUseCarStartUpBlankLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ActivityBleUseCarStartUpBlankLayoutBinding((ConstraintLayout) rootView);
  }
}
