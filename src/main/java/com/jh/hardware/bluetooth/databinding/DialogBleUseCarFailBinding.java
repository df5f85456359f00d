/*
 * Inflates the dialog_ble_use_car_fail layout, or wraps an already inflated view, and exposes its
 * root ConstraintLayout plus four child views as final fields. Both inflate overloads end in bind,
 * which resolves each child by resource id, casts the root and hands everything to the private
 * constructor, so a binding exists only once all four views were found. The one-argument inflate
 * passes no parent and never attaches the root.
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

public final class DialogBleUseCarFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBleDialogCarUseFailChangeOne;

  /**
   * Declared as a plain View rather than a TextView, so the layout element with this id may be any
   * View subclass.
   */
  @NonNull
  public final View tvBleDialogCarUseFailLine;

  @NonNull
  public final TextView tvBleDialogCarUseFailRetry;

  @NonNull
  public final TextView tvBleDialogCarUseFailTitle;

  private DialogBleUseCarFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBleDialogCarUseFailChangeOne, @NonNull View tvBleDialogCarUseFailLine,
      @NonNull TextView tvBleDialogCarUseFailRetry, @NonNull TextView tvBleDialogCarUseFailTitle) {
    this.rootView = rootView;
    this.tvBleDialogCarUseFailChangeOne = tvBleDialogCarUseFailChangeOne;
    this.tvBleDialogCarUseFailLine = tvBleDialogCarUseFailLine;
    this.tvBleDialogCarUseFailRetry = tvBleDialogCarUseFailRetry;
    this.tvBleDialogCarUseFailTitle = tvBleDialogCarUseFailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleUseCarFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleUseCarFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // params for the root, and attaching happens in the next step instead. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_ble_use_car_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleUseCarFailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    // Each lookup sets missingName before searching, so a break leaves it holding the name of the
    // view that was just found absent; for example, if change_one and line resolve but retry does
    // not, the message ends with tvBleDialogCarUseFailRetry.
    missingId: {
      id = R.id.tv_ble_dialog_car_use_fail_change_one;
      missingName = "tvBleDialogCarUseFailChangeOne";
      TextView tvBleDialogCarUseFailChangeOne = rootView.findViewById(id);
      if (tvBleDialogCarUseFailChangeOne == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_use_fail_line;
      missingName = "tvBleDialogCarUseFailLine";
      View tvBleDialogCarUseFailLine = rootView.findViewById(id);
      if (tvBleDialogCarUseFailLine == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_use_fail_retry;
      missingName = "tvBleDialogCarUseFailRetry";
      TextView tvBleDialogCarUseFailRetry = rootView.findViewById(id);
      if (tvBleDialogCarUseFailRetry == null) {
        break missingId;
      }

      id = R.id.tv_ble_dialog_car_use_fail_title;
      missingName = "tvBleDialogCarUseFailTitle";
      TextView tvBleDialogCarUseFailTitle = rootView.findViewById(id);
      if (tvBleDialogCarUseFailTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new DialogBleUseCarFailBinding((ConstraintLayout) rootView,
          tvBleDialogCarUseFailChangeOne, tvBleDialogCarUseFailLine, tvBleDialogCarUseFailRetry,
          tvBleDialogCarUseFailTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
