/*
 * Binds the three text views of the ble_dialog_car_condition_choose layout, whose root is a
 * LinearLayout, to final fields. inflate builds the layout and forwards its root to bind. bind
 * looks up the close, normal and stop ids in that order and either returns a complete binding or
 * throws NullPointerException naming the first field it could not find.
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

public final class BleDialogCarConditionChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bleAddCarConditionClose;

  @NonNull
  public final TextView bleAddCarConditionNormal;

  @NonNull
  public final TextView bleAddCarConditionStop;

  /**
   * Private, so only bind can call it, once all three views have been found.
   */
  private BleDialogCarConditionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bleAddCarConditionClose, @NonNull TextView bleAddCarConditionNormal,
      @NonNull TextView bleAddCarConditionStop) {
    this.rootView = rootView;
    this.bleAddCarConditionClose = bleAddCarConditionClose;
    this.bleAddCarConditionNormal = bleAddCarConditionNormal;
    this.bleAddCarConditionStop = bleAddCarConditionStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleDialogCarConditionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleDialogCarConditionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than the parent is returned; the optional
    // attach is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ble_dialog_car_condition_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleDialogCarConditionChooseBinding bind(@NonNull View rootView) {
    String missingView;
    missingId: {
      // Order matters for error reports: when several ids are absent, only the first in this
      // sequence is named.
      missingView = "bleAddCarConditionClose";
      TextView bleAddCarConditionClose = rootView.findViewById(R.id.ble_add_car_condition_close);
      if (bleAddCarConditionClose == null) {
        break missingId;
      }

      missingView = "bleAddCarConditionNormal";
      TextView bleAddCarConditionNormal = rootView.findViewById(R.id.ble_add_car_condition_normal);
      if (bleAddCarConditionNormal == null) {
        break missingId;
      }

      missingView = "bleAddCarConditionStop";
      TextView bleAddCarConditionStop = rootView.findViewById(R.id.ble_add_car_condition_stop);
      if (bleAddCarConditionStop == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root class fails this cast with
      // ClassCastException.
      return new BleDialogCarConditionChooseBinding((LinearLayout) rootView,
          bleAddCarConditionClose, bleAddCarConditionNormal, bleAddCarConditionStop);
    }
    // Example: if only ble_add_car_condition_stop is absent, the first two lookups pass and the
    // message ends with "bleAddCarConditionStop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
