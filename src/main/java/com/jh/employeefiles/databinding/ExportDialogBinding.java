/*
 * Binds the export_dialog layout, whose root is a ConstraintLayout, to four child views: three
 * TextViews and one plain View. The inflate overloads produce the root and pass it to bind. bind
 * checks each ID and constructs the binding only when all four are present, otherwise it throws
 * NullPointerException naming the first gap.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class ExportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * Typed as plain View, so any class is accepted under R.id.dialog_line; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The three TextView parameters share one type, so their order must match bind's call or the
   * fields would be silently swapped.
   */
  private ExportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull View dialogLine, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogLine = dialogLine;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The XML layout_* attributes of the top-level
    // element are ignored until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout parameters, because attachToRoot is false; attaching
    // is done just below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.export_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        missingId = "dialogCancel";
        break missingId;
      }

      // If dialogCancel is present but dialogConfirm and dialogTitle are both missing, the message
      // names "dialogConfirm", the earlier of the two checks.
      id = R.id.dialog_confirm;
      TextView dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        missingId = "dialogConfirm";
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        missingId = "dialogLine";
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      // The top-level view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ExportDialogBinding((ConstraintLayout) rootView, dialogCancel, dialogConfirm,
          dialogLine, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
