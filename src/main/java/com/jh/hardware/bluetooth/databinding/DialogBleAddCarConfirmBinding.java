/*
 * Binds the dialog_ble_add_car_confirm layout, a ConstraintLayout with a divider view and three
 * TextViews, to final fields. Callers inflate through either inflate overload or pass an existing
 * root to bind. bind checks the four IDs in a fixed order and throws, naming the first absent one,
 * so a returned binding always has all four views. getRoot returns the ConstraintLayout given to
 * bind.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogBleAddCarConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvBleDialogAddCarLine;

  @NonNull
  public final TextView tvBleDialogCarAddCarCancel;

  @NonNull
  public final TextView tvBleDialogCarAddCarEnsure;

  @NonNull
  public final TextView tvBleDialogCarAddCarTitle;

  /**
   * The constructor can only be called from bind, after all four lookups have returned views.
   */
  private DialogBleAddCarConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvBleDialogAddCarLine, @NonNull TextView tvBleDialogCarAddCarCancel,
      @NonNull TextView tvBleDialogCarAddCarEnsure, @NonNull TextView tvBleDialogCarAddCarTitle) {
    this.rootView = rootView;
    this.tvBleDialogAddCarLine = tvBleDialogAddCarLine;
    this.tvBleDialogCarAddCarCancel = tvBleDialogCarAddCarCancel;
    this.tvBleDialogCarAddCarEnsure = tvBleDialogCarAddCarEnsure;
    this.tvBleDialogCarAddCarTitle = tvBleDialogCarAddCarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleAddCarConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleAddCarConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than parent. bind
    // depends on that, since it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_ble_add_car_confirm, parent, false);
    if (attachToParent) {
      // The root is attached by addView only when asked, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleAddCarConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_ble_dialog_add_car_line;
      missingId = "tvBleDialogAddCarLine";
      // The divider is held as a plain View, so any view class with this ID satisfies the lookup.
      View tvBleDialogAddCarLine = rootView.findViewById(id);
      if (tvBleDialogAddCarLine == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_add_car_cancel;
      missingId = "tvBleDialogCarAddCarCancel";
      // The cast throws ClassCastException if this ID names a view that is not a TextView.
      TextView tvBleDialogCarAddCarCancel = (TextView) rootView.findViewById(id);
      if (tvBleDialogCarAddCarCancel == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_add_car_ensure;
      missingId = "tvBleDialogCarAddCarEnsure";
      TextView tvBleDialogCarAddCarEnsure = (TextView) rootView.findViewById(id);
      if (tvBleDialogCarAddCarEnsure == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_add_car_title;
      missingId = "tvBleDialogCarAddCarTitle";
      TextView tvBleDialogCarAddCarTitle = (TextView) rootView.findViewById(id);
      if (tvBleDialogCarAddCarTitle == null) {
        // A miss here means the first three IDs were found. The exception then names
        // tvBleDialogCarAddCarTitle.
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout. The children are passed
      // in the order the constructor expects.
      return new DialogBleAddCarConfirmBinding((ConstraintLayout) rootView, tvBleDialogAddCarLine,
          tvBleDialogCarAddCarCancel, tvBleDialogCarAddCarEnsure, tvBleDialogCarAddCarTitle);
    }
    // For example, a missing cancel view gives "Missing required view with ID:
    // tvBleDialogCarAddCarCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
