/*
 * Binds the dialog_report layout, a ConstraintLayout root with title, confirm and cancel texts and
 * a divider view, to typed fields. The inflate overloads inflate the layout without attaching it,
 * attach it by hand if requested, then call bind. bind resolves the four views in a fixed order
 * and throws a NullPointerException naming the first absent one.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns only: bind, the sole caller, has already ensured that each argument is non-null.
   */
  private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the dialog's root rather than the parent; the parent,
    // if any, is used only for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each assignment to missingId comes before its lookup, so a break reports the view that was
    // not found.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogReportBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvTitle,
          viewLine);
    }
    // Example: if tv_cancel and tv_confirm exist but tv_title does not, the message is "Missing
    // required view with ID: tvTitle", and view_line is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
