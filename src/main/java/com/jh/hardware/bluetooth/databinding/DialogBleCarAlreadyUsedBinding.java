/*
 * Binds the dialog_ble_car_already_used layout, a LinearLayout with one TextView, to a final
 * field. Inflation through either inflate overload passes the root to bind, which looks the
 * TextView up and throws if it is missing.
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

public final class DialogBleCarAlreadyUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarAlreadyUseIKnow;

  private DialogBleCarAlreadyUsedBinding(@NonNull LinearLayout rootView,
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
  public static DialogBleCarAlreadyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleCarAlreadyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind casts. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ble_car_already_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleCarAlreadyUsedBinding bind(@NonNull View rootView) {
    // This ID also appears in DialogBleAddCarReturnCarFirstBinding. Here the lookup runs against
    // the root of dialog_ble_car_already_used.
    int id = R.id.tv_car_already_use_i_know;
    TextView tvCarAlreadyUseIKnow = (TextView) rootView.findViewById(id);
    if (tvCarAlreadyUseIKnow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          "tvCarAlreadyUseIKnow"));
    }

    // The cast to LinearLayout fails if the layout's root is of another type.
    return new DialogBleCarAlreadyUsedBinding((LinearLayout) rootView, tvCarAlreadyUseIKnow);
  }
}
