/*
 * Binds the employee_recycler_view_item layout, a RelativeLayout root with six child views.
 * Callers inflate it through inflate, passing a parent and usually attachToParent false, or bind
 * an existing root. bind finds each child by ID in declaration order and either returns a binding
 * holding all six or throws, naming the first one that is absent.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class EmployeeRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RelativeLayout layoutEmployee;

  /**
   * Declared as a TextView, so the view with ID line must be a TextView or subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView tvEmployeeInfo;

  @NonNull
  public final TextView tvEmployeeName;

  /**
   * Private, so bind is the only caller and every argument is already non-null. The two ImageView
   * and three TextView parameters make argument order important.
   */
  private EmployeeRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerIcon, @NonNull RelativeLayout layoutEmployee, @NonNull TextView line,
      @NonNull ImageView selectionIcon, @NonNull TextView tvEmployeeInfo,
      @NonNull TextView tvEmployeeName) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.layoutEmployee = layoutEmployee;
    this.line = line;
    this.selectionIcon = selectionIcon;
    this.tvEmployeeInfo = tvEmployeeInfo;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params, and always attachToRoot false, so that
    // inflate returns the item root itself and not the parent.
    View root = inflater.inflate(R.layout.employee_recycler_view_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeRecyclerViewItemBinding bind(@NonNull View rootView) {
    String missing;
    // A null result from any lookup breaks out of this block, skipping construction and reaching
    // the throw with missing set to that field's name.
    missingId: {
      missing = "headerIcon";
      ImageView headerIcon = rootView.findViewById(R.id.header_icon);
      if (headerIcon == null) {
        break missingId;
      }

      missing = "layoutEmployee";
      RelativeLayout layoutEmployee = rootView.findViewById(R.id.layout_employee);
      if (layoutEmployee == null) {
        break missingId;
      }

      missing = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missing = "selectionIcon";
      ImageView selectionIcon = rootView.findViewById(R.id.selection_icon);
      if (selectionIcon == null) {
        break missingId;
      }

      missing = "tvEmployeeInfo";
      TextView tvEmployeeInfo = rootView.findViewById(R.id.tv_employee_info);
      if (tvEmployeeInfo == null) {
        break missingId;
      }

      missing = "tvEmployeeName";
      TextView tvEmployeeName = rootView.findViewById(R.id.tv_employee_name);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other class throws ClassCastException here,
      // after all six lookups succeed.
      return new EmployeeRecyclerViewItemBinding((RelativeLayout) rootView, headerIcon,
          layoutEmployee, line, selectionIcon, tvEmployeeInfo, tvEmployeeName);
    }
    // For example, if header_icon and layout_employee exist but line does not, the message ends in
    // line.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
