/*
 * Binds the dialog_ble_add_car_return_car_first layout, a LinearLayout with a single TextView, to
 * a final field. Both inflate overloads end in bind, which either finds the one TextView or
 * throws.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogBleAddCarReturnCarFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarAlreadyUseIKnow;

  private DialogBleAddCarReturnCarFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarAlreadyUseIKnow) {
    this.rootView = rootView;
    this.tvCarAlreadyUseIKnow = tvCarAlreadyUseIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleAddCarReturnCarFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleAddCarReturnCarFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ble_add_car_return_car_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleAddCarReturnCarFirstBinding bind(@NonNull View rootView) {
    // With only one required view, there is no label or missingId variable. The failure message is
    // built right at the check.
    int id = R.id.tv_car_already_use_i_know;
    TextView tvCarAlreadyUseIKnow = (TextView) rootView.findViewById(id);
    if (tvCarAlreadyUseIKnow == null) {
      // The message always reads "Missing required view with ID: tvCarAlreadyUseIKnow", since this
      // is the only lookup.
      throw new NullPointerException("Missing required view with ID: ".concat(
          "tvCarAlreadyUseIKnow"));
    }

    // The root must be a LinearLayout for this cast to succeed. The constructor is reached only
    // after the TextView is found.
    return new DialogBleAddCarReturnCarFirstBinding((LinearLayout) rootView, tvCarAlreadyUseIKnow);
  }
}
