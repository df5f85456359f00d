/*
 * Binds the item_elevator_list_layout layout, whose single required child is wrapped in its own
 * LayoutLiveShowBinding, so callers reach the nested views through intelligentLiveLayout. It
 * follows the same inflate-then-bind path as the other bindings and throws a NullPointerException
 * naming the field if the child is absent.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class ItemElevatorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, and its own fields are filled before this
   * binding is constructed.
   */
  @NonNull
  public final LayoutLiveShowBinding intelligentLiveLayout;

  private ItemElevatorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLiveShowBinding intelligentLiveLayout) {
    this.rootView = rootView;
    this.intelligentLiveLayout = intelligentLiveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElevatorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElevatorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elevator_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElevatorListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.intelligent_live_layout;
      missingId = "intelligentLiveLayout";
      View intelligentLiveLayout = rootView.findViewById(id);
      if (intelligentLiveLayout == null) {
        break missingId;
      }
      // LayoutLiveShowBinding.bind runs its own lookups inside the found view and throws a
      // NullPointerException naming its first missing child. A partly built included layout
      // therefore fails here, before this constructor runs.
      LayoutLiveShowBinding binding_intelligentLiveLayout = LayoutLiveShowBinding.bind(intelligentLiveLayout);

      return new ItemElevatorListLayoutBinding((ConstraintLayout) rootView,
          binding_intelligentLiveLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
