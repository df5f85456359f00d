/*
 * Wraps the lay_driving_history_trajectory_item layout, a ConstraintLayout root holding one title
 * TextView, in a holder of final view references. Each inflate overload builds the view tree and
 * passes it to bind. bind looks up tv_title once and either returns the holder or throws with the
 * view's name, so callers never get a holder with a null title.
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

public final class LayDrivingHistoryTrajectoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LayDrivingHistoryTrajectoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDrivingHistoryTrajectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDrivingHistoryTrajectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent, while
    // the parent's layout params still apply; the later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_driving_history_trajectory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDrivingHistoryTrajectoryItemBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "tvTitle";
      // findViewById also throws ClassCastException here if the id belongs to a view that is not a
      // TextView.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after tv_title was found.
      return new LayDrivingHistoryTrajectoryItemBinding((ConstraintLayout) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
