/*
 * Binds five views of the dialog_enterprise_claim_ensure layout, rooted at a LinearLayout, to
 * final fields of one object. Inflate builds the layout and hands its root to bind. Bind finds the
 * views by id and then calls the private constructor, or throws naming the first view not found.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class DialogEnterpriseClaimEnsureBinding implements ViewBinding {
  /**
   * Bind casts the root it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind checks only that a view with R.id.view_dialog_line exists, not
   * its class.
   */
  @NonNull
  public final View viewDialogLine;

  private DialogEnterpriseClaimEnsureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPrompt,
      @NonNull TextView tvTitle, @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseClaimEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseClaimEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attach stays false so this call returns the
    // new root, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_enterprise_claim_ensure, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseClaimEnsureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A null lookup breaks out here to the throw, skipping the constructor, with missingId naming
    // that field.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      // Example: a layout with tv_cancel but no tv_confirm stops here with missingId "tvConfirm".
      // The tvPrompt, tvTitle and viewDialogLine lookups never run.
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDialogLine";
      View viewDialogLine = rootView.findViewById(R.id.view_dialog_line);
      if (viewDialogLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a non-LinearLayout root fails at this cast
      // with ClassCastException.
      return new DialogEnterpriseClaimEnsureBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvPrompt, tvTitle, viewDialogLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
