/*
 * Binds the fragment_work_station_add_section_list layout, whose ConstraintLayout root must
 * contain a RecyclerView with id rv_add_or_delete_item. Both inflate overloads end in bind, which
 * builds an unchanging holder for the two views.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class FragmentWorkStationAddSectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddOrDeleteItem;

  private FragmentWorkStationAddSectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddOrDeleteItem) {
    this.rootView = rootView;
    this.rvAddOrDeleteItem = rvAddOrDeleteItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkStationAddSectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root stays detached and has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkStationAddSectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout root bind expects, and
    // the optional addView below does the attaching; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_work_station_add_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkStationAddSectionListBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup the label only serves to route a missing rv_add_or_delete_item to the
    // exception naming "rvAddOrDeleteItem".
    missingId: {
      missingId = "rvAddOrDeleteItem";
      RecyclerView rvAddOrDeleteItem = (RecyclerView) rootView.findViewById(R.id.rv_add_or_delete_item);
      if (rvAddOrDeleteItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // accepts trees whose root matches this layout.
      return new FragmentWorkStationAddSectionListBinding((ConstraintLayout) rootView,
          rvAddOrDeleteItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
