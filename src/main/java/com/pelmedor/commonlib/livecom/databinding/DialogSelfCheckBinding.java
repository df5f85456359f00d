/*
 * Binds the dialog_self_check layout, which has only cancel and confirm texts. inflate builds the
 * tree and passes its root to bind. bind looks up both views before checking either, then throws a
 * single NullPointerException if either one is missing. On success both views go into final fields
 * beside the LinearLayout root.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class DialogSelfCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  private DialogSelfCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the dialog's own view; attaching is done below, when
    // asked.
    View root = inflater.inflate(R.layout.dialog_self_check, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfCheckBinding bind(@NonNull View rootView) {
    // Both lookups run before any check, unlike the labelled-block bindings, which stop at the
    // first missing view.
    TextView dialogCancel = rootView.findViewById(R.id.dialog_cancel);
    TextView dialogConfirm = rootView.findViewById(R.id.dialog_confirm);
    if (dialogCancel == null || dialogConfirm == null) {
      // Names dialogCancel whenever it is missing, even if dialogConfirm is also missing; only
      // when cancel is found does the message name dialogConfirm.
      throw new NullPointerException("Missing required view with ID: ".concat(dialogCancel == null ? "dialogCancel" : "dialogConfirm"));
    }
    // The cast assumes that the layout root is a LinearLayout; any other root throws a
    // ClassCastException.
    return new DialogSelfCheckBinding((LinearLayout) rootView, dialogCancel, dialogConfirm);
  }
}
