/*
 * Binds a layout with a ConstraintLayout root to typed fields: a RecyclerView, two LinearLayouts
 * and a tab bar typed only as View. inflate creates the tree, optionally adds it to a parent, then
 * calls bind. bind resolves the four ids in order and builds the object only if each one is found.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityWorkEmployeeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView departmentRecyclerView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  /**
   * Typed as a plain View, so any view class carrying tab_bar satisfies bind, and callers needing
   * a specific type must cast it themselves.
   */
  @NonNull
  public final View tabBar;

  private ActivityWorkEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView departmentRecyclerView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchLayout, @NonNull View tabBar) {
    this.rootView = rootView;
    this.departmentRecyclerView = departmentRecyclerView;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // it. The root is added below only when attachToParent is true, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_work_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkEmployeeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup breaks to the throw, skipping the constructor. For example, a tree
    // without ll_search_layout fails with "Missing required view with ID: llSearchLayout" after
    // the first two views are found.
    missingId: {
      id = R.id.department_recycler_view;
      RecyclerView departmentRecyclerView = rootView.findViewById(id);
      if (departmentRecyclerView == null) {
        missingId = "departmentRecyclerView";
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        missingId = "llSearchLayout";
        break missingId;
      }

      id = R.id.tab_bar;
      View tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        missingId = "tabBar";
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityWorkEmployeeBinding((ConstraintLayout) rootView, departmentRecyclerView,
          llSearch, llSearchLayout, tabBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
