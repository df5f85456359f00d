/*
 * Gives typed access to the sort-order dialog layout: a ConstraintLayout root and three text
 * views. Both inflate overloads end in bind, which looks up each view by ID once and keeps it in a
 * final field, so later access needs no further lookups. Callers may also pass an already inflated
 * view straight to bind; either way a holder exists only when every view was found.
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

public final class DialogSortOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSortCancel;

  @NonNull
  public final TextView tvSortDistance;

  @NonNull
  public final TextView tvSortTime;

  /**
   * Private, so an instance can only come from bind after all three views have been found.
   */
  private DialogSortOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSortCancel,
      @NonNull TextView tvSortDistance, @NonNull TextView tvSortTime) {
    this.rootView = rootView;
    this.tvSortCancel = tvSortCancel;
    this.tvSortDistance = tvSortDistance;
    this.tvSortTime = tvSortTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout parameters; when
    // attachToParent is true the view is added by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sort_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortOrderBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "tvSortCancel";
      TextView tvSortCancel = rootView.findViewById(R.id.tv_sort_cancel);
      if (tvSortCancel == null) {
        break missingId;
      }

      missingName = "tvSortDistance";
      TextView tvSortDistance = rootView.findViewById(R.id.tv_sort_distance);
      if (tvSortDistance == null) {
        break missingId;
      }

      missingName = "tvSortTime";
      TextView tvSortTime = rootView.findViewById(R.id.tv_sort_time);
      if (tvSortTime == null) {
        break missingId;
      }

      return new DialogSortOrderBinding((ConstraintLayout) rootView, tvSortCancel, tvSortDistance,
          tvSortTime);
    }
    // Reached only through a break. If, say, tv_sort_distance is absent, the message ends with
    // tvSortDistance and tv_sort_time is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
