/*
 * Binds the dialog_add_title layout: an EditText for the title plus cancel and confirm texts.
 * inflate creates the tree and passes its root to bind, which looks up the three views in that
 * order. The first one missing throws a NullPointerException that names its field, so a changed
 * layout fails as soon as the binding is made. On success the views are kept in final fields next
 * to the LinearLayout root.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelmedor.commonlib.livecom.R;

public final class DialogAddTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  private DialogAddTitleBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle, @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the dialog root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog's own root; the view is attached only below,
    // when asked.
    View root = inflater.inflate(R.layout.dialog_add_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTitleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Set before the lookup, so a missing et_title is reported as "etTitle".
      missingId = "etTitle";
      EditText etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogConfirm";
      TextView dialogConfirm = rootView.findViewById(R.id.dialog_confirm);
      if (dialogConfirm == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or the cast
      // throws.
      return new DialogAddTitleBinding((LinearLayout) rootView, etTitle, dialogCancel, dialogConfirm);
    }
    // Reports the first missing view only; if both cancel and confirm are missing, the message
    // names dialogCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
