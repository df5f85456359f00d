/*
 * Inflates dialog_ble_use_car_success, or binds an existing view, and exposes its LinearLayout
 * root and the single tvUseCarOk TextView. Both inflate overloads go through bind, which must find
 * tv_use_car_ok under the root before the private constructor runs.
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

public final class DialogBleUseCarSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUseCarOk;

  private DialogBleUseCarSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUseCarOk) {
    this.rootView = rootView;
    this.tvUseCarOk = tvUseCarOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleUseCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleUseCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes the root's layout params; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ble_use_car_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleUseCarSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_use_car_ok;
      missingName = "tvUseCarOk";
      TextView tvUseCarOk = rootView.findViewById(id);
      if (tvUseCarOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a view of another type throws
      // ClassCastException; a missing tv_use_car_ok instead ends in the NullPointerException
      // below, naming tvUseCarOk.
      return new DialogBleUseCarSuccessBinding((LinearLayout) rootView, tvUseCarOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
