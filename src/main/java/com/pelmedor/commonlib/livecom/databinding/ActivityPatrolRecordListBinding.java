/*
 * Gives typed access to the activity_patrol_record_list layout: a ConstraintLayout root and a
 * single FrameLayout. inflate builds the tree and hands it to bind. bind finds fl_record_list and
 * returns the binding, or throws NullPointerException naming flRecordList if it is absent.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ActivityPatrolRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecordList;

  private ActivityPatrolRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecordList) {
    this.rootView = rootView;
    this.flRecordList = flRecordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root. Any attach is done by the
    // addView below, using LayoutParams built from parent.
    View root = inflater.inflate(R.layout.activity_patrol_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolRecordListBinding bind(@NonNull View rootView) {
    // Set to the field name before the lookup, so the throw below can report it. Here the only
    // possible value is "flRecordList".
    String missingId;
    missingId: {
      missingId = "flRecordList";
      FrameLayout flRecordList = rootView.findViewById(R.id.fl_record_list);
      if (flRecordList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityPatrolRecordListBinding((ConstraintLayout) rootView, flRecordList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
