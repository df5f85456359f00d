/*
 * Binds the view_empty layout, a ConstraintLayout root containing a PbStateView with id pb_state.
 * inflate turns the layout into views, adds the root to the parent only when asked, and passes it
 * to bind. bind returns a binding holding the root and that view, or throws a NullPointerException
 * naming pbState.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PbStateView pbState;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull PbStateView pbState) {
    this.rootView = rootView;
    this.pbState = pbState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "pbState";
      PbStateView pbState = rootView.findViewById(R.id.pb_state);
      if (pbState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewEmptyBinding((ConstraintLayout) rootView, pbState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
