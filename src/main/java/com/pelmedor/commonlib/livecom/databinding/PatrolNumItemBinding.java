/*
 * Binds the patrol_num_item layout, a ConstraintLayout holding two TextViews found by ID. The
 * inflate overloads parse the layout and hand its root to bind. bind checks tv_num and then
 * tv_type and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the first absent field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class PatrolNumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  private PatrolNumItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_num_item, parent, false);
    // parent is dereferenced only here, so it may be null exactly when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolNumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new PatrolNumItemBinding((ConstraintLayout) rootView, tvNum, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
