/*
 * Binds the dialog_ble_trip_recover layout, a LinearLayout with a divider view and two TextViews,
 * to final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the three IDs in a fixed order and throws at the first missing one, so every returned
 * binding holds all three views. getRoot gives back the LinearLayout that was bound.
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

public final class DialogBleTripRecoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tvBleDialogAddCarLine;

  @NonNull
  public final TextView tvBleDialogCarRecoverCarCancel;

  @NonNull
  public final TextView tvBleDialogCarRecoverCarEnsure;

  /**
   * The constructor is private, so instances come only from bind, once every child view has been
   * found.
   */
  private DialogBleTripRecoverBinding(@NonNull LinearLayout rootView,
      @NonNull View tvBleDialogAddCarLine, @NonNull TextView tvBleDialogCarRecoverCarCancel,
      @NonNull TextView tvBleDialogCarRecoverCarEnsure) {
    this.rootView = rootView;
    this.tvBleDialogAddCarLine = tvBleDialogAddCarLine;
    this.tvBleDialogCarRecoverCarCancel = tvBleDialogCarRecoverCarCancel;
    this.tvBleDialogCarRecoverCarEnsure = tvBleDialogCarRecoverCarEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleTripRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent and leaves the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleTripRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind casts to LinearLayout.
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_ble_trip_recover, parent, false);
    if (attachToParent) {
      // Attaching calls addView on parent, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleTripRecoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_ble_dialog_add_car_line;
      missingId = "tvBleDialogAddCarLine";
      // This divider ID is also used by DialogBleAddCarConfirmBinding. Here it is searched in
      // dialog_ble_trip_recover, and any view type is accepted since no cast is applied.
      View tvBleDialogAddCarLine = rootView.findViewById(id);
      if (tvBleDialogAddCarLine == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_recover_car_cancel;
      missingId = "tvBleDialogCarRecoverCarCancel";
      TextView tvBleDialogCarRecoverCarCancel = (TextView) rootView.findViewById(id);
      if (tvBleDialogCarRecoverCarCancel == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_recover_car_ensure;
      missingId = "tvBleDialogCarRecoverCarEnsure";
      TextView tvBleDialogCarRecoverCarEnsure = (TextView) rootView.findViewById(id);
      if (tvBleDialogCarRecoverCarEnsure == null) {
        // Reaching this break means the divider and cancel views were found, so only
        // tvBleDialogCarRecoverCarEnsure is missing.
        break missingId;
      }

      // The root must be a LinearLayout. The three children are passed in the constructor's
      // parameter order.
      return new DialogBleTripRecoverBinding((LinearLayout) rootView, tvBleDialogAddCarLine,
          tvBleDialogCarRecoverCarCancel, tvBleDialogCarRecoverCarEnsure);
    }
    // If the cancel lookup fails, the message is "Missing required view with ID:
    // tvBleDialogCarRecoverCarCancel", and the ensure view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
