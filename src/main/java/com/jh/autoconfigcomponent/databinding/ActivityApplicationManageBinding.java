/*
 * View binding for the activity_application_manage layout: inflate builds the layout and hands it
 * to bind, which looks up eight required child views by id in a fixed order. It either wraps them
 * with the LinearLayout root in a holder of final fields or throws on the first one missing.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.weight.MaxRecyclerView;

public final class ActivityApplicationManageBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; the public fields reference views inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View allTopLine;

  @NonNull
  public final MaxRecyclerView allView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final View selectTopLine;

  @NonNull
  public final MaxRecyclerView selectView;

  @NonNull
  public final TextView sureView;

  @NonNull
  public final TextView tvFunctionManageCenterReminder;

  @NonNull
  public final TextView tvFunctionManangeTitle;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private ActivityApplicationManageBinding(@NonNull LinearLayout rootView,
      @NonNull View allTopLine, @NonNull MaxRecyclerView allView, @NonNull ImageView cancelView,
      @NonNull View selectTopLine, @NonNull MaxRecyclerView selectView,
      @NonNull TextView sureView, @NonNull TextView tvFunctionManageCenterReminder,
      @NonNull TextView tvFunctionManangeTitle) {
    this.rootView = rootView;
    this.allTopLine = allTopLine;
    this.allView = allView;
    this.cancelView = cancelView;
    this.selectTopLine = selectTopLine;
    this.selectView = selectView;
    this.sureView = sureView;
    this.tvFunctionManageCenterReminder = tvFunctionManageCenterReminder;
    this.tvFunctionManangeTitle = tvFunctionManangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent is used only for layout
    // params, and the addView below does the attaching. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_application_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationManageBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // Labelled block: a break skips the return and falls through to the throw, carrying whichever
    // name was assigned last.
    missingId: {
      // The name is set before each lookup so that a failed lookup reports exactly this field.
      missingId = "allTopLine";
      View allTopLine = rootView.findViewById(R.id.all_top_line);
      if (allTopLine == null) {
        break missingId;
      }

      missingId = "allView";
      // Example: if all_top_line is found but all_view is not, missingId is allView and the
      // exception message ends with allView, the field name rather than the resource name
      // all_view.
      MaxRecyclerView allView = rootView.findViewById(R.id.all_view);
      if (allView == null) {
        break missingId;
      }

      missingId = "cancelView";
      ImageView cancelView = rootView.findViewById(R.id.cancel_view);
      if (cancelView == null) {
        break missingId;
      }

      missingId = "selectTopLine";
      View selectTopLine = rootView.findViewById(R.id.select_top_line);
      if (selectTopLine == null) {
        break missingId;
      }

      missingId = "selectView";
      MaxRecyclerView selectView = rootView.findViewById(R.id.select_view);
      if (selectView == null) {
        break missingId;
      }

      missingId = "sureView";
      TextView sureView = rootView.findViewById(R.id.sure_view);
      if (sureView == null) {
        break missingId;
      }

      missingId = "tvFunctionManageCenterReminder";
      TextView tvFunctionManageCenterReminder = rootView.findViewById(R.id.tv_function_manage_center_reminder);
      if (tvFunctionManageCenterReminder == null) {
        break missingId;
      }

      missingId = "tvFunctionManangeTitle";
      TextView tvFunctionManangeTitle = rootView.findViewById(R.id.tv_function_manange_title);
      if (tvFunctionManangeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root that is not one
      // throws ClassCastException here.
      return new ActivityApplicationManageBinding((LinearLayout) rootView, allTopLine, allView,
          cancelView, selectTopLine, selectView, sureView, tvFunctionManageCenterReminder,
          tvFunctionManangeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
